/*
 * Shows a consultant's detail page and starts the booking flow from it. start passes the
 * consultant id, and initThis reads it into uid, wires observers and views, then asks the shared
 * YCureVM for details; onResume asks again, so the first open requests twice. Each detail response
 * flows through the yDetailData observer into info, and showInfo copies info into the views and
 * the three list adapters. Collect and booking actions read info or the view model's orderReq, so
 * both rely on a detail response having arrived. ConsultConfirmHandler is the callback handed to
 * the booking dialog and opens order creation through the launcher registered in initThis.
 */
package io.psychology.consult.ui.ycure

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
import androidx.recyclerview.widget.RecyclerView
import app.util.DpUtil
import com.blankj.utilcode.util.BarUtils
import com.tencent.qcloud.tuicore.util.ToastUtil
import io.cxz.common.base.BaseVMActivity
import io.cxz.common.net.state.RespState
import io.psychology.consult.R
import io.psychology.consult.databinding.ActivityYCureInfoBinding
import io.psychology.consult.dialog.consult.BottomShareDialog
import io.psychology.consult.dialog.ycure.YConsultDialog
import io.psychology.consult.dto.resp.ConsultDetailResp
import io.psychology.consult.ui.consult.adapter.AppointmentTimeAdapter
import io.psychology.consult.ui.consult.adapter.TagAdapter
import io.psychology.consult.ui.consult.adapter.TranAdapter
import io.psychology.consult.ui.order.OrderCreateActivity
import io.psychology.consult.vm.YCureVM
import image.ImageLoader

class YCureInfoActivity : BaseVMActivity<ActivityYCureInfoBinding, YCureVM>() {

    private var uid: String = ""
    /**
     * Latest successful detail response; null until the first one arrives, and showInfo and the
     * collect click do nothing while it is null.
     */
    private var info: ConsultDetailResp? = null
    private var timeAdapter: AppointmentTimeAdapter? = null
    private var tagAdapter: TagAdapter? = null
    private var tranAdapter: TranAdapter? = null
    /**
     * Registered in initThis and handed to order creation, so results from that screen come back
     * here.
     */
    private lateinit var launcher: ActivityResultLauncher<Intent>

    private fun initData() {

        val id = intent.getStringExtra(ID)
        // A missing or empty id shows a toast and closes the screen; uid then keeps its empty
        // default.
        if (id.isNullOrEmpty()) {
            ToastUtil.toastLongMessage("咨询师不存在！")
            finish()
            return
        }
        uid = id

        vm.yDetailData.observe(this) {
            // Any response, including states other than success and error, stops the
            // pull-to-refresh spinner.
            vb.ptr.isRefreshing = false
            when (it.state) {
                RespState.STATE_SUCCESS -> {
                    // A success with null data leaves the earlier info and views unchanged.
                    it.data?.let {
                        info = it
                        showInfo()
                    }
                }
                RespState.STATE_ERROR -> {
                    ToastUtil.toastLongMessage(it.msg)
                    finish()
                }
                else -> {}
            }
        }
        // Only the result of a collect call changes the icon here; showInfo resets it from
        // is_favorite on every reload.
        vm.collectState.observe(this) {
            vb.ivCollect.setImageResource(
                    if (it) R.drawable.ic_collection_on else R.drawable.ic_collection_off
            )
        }

    }

    private fun initList() {
        timeAdapter = AppointmentTimeAdapter()
        vb.rvTime.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        vb.rvTime.adapter = timeAdapter

        tagAdapter = TagAdapter()
        vb.rvGood.layoutManager = GridLayoutManager(mContext, 4, RecyclerView.VERTICAL, false)
        vb.rvGood.adapter = tagAdapter

        tranAdapter = TranAdapter()
        vb.rvExperience.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        vb.rvExperience.adapter = tranAdapter
    }

    private fun initView() {
        // Both icons are pushed down by the status bar height so they sit below it.
        vb.ivShare.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
        vb.ivCollect.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
        setTitleLayout(R.string.consultInfo) { onBackPressed() }

        vb.ivCollect.setOnClickListener {
            // Clicks before the first detail load are ignored.
            info?.let {
                vm.collect(info!!, uid)
            }
        }
        vb.ivShare.setOnClickListener {
            BottomShareDialog()
                    .show(supportFragmentManager, "")
        }
        // The checked state sets both the button text and whether tranAdapter shows all of its
        // entries.
        vb.btnFold.setOnCheckedChangeListener { _, isShow ->
            vb.btnFold.setText(if (isShow) R.string.fewer1 else R.string.expand1)
            tranAdapter?.showAll(isShow)
        }


        vb.ptr.setOnRefreshListener { vm.getDetail(uid) }
        vb.btnConform.setOnClickListener {
            // The handler receives the dialog's Boolean result; see ConsultConfirmHandler for what
            // happens next.
            YConsultDialog(ConsultConfirmHandler(this)).show(supportFragmentManager, "ConsultDialog")
        }

        initList()


    }


    @SuppressLint("NotifyDataSetChanged")
    private fun showInfo() {
        info?.let { info ->
            vb.ivCollect.setImageResource(
                    if (info.is_favorite) R.drawable.ic_collection_on else R.drawable.ic_collection_off
            )
            vb.tvName.text = info.name
            vb.ivHead.let { card ->
                ImageLoader.loadRound(info.photo, DpUtil.dpToPx(5), card)
                vb.ivHead.setOnClickListener {
                    PicShowActivity.launch(mContext, info.photo)
                }
            }
            vb.tvLevel.text = info.lv_2

            // Each consult mode the consultant does not offer is hidden; with none offered, the
            // time list and confirm button go too, so no booking can start.
            if (!info.face) vb.rbFace.visibility = View.GONE
            if (!info.video) vb.rbVideo.visibility = View.GONE
            if (!info.voice) vb.rbAudio.visibility = View.GONE
            if (!info.face && !info.video && !info.voice) {
                vb.rvTime.visibility = View.GONE
                vb.btnConform.visibility = View.GONE
            }

            vb.tvTag.text = info.tagStr
            vb.tvSupport.text = info.supportType
            vb.tvLocation.text = info.address

            // Each reload replaces the plan, tag and training lists with the new response's lists.
            timeAdapter?.setDataList(info.plans)

            vb.tvDesc.text = info.y_intro
            tagAdapter?.setDataList(info.tags)

            vb.tvLevelAll.text = info.qualificationStr

            tranAdapter?.setDataList(info.trains)

            vb.tvPersonDesc.text = info.intro
        }
    }

    override fun initThis(savedInstanceState: Bundle?) {
        super.initThis(savedInstanceState)
        // registerForActivityResult has to be called before the activity reaches STARTED, so it
        // runs here in initThis; a RESULT_OK result currently triggers nothing.
        launcher = registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
        ) {
            when (it.resultCode) {
                RESULT_OK -> {
                }
            }
        }
        // initData runs first so uid is set before initView's refresh listener and the first
        // getDetail use it.
        initData()
        initView()
        vm.getDetail(uid)
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every return to the screen, so the state changes from order creation or other
        // screens appear.
        vm.getDetail(uid)
    }

    override fun setLayoutRes(): Int = R.layout.activity_y_cure_info

    override fun initVM(): YCureVM = ViewModelProvider(mActivity).get(YCureVM::class.java)

    companion object {
        // Extra key shared by start and initData.
        private const val ID = "id"

        fun start(context: Context, id: String) {
            val intent = Intent(context, YCureInfoActivity::class.java)
            intent.putExtra(ID, id)
            context.startActivity(intent)
        }
    }

    // Opens order creation unless the selected plan id is -1.
    class ConsultConfirmHandler(private val activity: YCureInfoActivity) :
            (Boolean) -> Unit {
        /**
         * Lets the handler be passed wherever a (Boolean) -> Unit is expected; the flag is passed
         * on but not read.
         */
        override fun invoke(fire: Boolean) {
            onConfirm(fire)
        }

        fun onConfirm(fire: Boolean) {
            activity.apply {
                // The plan id comes from the view model's orderReq; any value other than -1 opens
                // order creation.
                when (vm.orderReq.plan_id) {
                    -1 -> {
                    }
                    else -> {
                        // yDetailData must already hold a value here, because !! throws otherwise;
                        // its data, possibly null, goes to order creation together with orderReq.
                        OrderCreateActivity.start3(
                                this,
                                vm.orderReq,
                                vm.yDetailData.value!!.data,
                                launcher
                        )
                    }
                }
            }

        }
    }


}
