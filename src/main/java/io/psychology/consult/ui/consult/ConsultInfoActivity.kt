/*
 * Shows a consultant's detail page. The uid extra selects whose detail ConsultVM loads, and the
 * consultDetailData observer stores the response in info and fills the header, service modes,
 * schedule, tags, certificates and environment photos through four adapters. Pull-to-refresh
 * reloads the same uid, and the collect icon follows ConsultVM.collectState. Confirming in
 * ConsultDialog passes the view model's orderReq, the loaded detail and a result launcher to
 * OrderCreateActivity. Setup order matters: the launcher is registered, observers are attached and
 * views are wired before the first detail request is sent.
 */
package io.psychology.consult.ui.consult

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.account.AccountInfo
import app.util.DpUtil
import com.blankj.utilcode.util.BarUtils
import com.tencent.qcloud.tuicore.util.ToastUtil
import io.cxz.common.base.BaseVMActivity
import io.cxz.common.net.state.RespState
import io.psychology.consult.R
import io.psychology.consult.databinding.ActivityConsultInfoBinding
import io.psychology.consult.dialog.consult.BottomShareDialog
import io.psychology.consult.dialog.consult.ConsultDialog
import io.psychology.consult.dto.resp.ConsultDetailResp
import io.psychology.consult.ui.consult.adapter.AppointmentTimeAdapter
import io.psychology.consult.ui.consult.adapter.PicAdapter
import io.psychology.consult.ui.consult.adapter.TagAdapter
import io.psychology.consult.ui.consult.adapter.TranAdapter
import io.psychology.consult.ui.order.OrderCreateActivity
import io.psychology.consult.ui.user.LoginActivity
import io.psychology.consult.ui.ycure.PicShowActivity
import io.psychology.consult.vm.ConsultVM
import image.ImageLoader

class ConsultInfoActivity : BaseVMActivity<ActivityConsultInfoBinding, ConsultVM>() {
    override fun initVM(): ConsultVM = ViewModelProvider(mActivity)[ConsultVM::class.java]

    override fun setLayoutRes(): Int = R.layout.activity_consult_info

    /**
     * Holds the last successful detail response. It stays null until the first load succeeds, so
     * tapping collect does nothing before then.
     */
    private var info: ConsultDetailResp? = null
    /**
     * Read from the intent in initData and reused by every refresh request; it is empty when the
     * extra was missing.
     */
    private var uid: String = ""

    /**
     * tag
     */
    private var tagAdapter: TagAdapter? = null

    /**
     * 咨询时间
     */
    private var timeAdapter: AppointmentTimeAdapter? = null

    /**
     * 服务环境
     */
    private var picAdapter: PicAdapter? = null

    /**
     * 专业认证
     */
    private var tranAdapter: TranAdapter? = null

    /**
     * Assigned in initThis and read by ConsultConfirmHandler; reading it before initThis runs
     * throws UninitializedPropertyAccessException.
     */
    lateinit var launcher: ActivityResultLauncher<Intent>

    private fun initData() {
        uid = intent.getStringExtra(UID) ?: ""
        if (uid.isEmpty()) {
            ToastUtil.toastLongMessage("咨询师不存在！")
            finish()
            return
        }
        // Every response stops the refresh spinner. Success replaces info and redraws the page, an
        // error shows the message and closes the screen, and other states are ignored.
        vm.consultDetailData.observe(this) {
            vb.ptr.setRefreshing(false)
            when (it.state) {
                RespState.STATE_SUCCESS -> it.data?.let { info ->
                    this.info = info
                    showInfo()
                }

                RespState.STATE_ERROR -> {
                    ToastUtil.toastLongMessage(it.msg)
                    finish()
                }

                else -> {}
            }
        }
        // Only the icon changes here; showInfo also sets it from is_favorite whenever a new detail
        // arrives.
        vm.collectState.observe(this) {
            vb.ivCollect.setImageResource(if (it) R.drawable.ic_collection_on else R.drawable.ic_collection_off)
        }
    }

    private fun initList() {
        //选择时间
        timeAdapter = AppointmentTimeAdapter()
        vb.rvTime.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        vb.rvTime.adapter = timeAdapter

        //推荐
        tagAdapter = TagAdapter()
        // Tags are laid out four per row.
        vb.rvGood.layoutManager = GridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false)
        vb.rvGood.adapter = tagAdapter

        //从业认证
        tranAdapter = TranAdapter()
        vb.rvExperience.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        vb.rvExperience.adapter = tranAdapter

        //服务环境
        picAdapter = PicAdapter()
        vb.rvPics.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        vb.rvPics.adapter = picAdapter
    }

    private fun initView() {
        // Both top icons are padded down by the status bar height so they sit below the bar
        // instead of under it.
        vb.ivShare.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
        vb.ivCollect.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)

        setTitleLayout(R.string.consultInfo) { onBackPressed() }

        vb.ivCollect.setOnClickListener {
            info?.let { vm.collectConsult(it) }
        }

        vb.ivShare.setOnClickListener {
            BottomShareDialog().show(supportFragmentManager, "")
        }

        // The toggle swaps its own label between the fewer and expand texts and passes the checked
        // state to TranAdapter.showAll.
        vb.btnFold.setOnCheckedChangeListener { _, isChecked ->
            vb.btnFold.setText(if (isChecked) R.string.fewer1 else R.string.expand1)
            tranAdapter?.showAll(isChecked)
        }

        vb.ptr.setOnRefreshListener {
            vm.consultDetail(uid)
        }

        vb.btnConform.setOnClickListener {
            // The dialog gets a handler that holds this activity; its Boolean result is forwarded
            // to submitOrder as isTrust.
            ConsultDialog(ConsultConfirmHandler(this)).show(supportFragmentManager, "ConsultDialog")
        }

        initList()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun showInfo() {
        // Returns early until a detail response has been stored.
        val consult = this.info ?: return
        vb.ivCollect.setImageResource(if (consult.is_favorite) R.drawable.ic_collection_on else R.drawable.ic_collection_off)

        vb.tvName.text = consult.name
        ImageLoader.loadRound(consult.photo, DpUtil.dpToPx(5), vb.ivHead)
        vb.ivHead.setOnClickListener {
            PicShowActivity.launch(mContext, consult.photo)
        }
        vb.tvLevel.text = consult.lv_2

        //服务方式
        if (!consult.face) vb.rbFace.visibility = View.GONE
        if (!consult.video) vb.rbVideo.visibility = View.GONE
        if (!consult.voice) vb.rbAudio.visibility = View.GONE
        // When no service mode is offered, the time list and confirm button are hidden too, so no
        // order can be started from this page.
        if (!consult.face && !consult.video && !consult.voice) {
            vb.rvTime.visibility = View.GONE
            vb.btnConform.visibility = View.GONE
        }
        vb.tvTag.text = consult.tagStr
        vb.tvSupport.text = consult.supportType
        vb.tvLocation.text = consult.address
        timeAdapter?.setDataList(consult.plans)

        //个人简介
        vb.tvDesc.text = consult.intro
        //推荐
        tagAdapter?.setDataList(consult.tags)

        //证书（资质）
        vb.tvLevelAll.text = consult.qualificationStr

        //从业认证
        tranAdapter?.setDataList(consult.trains)

        // The environment photo group is made visible only once details have loaded.
        vb.groupPic.visibility = View.VISIBLE
        picAdapter?.setDataList(consult.env)
    }

    override fun initThis(savedInstanceState: Bundle?) {
        super.initThis(savedInstanceState)

        // This launcher is handed to OrderCreateActivity.start3. Result launchers must be
        // registered before the activity reaches STARTED, so it has to stay in this setup path.
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            it.resultCode
        }

        // initData runs first, so uid is read and the observers exist before initView wires
        // refresh and the first consultDetail call returns.
        initData()
        initView()
        vm.consultDetail(uid)
    }

    /**
     * Acts as ConsultDialog's (Boolean) -> Unit callback and keeps the activity to reach its view
     * model and launcher.
     */
    class ConsultConfirmHandler(private var activity: ConsultInfoActivity) : (Boolean) -> Unit {

        override fun invoke(p1: Boolean) {
            submitOrder(p1)
        }

        fun submitOrder(isTrust: Boolean) {
            // A plan_id of -1 is treated as no choice made, and the tap is ignored.
            if (activity.vm.orderReq.plan_id == -1) {
                //未选择咨询方式
            } else {
                //提交订单
                val orderReq = activity.vm.orderReq
                val consultData = activity.vm.consultDetailData
                val launcher = activity.launcher
                // This requires consultDetailData to already hold a response when confirm is
                // tapped, because its value is dereferenced with !!.
                OrderCreateActivity.start3(activity, orderReq, consultData.value!!.data, launcher)
            }
        }
    }

    companion object {

        /**
         * Intent extra key shared by start and initData.
         */
        private const val UID = "uid"

        /**
         * Logged-out callers are redirected to LoginActivity. Otherwise the uid travels under UID,
         * and an empty one makes initData close the screen.
         */
        fun start(context: Context, uid: String) {
            if (!AccountInfo.isLoggedIn) {
                LoginActivity.start(context)
                return
            }
            val starter = Intent(context, ConsultInfoActivity::class.java)
            starter.putExtra(UID, uid)
            context.startActivity(starter)
        }
    }

    override fun onResume() {
        super.onResume()
    }


}
