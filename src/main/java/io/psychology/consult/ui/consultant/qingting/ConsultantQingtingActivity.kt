/*
 * Runs the consultant's listening screen, where a logged-in consultant goes online, sees answer
 * and miss counts, and accepts incoming orders through one reused matching dialog. Lifecycle hooks
 * and EventBus messages fill sn and callerUserId and ask the view model for order state. The
 * LiveData observers set up in initData then update the views and show, start or dismiss the
 * dialog. initThis must register the result launcher before calling super, then run initView and
 * initData. The EventBus subscription lives from onStart until onDestroy.
 */
package io.psychology.consult.ui.consultant.qingting

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ToastUtils
import com.tencent.liteav.basic.IntentUtils
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.util.ToastUtil

import app.account.AccountInfo
import app.im.ImLoginManager
import app.im.NotificationHelper
import db.AppLogger
import io.cxz.common.base.BaseVMActivity
import io.psychology.consult.R
import io.psychology.consult.databinding.ActivityConsultantQingtingBinding
import io.psychology.consult.dialog.ConfirmDialog
import io.psychology.consult.dialog.qt.MateConsultantDialog
import io.psychology.consult.ui.trtc.ui.model.util.BrandUtil
import io.psychology.consult.ui.trtc.ui.model.util.PermissionUtil
import io.psychology.consult.ui.user.LoginActivity
import io.psychology.consult.vm.ConsultantQingtingVM
import event.EventMessage
import network.ApiConfig
import image.ImageLoader
import callback.DialogAction
import callback.DialogAction3

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ConsultantQingtingActivity : BaseVMActivity<ActivityConsultantQingtingBinding, ConsultantQingtingVM>() {

    /**
     * Recipient of the text message sent once an accept succeeds. It is set from the launching
     * intent or from a code-10000 event, and the accept observer requires it to be non-null.
     */
    var callerUserId: String? = null
    private lateinit var launcher: ActivityResultLauncher<Intent>
    /**
     * Order number passed to orderState and accept. Several paths assert it is non-null, so it
     * must be set before an accept is triggered.
     */
    var sn: String? = null
    companion object {
        /**
         * Sends a user who is not logged in to the login screen instead of this activity.
         */
        fun start2(context: Context) {
            if (!AccountInfo.isLoggedIn()) {
                LoginActivity.start(context)
            } else {
                context.startActivity(Intent(context, ConsultantQingtingActivity::class.java))
            }
        }
    }

    /**
     * One dialog instance is kept for the activity's lifetime. Every show path checks isAdded
     * first, because adding the same fragment twice throws.
     */
    var dialog = MateConsultantDialog.newInstance()


    override fun initThis(savedInstanceState: Bundle?) {
        // registerForActivityResult has to be called before the activity reaches STARTED, which is
        // why it runs ahead of super.initThis.
        launcher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            val resultCode = result.resultCode
        }


        super.initThis(savedInstanceState)
        sn = intent?.getStringExtra("sn")
        callerUserId = intent?.getStringExtra("callerUserId")
        // Pushes the back button and title down by the status bar height so they sit below the bar
        // rather than under it.
        btnBack?.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
        tvTitle?.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
        setTitleLayout(getString(R.string.qingting)) {
            onBackPressed()
        }
        // The base URL is set before initData issues the first view model requests.
        ApiConfig.baseUrl = "https://consultant-api.example/"

        initView()
        initData()
    }

    override fun onNewIntent(intent: Intent?) {
        AppLogger.log("onNewIntent----------------")
        super.onNewIntent(intent)
        // Re-queries the order already held in sn. The new intent's extras are not read here.
        if (!sn.isNullOrEmpty()){
            vm.orderState(sn!!)
        }
        // Clears any pending notification, since the screen is now in front.
        NotificationHelper.cancelNotification(this)
    }

    override fun onResume() {
        super.onResume()
        NotificationHelper.cancelNotification(this)
        // Extras are reloaded from the launching intent on every resume. When an extra is
        // absent, the value set by onReceiveMsg is kept.
        sn = intent?.getStringExtra("sn") ?: sn
        callerUserId = intent?.getStringExtra("callerUserId") ?: callerUserId
        // An empty or missing sn skips the query, so no order state is fetched until an event or
        // extra supplies one.
        if (!sn.isNullOrEmpty()){
            vm.orderState(sn!!)
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun setLayoutRes(): Int {
        return R.layout.activity_consultant_qingting
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveMsg(message: EventMessage) {
        AppLogger.log("onReceiveMsg" + message.message)
        // Code 10000 carries a new order, for example "u42:SN7", which gives callerUserId "u42"
        // and sn "SN7". The payload must contain a colon, and with extra colons only the text
        // between the first and second becomes sn.
        if (message.code == 10000) {
            // message format: callerUserId:sn
            val data = message.message
            val arr = data.split(":")
            callerUserId = arr[0]
            sn = arr[1]
            vm.orderState(sn!!)
        } else if (message.code == 400) {
            // Code 400 starts the dialog only if it is currently attached and visible, then
            // refreshes the online info either way.
            if (dialog.isAdded && dialog.isVisible()) {
                dialog.start()
            }
            vm.getQingtingInfo()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles the return from the overlay-permission settings screen. It records whether
        // permission was granted, and the order is accepted in both cases.
        if (requestCode==PERMISSION_RESULT_CODE){
            if (PermissionUtil.hasPermission(mContext)) {
                PermissionUtil.mHasPermissionOrHasHinted = true
            } else {
                PermissionUtil.mHasPermissionOrHasHinted = false
                ToastUtil.toastLongMessage("Cannot open CallView when app is in background")
            }
            vm.accept(sn!!)
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the activity becomes visible again, and EventBus throws on a
        // second registration of the same subscriber, hence the check.
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the flag that initData set to true.
        TUILogin.setIsTQ(false)
        EventBus.getDefault().unregister(this)
    }

    /**
     * Request code shared by the settings launch below and the check in onActivityResult.
     */
    private val PERMISSION_RESULT_CODE = 1100

    /**
     * When the permission is missing, the method branches by brand. The first brand opens the
     * manufacturer's permission screen, and the second shows a hint dialog and counts as hinted
     * without waiting. Any other brand opens the system overlay settings, and only that path comes
     * back through onActivityResult.
     */
    private fun checkAndRequestPermission() {
        if (!PermissionUtil.hasPermission(mContext)) {
            if (BrandUtil.isBrandVivo()) {
                val model = Build.MODEL
                // && binds tighter than ||, so this reads as (contains "Y85" and not "Y85A") or
                // contains "vivo Y53L". A model string with "Y85A" therefore falls to the else
                // branch.
                if (model.contains("Y85") &&
                    !model.contains("Y85A") ||
                    model.contains("vivo Y53L")
                ) {
                    val localIntent = Intent()
                    localIntent.setClassName(
                        "com.vivo.permissionmanager",
                        "com.vivo.permissionmanager.activity.PurviewTabActivity"
                    )
                    localIntent.putExtra("packagename", mContext.packageName)
                    localIntent.putExtra("tabId", "1")
                    IntentUtils.safeStartActivity(mContext, localIntent)
                } else {
                    val intent = Intent()
                    intent.setClassName(
                        "com.vivo.permissionmanager",
                        "com.vivo.permissionmanager.activity.SoftPermissionDetailActivity"
                    )
                    intent.action = "secure.intent.action.softPermissionDetail"
                    intent.putExtra("packagename", mContext.packageName)
                    IntentUtils.safeStartActivity(mContext, intent)
                }
            } else if (BrandUtil.isBrandXiaoMi()) {
                val hintDialog: Dialog = Dialog(
                    mContext,
                    R.style.logoutDialogStyle
                )
                hintDialog.setContentView(R.layout.app_show_tip_dialog_confirm)
                val content = hintDialog.findViewById<TextView>(R.id.tv_message)
                val noBtn: View = hintDialog.findViewById<Button>(R.id.btn_negative)
                content.setText(R.string.app_permission_hint)
                noBtn.setOnClickListener {
                    hintDialog.dismiss()
                }
                hintDialog.setCancelable(false)
                hintDialog.show()
                // The hinted flag is set as soon as the dialog appears, not when the user
                // dismisses it.
                PermissionUtil.mHasPermissionOrHasHinted = true
            } else {
                val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
                intent.data = Uri.parse("package:" + mContext.packageName)
                startActivityForResult(intent, PERMISSION_RESULT_CODE)
            }
        } else {
            PermissionUtil.mHasPermissionOrHasHinted = true
        }
    }

    override fun initVM(): ConsultantQingtingVM {
        // The view model is scoped to the activity, so it survives configuration changes.
        return ViewModelProvider(mActivity).get(ConsultantQingtingVM::class.java)
    }

    private fun initData() {
        AppLogger.log("initData-----------------")
        // Set here and reset to false in onDestroy.
        TUILogin.setIsTQ(true)
        vm.getRules()
        ImageLoader.load(
            AccountInfo.getConsultantInfo()?.photo,
            vb.ivBeauty
        )
        // Both dialog buttons refresh the online info. Only confirm also calls goLive(false),
        // whose response observer then toggles the matching dialog.
        dialog.setAction(object : DialogAction3 {
            override fun onOffline() {
                val dialog = ConfirmDialog.newInstance(
                    "提示",
                    "是否确定下线",
                    "取消",
                    "确认"
                )
                dialog.setDialogListener(object : DialogAction {
                    override fun onConfirm() {
                        vm.getQingtingInfo()
                        vm.goLive(false)
                    }

                    override fun onCancel() {
                        vm.getQingtingInfo()
                    }

                })
                // This local dialog shadows the field of the same name inside onOffline.
                dialog.show(supportFragmentManager, "")
            }

            override fun onAccept() {
                vm.accept(sn!!)
            }

        })
        vm.getQingtingInfo()

        // When can_go_online is true the button is enabled. If the consultant is already online,
        // the matching dialog is also shown at once with showNow. Otherwise the button is disabled
        // and the reason text is shown.
        vm.qingtingInfoResp.observe(this) {
            val data = it.data
            if (data != null) {
                vb.tvTotalAnswer.text = data.total_count.toString()
                vb.tvMissCount.text = data.total_miss_count.toString()
                vb.tvMonthCount.text = data.month_count.toString()
                vb.tvMonthMiss.text = data.month_miss_count.toString()
                if (data.can_go_online) {
                    vb.btnGoLive.setBackgroundResource(R.drawable.btn_login_on)
                    vb.btnGoLive.isClickable = true
                    vb.btnGoLive.isFocusable = true
                    vb.btnGoLive.text = "上线"
                    vb.tvReason.visibility = View.GONE
                    if (data.online) {
                        if(!dialog.isAdded){
                            AppLogger.log("dialog.show3")
                            dialog.showNow(supportFragmentManager,"")
                        }
                    }
                } else {
                    vb.btnGoLive.setBackgroundResource(R.drawable.btn_login_off)
                    vb.btnGoLive.isClickable = false
                    vb.btnGoLive.isFocusable = false
                    vb.btnGoLive.text = "您已被平台下架"
                    vb.tvReason.visibility = View.VISIBLE
                }
            }
        }

        vm.goLiveResp.observe(this) {
            // Code 100125 only shows the server message. Any other response toggles the dialog,
            // dismissing it if attached and showing it otherwise, so going online shows it and
            // going offline hides it.
            if (it.code==100125){
                ToastUtils.showShort(it.msg)
            }else{
                if (dialog.isAdded){
                    dialog.dismiss()
                }else if (!dialog.isAdded && !dialog.isVisible){
                    AppLogger.log("dialog.show2")
                    dialog.show(supportFragmentManager,"")
                }

            }

        }
        vm.acceptResp.observe(this) {
            // The 500 ms delay lets the dialog settle before start is called, and start runs only
            // if the dialog is still visible. The message is sent right away, without waiting for
            // the delay.
            Handler().postDelayed({
                if (dialog.isAdded && dialog.isVisible) {
                    dialog.start()
                }
            }, 500)
            ImLoginManager.sendTextMessage(mContext,"01copy:" + sn, callerUserId!!,true)
        }
        vm.ruleResult.observe(this) {
            // Each rule is followed by a newline, so ["a","b"] gives "a\nb\n". A null or empty
            // list leaves tvTip as it was.
            var content = ""
            if (!it.data.isNullOrEmpty()) {
                it.data!!.forEach() { rule ->
                    content += "$rule\n"
                }
                vb.tvTip.text = content
            }
        }

        vm.orderStateResp.observe(this) {
            if (it != null) {
                val data = it.data
                if (data != null) {
                    // expired_at is multiplied by 1000 to compare against milliseconds. An order
                    // is shown only while it is acceptable and not yet expired.
                    if (data.accpetable&&System.currentTimeMillis()<data.expired_at*1000){
                        if(!dialog.isAdded){
                            AppLogger.log("dialog.show1")
                            dialog.showNow(supportFragmentManager,"")
                        }
                        // showNow attaches the dialog at once, so isAdded already guards the next
                        // show; matchSuccess and showWaitTime run 500 ms later.
                        Handler().postDelayed({
                            dialog.matchSuccess()
                            // count_down is divided by 1000 before display, so 30000 becomes 30.
                            dialog.showWaitTime(data.count_down/1000)
                        }, 500)

                    }
                }
            }
        }
    }


    private fun initView() {
        // Asks to go online. The result reaches the goLiveResp observer, which shows the matching
        // dialog on success.
        vb.btnGoLive.setOnClickListener {
            vm.goLive(true)
        }
    }


}
