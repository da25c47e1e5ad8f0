/*
 * Shows one tab of a consultant's order list, chosen by the index argument, and lets the
 * consultant cancel an order, view the client's evaluation or start the session. The fragment
 * shares ConsultantArrangeVM with its activity and keeps its page number and list in the VM's
 * per-index slots. Every reload resets that slot's page to 1 and calls getOrderList with this
 * tab's type. Starting a session either opens a camera capture screen or, after an
 * overlay-permission check, calls getTRTCToken, whose LiveData result drives startVideo for the
 * order saved in position. An EventBus message with code 1 also forces a reload.
 */
package io.psychology.consult.ui.consultant.arrange

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import calling.CallManager
import com.blankj.utilcode.util.PermissionUtils
import com.tencent.liteav.basic.IntentUtils
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.util.ToastUtil
import db.AppLogger
import io.cxz.common.base.BaseVMFragment
import io.psychology.consult.R
import io.psychology.consult.databinding.FragmentConsultantArrangeListBinding
import io.psychology.consult.dialog.consultant.BeforeConsultationCancelConsultantDialog
import io.psychology.consult.dialog.schedule.CenterTipWithCancelConfirmDialog
import io.psychology.consult.dto.resp.ConsultantOrderListResp
import io.psychology.consult.dto.resp.TRTCTokenResp
import io.psychology.consult.ui.consultant.CustomCaptureActivity
import io.psychology.consult.ui.consultant.arrange.adapter.ConsultantArrangeListAdapter
import io.psychology.consult.ui.trtc.ui.model.TRTCCalling
import io.psychology.consult.ui.trtc.ui.model.util.BrandUtil
import io.psychology.consult.ui.trtc.ui.model.util.PermissionUtil
import io.psychology.consult.vm.ConsultantArrangeVM
import event.EventMessage
import loadmore.EmptyLoadMoreView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.util.DpUtil

class ConsultantArrangeFragment : BaseVMFragment<FragmentConsultantArrangeListBinding, ConsultantArrangeVM>() {


    private lateinit var adapter: ConsultantArrangeListAdapter
    /**
     * Slot used in the shared VM's pages and orderLists; read from the arguments in initData and
     * also used to pick the type string.
     */
    var index: Int = 0
    private lateinit var launcher : ActivityResultLauncher<Intent>
    private lateinit var type: String
    /**
     * Looked up by index, so only index values 0, 1 and 2 are valid; for example, index 2 sends
     * type "3,4" to getOrderList.
     */
    private val types: ArrayList<String> =
        arrayListOf("1", "2", "3,4")



    override fun initVM(): ConsultantArrangeVM {
        // Scoped to the activity, so all tabs share one VM and are kept apart only by index.
        return ViewModelProvider(mActivity).get(ConsultantArrangeVM::class.java)
    }


    override fun setLayoutRes(): Int {
        return R.layout.fragment_consultant_arrange_list
    }

    override fun initThis(saveInstanceState: Bundle?) {
        super.initThis(saveInstanceState)
        // Registered here because AndroidX requires result launchers to be registered before the
        // fragment reaches STARTED. A RESULT_OK return from the evaluation screen reloads page 1
        // of this tab.
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){ activityResult ->
            if (activityResult.resultCode== Activity.RESULT_OK){
                vm.pages.set(index, 1)
                vm.getOrderList("", type, index)
            }
        }
        initData()
        initView()
    }

    private fun initData() {
        // Null-asserted, so the fragment must be built through newInstance; a missing argument
        // throws here.
        index = arguments?.getInt(INDEX)!!
        type = types[index]
        // Shows the spinner until the orderListData observer clears it.
        vb.srl.isRefreshing = true

        vm.pages.set(index, 1)
        vm.getOrderList("", type, index)
        vm.mTRTCTokenResp.observe(this){
            it?.let {
                it.data?.let {
                    startVideo(it)
                    // Clearing the value stops the activity-scoped LiveData from replaying the
                    // same token to a later observer and starting a second call; the null then
                    // stops at the it?.let guard.
                    vm.mTRTCTokenResp.value = null
                }
            }

        }
    }

    private fun initView() {
        vm.orderListData.observe(this) { it ->
            adapter.loadMoreModule.loadMoreComplete()
            vb.srl.isRefreshing = false
            if (it == true) {
                adapter.notifyDataSetChanged()
            }
        }
        // Built from the VM's list for this tab, so that list must already exist at index when
        // this runs.
        adapter =
            ConsultantArrangeListAdapter(
                R.layout.item_consultant_arrange,
                vm.orderLists.get(index),
                index
            )
        // Only these three child views send clicks to the listener below.
        adapter.addChildClickViewIds(R.id.iv_more, R.id.ll_use,R.id.tv_view_evaluation)
        vb.srl.setOnRefreshListener {
            vm.pages.set(index, 1)
            vm.getOrderList("", type, index)
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.iv_more -> {
                    val view1 = LayoutInflater
                        .from(mContext)
                        .inflate(R.layout.pop_cancel_schedule, null)
                    // The popup is 60 by 30 dp and is shown 40 dp to the left of the tapped icon.
                    val popupWindow = PopupWindow(view1, DpUtil.dpToPx(60), DpUtil.dpToPx(30))
                    popupWindow.isOutsideTouchable = true
                    popupWindow.showAsDropDown(view, DpUtil.dpToPx(-40), 0)
                    // Tapping the popup's root view closes it and opens the cancel dialog for this
                    // order's sn; the dialog's callback shows the spinner and reloads page 1.
                    view1.setOnClickListener {
                        popupWindow.dismiss()
                        val beforeConsultationCancelConsultantDialog = BeforeConsultationCancelConsultantDialog(
                            (adapter.data[position] as ConsultantOrderListResp).sn
                        ){ d, w ->
                            vb.srl.isRefreshing = true
                            vm.pages.set(index, 1)
                            vm.getOrderList("", type, index)
                        }
                        beforeConsultationCancelConsultantDialog.show(childFragmentManager, "BeforeConsultationCancelConsultantDialog")
                    }

                }
                R.id.ll_use -> {
                    // Saved for startVideo and onActivityResult, which run after this handler
                    // returns and read the order at this row.
                    this.position = position
                    val listResp = vm.orderLists.get(index)[position]
                    // Either an unviewed evaluation or a true levelStartTimeThan5Min() blocks the
                    // session; the dialog's confirm opens the evaluation screen through launcher,
                    // and a RESULT_OK from it reloads the list.
                    if (!listResp.evaluation_viewed||listResp.levelStartTimeThan5Min()){
                        CenterTipWithCancelConfirmDialog.create("开始咨询前需要查看用户心里测评","尚未查看心里测评","立即查看"){ dialog ->
                            PsychologicalEvaluationResultActivity.start(mContext,vm.orderLists[index][position].sn,launcher)
                        }.show(childFragmentManager,"CenterTipWithCancelConfirmDialog")
                    } else {
                        adapter.notifyItemChanged(position)
                        // Type 1 opens the capture screen once the camera is granted; types 2 and
                        // 3 take the token path; any other value does nothing.
                        when (listResp.consult_type) {
                            1 -> {
                                PermissionUtils
                                    .permission("CAMERA")
                                    .callback(object : PermissionUtils.FullCallback {
                                        override fun onGranted(permissionsGranted: MutableList<String>) {
                                            // Request code 1 is answered in onActivityResult,
                                            // which logs the code_key extra.
                                            startActivityForResult(
                                                Intent(mContext, CustomCaptureActivity::class.java),
                                                1
                                            )
                                        }

                                        override fun onDenied(
                                            permissionsDeniedForever: MutableList<String>,
                                            permissionsDenied: MutableList<String>
                                        ) {
                                            ToastUtil.toastLongMessage(R.string.trtccalling_tips_start_camera_audio)
                                        }
                                    })
                                    .request()
                            }
                            2, 3 -> {
                                // While the flag is unset, the tap only runs the permission check
                                // and no token is requested.
                                if (!PermissionUtil.mHasPermissionOrHasHinted) {
                                    checkAndRequestPermission()
                                } else {
                                    // The token comes back through mTRTCTokenResp, whose observer
                                    // calls startVideo.
                                    vm.getTRTCToken(vm.orderLists.get(index)[position].sn)
                                }
                            }
                        }
                    }

                }
                R.id.tv_view_evaluation -> {
                    PsychologicalEvaluationResultActivity.start(mContext,vm.orderLists.get(index)[position].sn,launcher)
                }
            }
        }
        adapter.loadMoreModule.isAutoLoadMore = false
        adapter.loadMoreModule.loadMoreView = EmptyLoadMoreView()
        adapter.loadMoreModule.setOnLoadMoreListener {
            // Advances only this tab's page, for example from 1 to 2, then fetches it; auto
            // load-more is off, so this runs only when loading more is triggered from the footer.
            vm.pages.set(index, vm.pages.get(index) + 1)
            vm.getOrderList("", type, index)
        }
        vb.rvOrder.layoutManager = LinearLayoutManager(mContext)
        vb.rvOrder.adapter = adapter
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the generic overlay-settings branch of checkAndRequestPermission starts an activity
        // with this code. The flag follows the actual permission state, and the token for the
        // saved row is requested in both cases.
        if (requestCode == PERMISSION_RESULT_CODE) {
            if (PermissionUtil.hasPermission(mContext)) {
                PermissionUtil.mHasPermissionOrHasHinted = true
            } else {
                PermissionUtil.mHasPermissionOrHasHinted = false
                ToastUtil.toastLongMessage(
                    "Cannot open CallView when app is in background"
                )
            }
            val listResp = vm.orderLists.get(index)[position]
            vm.getTRTCToken(listResp.sn)
        } else if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            data?.extras?.let {
                val result = it.getString("code_key")
                AppLogger.log("${String.format("%s%s", "结果： ", result)}")
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Registration starts in onStart and lasts through stop, so messages can still arrive
        // while the fragment is hidden, up to this point.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveMsg(message: EventMessage) {
        AppLogger.log(message.message)
        // Code 1 reloads page 1 of this tab; other codes are only logged.
        if (message.code == 1) {
            vb.srl.isRefreshing = true
            vm.pages.set(index, 1)
            vm.getOrderList("", type, index)
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs on every return to the foreground, and EventBus throws on a second register
        // of the same subscriber, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    companion object {
        private const val INDEX = "index"
        fun newInstance(index: Int): ConsultantArrangeFragment {
            val bundle =
                Bundle()
            bundle.putInt(INDEX, index)
            val fragment =
                ConsultantArrangeFragment()
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Kept apart from request code 1, which the capture screen uses.
         */
        private const val PERMISSION_RESULT_CODE = 1100
    }
    /**
     * Row of the last session tap; shared by startVideo and onActivityResult.
     */
    var position = 0
    private fun startVideo(trtcTokenResp: TRTCTokenResp) {
        // For consumer_uid 42 this gives the single callee "Consumer-42".
        val userId = arrayOf("Consumer-${vm.orderLists[index][position].consumer_uid}")
        // Room and order data are stored on TUILogin and TRTCCalling before the call is placed
        // with the order's calling type.
        TUILogin.setPrivateMapKey(trtcTokenResp.private_map_key)
        TUILogin.setRoomId(trtcTokenResp.room_id)
        TUILogin.setSn(vm.orderLists[index][position].sn)
        TUILogin.setEndAt(vm.orderLists[index][position].end_at)
        TRTCCalling.sharedInstance(mContext).setmCurRoomID(trtcTokenResp.room_id)
        CallManager.getInstance(mContext).call(userId, vm.orderLists[index][position].getTUICallingType())
    }

    private fun checkAndRequestPermission() {
        // Each brand branch opens a different screen; only the last one returns a result to
        // onActivityResult.
        if (!PermissionUtil.hasPermission(mContext)) {
            if (BrandUtil.isBrandVivo()) {
                val model = Build.MODEL
                // Some vivo models only offer the permission tab page
                if ((model.contains("Y85") && !model.contains("Y85A")) || model.contains("vivo Y53L")) {
                    val intent = Intent()
                    intent.setClassName(
                        "com.vivo.permissionmanager",
                        "com.vivo.permissionmanager.activity.PurviewTabActivity"
                    )
                    intent.putExtra("packagename", mContext!!.packageName)
                    intent.putExtra("tabId", "1")
                    IntentUtils.safeStartActivity(mContext!!, intent)
                } else {
                    // Other models of this brand get the per-app detail page; the flag is not set,
                    // so the next tap checks the permission again.
                    val intent = Intent()
                    intent.setClassName(
                        "com.vivo.permissionmanager",
                        "com.vivo.permissionmanager.activity.SoftPermissionDetailActivity"
                    )
                    intent.action = "secure.intent.action.softPermissionDetail"
                    intent.putExtra("packagename", mContext!!.packageName)
                    IntentUtils.safeStartActivity(mContext!!, intent)
                }
            } else if (BrandUtil.isBrandXiaoMi()) {
                val dialog = Dialog(mContext!!, R.style.logoutDialogStyle)
                dialog.setContentView(R.layout.app_show_tip_dialog_confirm)
                val tvMessage = dialog.findViewById<TextView>(R.id.tv_message)
                val btnCancel = dialog.findViewById<Button>(R.id.btn_negative)
                tvMessage.setText(R.string.app_permission_hint)
                btnCancel.setOnClickListener { v: View? -> dialog.dismiss() }
                dialog.setCancelable(false)
                dialog.show()
                // Set right after the hint is shown, so the next tap requests the token even if
                // the permission is still missing.
                PermissionUtil.mHasPermissionOrHasHinted = true
            } else {
                val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
                intent.data = Uri.parse("package:" + mContext!!.packageName)
                // The result comes back with PERMISSION_RESULT_CODE, where the token is requested.
                startActivityForResult(intent, PERMISSION_RESULT_CODE)
            }
        } else {
            // The token is not requested on this pass; the next tap takes the getTRTCToken path.
            PermissionUtil.mHasPermissionOrHasHinted = true
        }
    }

}
