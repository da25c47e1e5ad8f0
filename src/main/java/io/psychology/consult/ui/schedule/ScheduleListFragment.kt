/*
 * Shows one tab of consultation orders as a paged list and lets each row cancel, appeal or start a
 * consultation call. The tab is chosen by an index argument that maps to an order type string.
 * initThis runs initData before initView: initData requests page 1 and observes the call-token
 * result, and initView builds the adapter over vm.orderLists[index] and wires refresh, load-more
 * and row clicks. A call goes from the row click through an optional overlay-permission check to
 * vm.getTRTCToken, whose result reaches startVideo through mTRTCTokenResp. vm.positions[index]
 * carries the tapped row between these steps.
 */
package io.psychology.consult.ui.schedule

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.widget.Button
import android.widget.PopupWindow
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import calling.CallMediaType
import calling.CallManager

import com.tencent.liteav.basic.IntentUtils
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.util.ToastUtil

import io.cxz.common.base.BaseVMFragment
import io.psychology.consult.R
import io.psychology.consult.databinding.FragmentScheduleListBinding
import io.psychology.consult.dialog.consultant.BeforeConsultationCancelConsultantDialog
import io.psychology.consult.dialog.order.AppealInfoDialog
import io.psychology.consult.dialog.schedule.ConsultVoiceDialog
import io.psychology.consult.dialog.schedule.WriteOffQRDialog
import io.psychology.consult.dto.resp.TRTCTokenResp
import io.psychology.consult.ui.consult.ConsultHomeActivity
import io.psychology.consult.ui.consult.ConsultResultActivity
import io.psychology.consult.ui.schedule.adapter.ScheduleListAdapter
import io.psychology.consult.ui.trtc.ui.model.TRTCCalling
import io.psychology.consult.ui.trtc.ui.model.util.BrandUtil
import io.psychology.consult.ui.trtc.ui.model.util.PermissionUtil
import io.psychology.consult.ui.upload.UploadStartActivity
import io.psychology.consult.vm.ScheduleVM

import app.account.AccountInfo
import app.util.DpUtil
import db.AppLogger
import event.EventMessage
import loadmore.EmptyLoadMoreView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

//排期和跟进咨询师
class ScheduleListFragment : BaseVMFragment<FragmentScheduleListBinding, ScheduleVM>() {

    override fun setLayoutRes(): Int {
        return R.layout.fragment_schedule_list
    }

    /**
     * newInstance is the only place the index argument is set, and initData force-unwraps
     * arguments, so the fragment should be created through it.
     */
    companion object {
        private const val INDEX = "index"
        /**
         * Request code for the overlay-settings screen; onActivityResult matches it to resume the
         * call flow.
         */
        private const val PERMISSION_RESULT_CODE = 1100
        fun newInstance(index: Int): ScheduleListFragment {
            val frag = ScheduleListFragment()
            val bundle = Bundle()
            bundle.putInt(INDEX, index)
            frag.arguments = bundle
            return frag
        }
    }

    private lateinit var adapter: ScheduleListAdapter
    var index: Int = 0
    lateinit var type: String
    /**
     * Maps index to type: 0 → "1", 1 → "2", 2 → "3,4", where the last is one comma-joined string.
     * Any index above 2 throws in initData.
     */
    private val types = arrayListOf("1", "2", "3,4");
    override fun initThis(savedInstanceState: Bundle?) {
        super.initThis(savedInstanceState)
        initData()
        initView()
    }

    private fun initData() {
        index = arguments?.getInt(INDEX)!!
        type = types.get(index)

        // The spinner shown here is cleared by the orderListData observer set up in initView.
        vb.srl.isRefreshing = true
        // Each tab keeps its own page counter, so it is reset to 1 before the first fetch.
        vm.pages.set(index, 1)
        vm.getOrderList("", "", type, index)
        // The value is set back to null after startVideo so that LiveData redelivering the last
        // value to an observer cannot start a second call.
        vm.mTRTCTokenResp.observe(this) {
            if (it != null) {
                val data = it.data
                if (data != null) {
                    startVideo(data)
                    vm.mTRTCTokenResp.value = null
                }
            }
        }
    }

    private fun initView() {
        vb.srl.setOnRefreshListener {
            vm.pages.set(index, 1)
            vm.getOrderList("", "", type, index)
        }
        // Every list emission ends both pull-to-refresh and the load-more state, whichever started
        // the request.
        vm.orderListData.observe(this) {
            vb.srl.isRefreshing = false
            adapter.notifyDataSetChanged()
            adapter.loadMoreModule.loadMoreComplete()
        }
        adapter =
            ScheduleListAdapter(R.layout.item_schedule, vm.orderLists.get(index), index).apply {
                // Only these two row views trigger the child click listener below.
                addChildClickViewIds(R.id.iv_more, R.id.ll_use)
                setOnItemChildClickListener { _, view, position ->
                    when (view.id) {
                        R.id.iv_more -> {
                            val popView =
                                LayoutInflater.from(mContext).inflate(R.layout.pop_cancel_schedule,null)
                            val tvTab = popView.findViewById<TextView>(R.id.tvTab)
                            // The popup label depends on the tab: tab 0 shows the cancel wording,
                            // and every other tab shows the appeal wording.
                            if (index == 0) {
                                tvTab.text = "取消咨询"
                            } else {
                                tvTab.text = "订单申诉"
                            }
                            // A 60×30 dp popup, shifted 40 dp left so it sits under the more icon.
                            val popupWindow = PopupWindow(popView,DpUtil.dpToPx(60), DpUtil.dpToPx(30))
                            popupWindow.isOutsideTouchable = true;
                            popupWindow.showAsDropDown(view,DpUtil.dpToPx(-40),0)
                            // Tab 0 opens the cancel dialog and tab 1 opens the appeal dialog, and
                            // both reload page 1 with the spinner on completion. On tab 2 the tap
                            // only dismisses the popup.
                            popView.setOnClickListener {
                                popupWindow.dismiss()
                                val data = vm.orderLists.get(index).get(position)
                                if (index == 0) {
                                    BeforeConsultationCancelConsultantDialog(adapter.data[position].sn) { _, _ ->
                                        vb.srl.isRefreshing = true
                                        vm.pages.set(index, 1)
                                        vm.getOrderList("", "", type, index)
                                    }.show(childFragmentManager, "BeforeConsultationCancelConsultantDialog")
                                } else if (index == 1){
                                    AppealInfoDialog(data.sn, position) { _, _ ->
                                        vb.srl.isRefreshing = true
                                        vm.pages.set(index, 1)
                                        vm.getOrderList("", "", type, index)
                                    }.show(childFragmentManager, "AppealInfoDialog")
                                }
                            }
                        }
                        R.id.ll_use -> {
                            // Remembers the tapped row for this tab so that startVideo and
                            // onActivityResult can find the same order later.
                            vm.positions[index] = position
                            // The rest runs only when levelStartTimeThan5Min() returns false;
                            // otherwise the tap does nothing.
                            if (!vm.orderLists[0].get(position).levelStartTimeThan5Min()) {
                                // FACE orders get the write-off QR dialog, and all other calling
                                // types get the voice dialog.
                                if (vm.orderLists[0].get(position)
                                        .getTUICallingType() === CallMediaType.FACE
                                ) {
                                    WriteOffQRDialog(vm.orderLists[0][position]).show(
                                        childFragmentManager,
                                        "WriteOffQRDialog"
                                    )
                                } else {
                                    // On confirm, while the hint flag is unset, the token is
                                    // requested only if checkAndRequestPermission returns true.
                                    // When it returns false after opening system settings,
                                    // onActivityResult requests the token instead.
                                    ConsultVoiceDialog(0) { _, _ ->
                                        ConsultResultActivity.start(mContext)
                                        if (!PermissionUtil.mHasPermissionOrHasHinted) {
                                            if (checkAndRequestPermission()) {
                                                vm.getTRTCToken(vm.orderLists[index][position].sn);
                                            }
                                        } else {
                                            vm.getTRTCToken(vm.orderLists[index][position].sn);
                                        }
                                    }.show(childFragmentManager, "AppealInfoDialog")

                                }
                            }

                        }
                    }
                }
                // Automatic load-more is off, and EmptyLoadMoreView is used as the footer.
                loadMoreModule.isAutoLoadMore = false
                loadMoreModule.loadMoreView = EmptyLoadMoreView()
                val emptyView = LayoutInflater.from(mContext)
                    .inflate(R.layout.layout_empty_order, null, false)
                // A null user or null status, or any status other than 0 or 1, leads to
                // UploadStartActivity.
                emptyView.findViewById<TextView>(R.id.tv_to_buy).setOnClickListener {
                    val resp = AccountInfo.getUserInfo()
                    val status = resp?.status
                    when {
                        (status != null) -> if (status == 0) {   //去首页购买
                            ConsultHomeActivity.start(mContext)
                        } else if (status == 1) {  //跳排期页面
                            ConsultResultActivity.start(mContext)
                        } else {
                            UploadStartActivity.start(mContext)
                        }
                        else ->
                            UploadStartActivity.start(mContext)
                    }
                }
                setEmptyView(emptyView)
                // Advances this tab's page before fetching, for example from 2 to 3.
                loadMoreModule.setOnLoadMoreListener {
                    vm.pages[index] = vm.pages[index] + 1;
                    vm.getOrderList("", "", type, index)
                }
            }
        vb.rvOrder.layoutManager = LinearLayoutManager(mContext)
        vb.rvOrder.adapter = adapter
    }

    /**
     * Returns true only when PermissionUtil.hasPermission holds, and every other branch returns
     * false. Of those branches, only the last one uses startActivityForResult, so only it leads
     * back through onActivityResult.
     */
    fun checkAndRequestPermission(): Boolean {
        if (!PermissionUtil.hasPermission(mContext)) {
            if (BrandUtil.isBrandVivo()) {
                var model = Build.MODEL
                //进入设置的悬浮窗按钮
                val key = "com.vivo.permissionmanager"
                // Models matching these strings get a different settings activity from the rest of
                // this brand.
                if ((model.contains("Y85") && !model.contains("Y85A")) || model.contains("vivo Y53L")) {
                    val intent = Intent()
                    intent.setClassName(key, "com.vivo.permissionmanager.activity.PurviewTabActivity")
                    intent.putExtra("packagename", mContext!!.packageName)
                    intent.putExtra("tabId", "1")
                    IntentUtils.safeStartActivity(mContext!!, intent)
                    return false
                }
                val intent = Intent()
                intent.setClassName(key, "com.vivo.permissionmanager.activity.SoftPermissionDetailActivity")
                intent.action = "secure.intent.action.softPermissionDetail"
                intent.putExtra("packagename", mContext!!.packageName)
                IntentUtils.safeStartActivity(mContext!!, intent)
                return false
            } else if (BrandUtil.isBrandXiaoMi()) {
                val alertDialog =
                    Dialog(mContext!!, R.style.logoutDialogStyle)
                alertDialog.setContentView(R.layout.app_show_tip_dialog_confirm)
                val tvTip = alertDialog.findViewById<TextView>(R.id.tv_message)
                val btnCancel = alertDialog.findViewById<Button>(R.id.btn_negative)
                tvTip.setText(R.string.app_permission_hint)
                btnCancel.setOnClickListener {
                    alertDialog.dismiss()
                }

                alertDialog.setCancelable(false)
                alertDialog.show()
                // Setting the flag after the hint makes later confirms in the voice dialog skip
                // this check and request the token directly.
                PermissionUtil.mHasPermissionOrHasHinted = true
                return false
            } else {
                val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
                intent.data = Uri.parse("package:" + mContext!!.packageName)
                startActivityForResult(intent, PERMISSION_RESULT_CODE)
            }
            return false
        } else {
            // Records the grant so later confirms in the voice dialog skip this check.
            PermissionUtil.mHasPermissionOrHasHinted = true
            return true
        }
    }

    /**
     * 开始通话
     */
    private fun startVideo(it: TRTCTokenResp) {
        // Builds the single callee id from the remembered row of orderLists[0]; a consultant_uid
        // of 42 gives "Consultant-42".
        val users = arrayOf("Consultant-${vm.orderLists[0][vm.positions[index]].consultant_uid}")
        // Key, room, sn and end time are set on TUILogin and TRTCCalling before CallManager.call
        // is invoked.
        TUILogin.setPrivateMapKey(it.private_map_key)
        TUILogin.setRoomId(it.room_id)
        TUILogin.setSn(vm.orderLists[0][vm.positions[index]].sn)
        TUILogin.setEndAt(vm.orderLists[0][vm.positions[index]].end_at)
        TRTCCalling.sharedInstance(mContext).setmCurRoomID(it.room_id)
        CallManager.getInstance(mContext).call(users, vm.orderLists[0][vm.positions[index]].getTUICallingType())
    }

    override fun initVM(): ScheduleVM {
        // Scoped to the host activity, so all tabs share one instance; hence pages, orderLists and
        // positions are indexed by tab.
        return ViewModelProvider(mActivity).get(ScheduleVM::class.java)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The token is requested whether or not the permission was granted; only the flag and the
        // toast differ.
        if (requestCode == PERMISSION_RESULT_CODE) {
            if (PermissionUtil.hasPermission(mContext)) {
                PermissionUtil.mHasPermissionOrHasHinted = true
            } else {
                PermissionUtil.mHasPermissionOrHasHinted = false
                ToastUtil.toastLongMessage("Cannot open CallView when app is in background")
            }
            vm.getTRTCToken(vm.orderLists[index][vm.positions[index]].sn);
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with registration in onStart, where the isRegistered guard prevents a second
        // registration when onStart runs again.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveMsg(message: EventMessage) {
        AppLogger.log(message.message)
        // Only codes 1 and 200 reload this tab from page 1, and any other message is just logged.
        if (message.code == 1 || message.code == 200) {
            vm.pages[index] = 1;    //从第一页刷新数据
            vm.getOrderList("", "", type, index)
        }
    }

    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }
}
