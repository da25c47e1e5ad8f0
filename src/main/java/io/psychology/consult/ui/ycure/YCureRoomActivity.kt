/*
 * Shows one consultation's details from ConsultVM.consultDetailData: name, rounded photo, level,
 * supported modes, tags, address, intro and a horizontal list of plans. Each successful result is
 * stored in info and drawn by showInfo, and an error result closes the page. The collect icon
 * follows collectState, and share opens a bottom dialog. Confirming opens ConsultDialog, whose
 * ConfirmListener checks the chosen plan and then starts order creation through this activity's
 * launcher.
 */
package io.psychology.consult.ui.ycure

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.tencent.qcloud.tuicore.util.ToastUtil
import io.cxz.common.base.BaseVMActivity
import io.cxz.common.net.data.BaseResp
import io.cxz.common.net.state.RespState
import io.psychology.consult.R
import io.psychology.consult.databinding.ActivityYCureRoomBinding
import io.psychology.consult.dialog.consult.BottomShareDialog
import io.psychology.consult.dialog.consult.ConsultDialog
import io.psychology.consult.dto.resp.ConsultDetailResp
import io.psychology.consult.ui.consult.adapter.AppointmentTimeAdapter
import io.psychology.consult.vm.ConsultVM
import io.psychology.consult.ui.order.OrderCreateActivity
import app.util.DpUtil
import image.ImageLoader

/**
 * 群咨询详情页面
 */
class YCureRoomActivity : BaseVMActivity<ActivityYCureRoomBinding, ConsultVM>() {

    companion object {

    }

    /**
     * This launcher is passed to OrderCreateActivity.start3 by ConfirmListener.
     */
    private lateinit var launcher: ActivityResultLauncher<Intent>

    /**
     * The adapter is null until initList runs, and showInfo uses a safe call, so plans that arrive
     * before then are skipped.
     */
    private var timeAdapter: AppointmentTimeAdapter? = null

    /**
     * Holds the last successful detail. While it is null, collect clicks do nothing and showInfo
     * draws nothing.
     */
    private var info: ConsultDetailResp? = null

    private fun initData() {

        vm.consultDetailData.observe(this) {
            onDetailResult(it)
        }

        vm.collectState.observe(this) {
            vb.ivCollect.setImageResource(if (it) R.drawable.ic_collection_on else R.drawable.ic_collection_off)
        }
    }

    /**
     * The spinner stops for every state. A success with null data keeps the previous info, an
     * error shows the message and closes the page, and any other state is ignored.
     */
    private fun onDetailResult(result: BaseResp<ConsultDetailResp>) {
        vb.ptr.isRefreshing = false
        when (result.state) {
            RespState.STATE_SUCCESS -> {
                result.data?.let {
                    info = it
                    showInfo()
                }
            }
            RespState.STATE_ERROR -> {
                ToastUtil.toastLongMessage(result.msg)
                finish()
            }
            else -> {}
        }
    }

    private fun initList() {
        timeAdapter = AppointmentTimeAdapter()

        vb.rvTime.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        vb.rvTime.adapter = timeAdapter
    }

    private fun initView() {
        // Top padding equal to the status-bar height places both icons below the status bar.
        vb.ivShare.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
        vb.ivCollect.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
        setTitleLayout(getString(R.string.no1_cure_room)) {
            onBackPressed()
        }

        vb.ivCollect.setOnClickListener {
            info?.let {
                vm.collectConsult(it)
            }
        }

        vb.ivShare.setOnClickListener {
            BottomShareDialog().show(supportFragmentManager, "")
        }

        vb.ptr.setOnRefreshListener {

        }

        vb.btnConform.setOnClickListener {
            // The listener is passed as the dialog's (Boolean) -> Unit callback.
            ConsultDialog(ConfirmListener(this)).show(supportFragmentManager, "ConsultDialog")
        }
        initList()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun showInfo() {
        info?.let {
            // The icon starts from is_favorite, and later collectState updates replace it.
            vb.ivCollect.setImageResource(if (it.is_favorite) R.drawable.ic_collection_on else R.drawable.ic_collection_off)
            vb.tvName.text = it.name
            val url = it.photo
            val corner = DpUtil.dpToPx(5)
            ImageLoader.loadRound(url, corner, vb.ivHead)
            vb.tvLevel.text = it.lv_2

            // Each mode that is not offered is hidden. This code only hides these buttons and
            // never makes them visible again.
            if (!it.face) {
                vb.rbFace.visibility = View.GONE
            }
            if (!it.video) {
                vb.rbVideo.visibility = View.GONE
            }
            if (!it.voice) {
                vb.rbAudio.visibility = View.GONE
            }

            // With none of the three modes offered, the plan list and confirm button are hidden
            // too, so no booking can be started.
            if (!it.face && !it.video && !it.voice) {
                vb.rvTime.visibility = View.GONE
                vb.btnConform.visibility = View.GONE
            }

            vb.tvTag.text = it.tagStr
            vb.tvSupport.text = it.supportType
            vb.tvLocation.text = it.address
            timeAdapter?.setDataList(it.plans)
            vb.tvDesc.text = it.intro
        }
    }

    override fun initThis(savedInstanceState: Bundle?) {
        super.initThis(savedInstanceState)
        // Result launchers must be registered before the activity is started, so this is done
        // during setup.
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {

        }

        initData()
        initView()
    }

    override fun setLayoutRes(): Int {
        return R.layout.activity_y_cure_room
    }

    override fun initVM(): ConsultVM {
        return ViewModelProvider(mActivity)[ConsultVM::class.java]
    }

    override fun onResume() {
        super.onResume()
    }


    /**
     * Implementing the function type lets an instance be handed over wherever a (Boolean) -> Unit
     * callback is expected. It keeps a reference to the activity.
     */
    class ConfirmListener(private val activity: YCureRoomActivity) : (Boolean) -> Unit {

        fun onConfirm (isChecked: Boolean) {
            // Only a plan_id of exactly -1 stops the order. For example, -1 returns here, while
            // null or 5 carries on.
            if (activity.vm.orderReq.plan_id != null) {
                if (activity.vm.orderReq.plan_id == -1) {
                    return
                }
            }
            // Nothing happens until a detail result has been received. Its data, which may be
            // null, is passed on together with the order request.
            val detail = activity.vm.consultDetailData.value ?: return
            OrderCreateActivity.start3(activity, activity.vm.orderReq, detail.data, activity.launcher)
        }

        /**
         * Calls from the dialog are forwarded to onConfirm.
         */
        override fun invoke(isChecked: Boolean) {
            onConfirm(isChecked)
        }

    }
}
