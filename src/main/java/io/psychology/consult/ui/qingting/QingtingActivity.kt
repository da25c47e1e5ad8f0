/*
 * Runs a listener-matching flow: the start button shows a MateConsultDialog and asks QingtingVM
 * for a match, and each match result either names a consultant uid, which leads to a TRTC token
 * request and an audio call, or a candidate, who is sent an IM "call01" text while a 30-second
 * countdown runs. While counting down, the countdown asks for a new match every five seconds. When
 * it expires, it either gives up after five candidates or messages and matches again. EventBus
 * messages can also supply the caller and sn (code 10001) or request a hangup (code 10002). The
 * fields sn, callerUserId, receiverUserID, matchNum, isMatching and the interval/observer pair are
 * shared by all these paths and are reset after a call starts, a cancel or a hangup.
 */
package io.psychology.consult.ui.qingting

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.widget.Button
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import calling.CallMediaType
import calling.CallManager
import app.account.AccountInfo
import app.im.ImLoginManager
import app.util.DateUtil
import com.blankj.utilcode.util.ToastUtils
import com.tencent.liteav.basic.IntentUtils
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.util.ToastUtil
import db.AppLogger
import io.cxz.common.base.BaseVMActivity
import io.psychology.consult.R
import io.psychology.consult.databinding.ActivityQingtingBinding
import io.psychology.consult.dialog.qt.MateConsultDialog
import io.psychology.consult.dto.resp.TRTCTokenResp
import io.psychology.consult.ui.trtc.ui.model.TRTCCalling
import io.psychology.consult.ui.trtc.ui.model.util.BrandUtil
import io.psychology.consult.ui.trtc.ui.model.util.PermissionUtil
import io.psychology.consult.ui.user.LoginActivity
import io.psychology.consult.vm.QingtingVM
import event.EventMessage
import org.greenrobot.eventbus.ThreadMode
import image.ImageLoader
import callback.DialogAction2
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class QingtingActivity : BaseVMActivity<ActivityQingtingBinding, QingtingVM>() {
    /**
     * Request code for the system overlay-settings screen; onActivityResult acts only on this
     * code.
     */
    private val PERMISSION_RESULT_CODE = 1100

    /**
     * IM id ("Consultant-" + uid) of the candidate last invited; cancel messages go to it, and an
     * empty value means no invitation is pending.
     */
    var receiverUserID: String = ""
    /**
     * Consultant to dial in startVideo; set from a match result or an EventBus message, and
     * cleared when the token response is null so the same consultant can be fetched again.
     */
    var callerUserId: String = ""
    /**
     * end_at from the order; zero or less makes startVideo fall back to now plus 1800 seconds.
     */
    var endTime: Long = 0
    var sn: String = ""
    var interval: MutableLiveData<Long>?=null
    /**
     * Counts invitations sent to distinct candidates; when the countdown expires with 5 or more,
     * the match is cancelled.
     */
    var matchNum: Int = 0
    lateinit var qtDialog: MateConsultDialog
    /**
     * True while a match request or countdown is active; it blocks startQingting and makes
     * showWaitTime a no-op.
     */
    var isMatching: Boolean = false

    private lateinit var launcher: ActivityResultLauncher<Intent>


    /**
     * The countdown observer currently attached to interval, kept so it can be detached before a
     * new countdown, on cancel, or when a caller arrives by EventBus.
     */
    var observer: Observer<Long>? = null


    /**
     * If the overlay permission is missing, vivo devices open the vendor permission screen, Xiaomi
     * devices get a tip dialog (and are marked as hinted), and others open the system overlay
     * settings for a result.
     */
    private fun checkAndRequestPermission() {
        if (!PermissionUtil.hasPermission(mContext)) {
            if (BrandUtil.isBrandVivo()) {
                val model = Build.MODEL
                // These vivo models only offer the purview tab page
                if (model.contains("Y85") && !model.contains("Y85A") || model.contains("vivo Y53L")) {
                    val softName = "com.vivo.permissionmanager"
                    val softActivity = "com.vivo.permissionmanager.activity.PurviewTabActivity"
                    val intent = Intent()
                    intent.setClassName(softName, softActivity)
                    intent.putExtra("packagename", mContext.packageName)
                    intent.putExtra("tabId", "1")
                    IntentUtils.safeStartActivity(mContext, intent)
                } else {
                    val softName = "com.vivo.permissionmanager"
                    val softActivity = "com.vivo.permissionmanager.activity.SoftPermissionDetailActivity"
                    val intent = Intent()
                    intent.setClassName(softName, softActivity)
                    intent.action = "secure.intent.action.softPermissionDetail"
                    intent.putExtra("packagename", mContext.packageName)
                    IntentUtils.safeStartActivity(mContext, intent)
                }
            } else if (BrandUtil.isBrandXiaoMi()) {
                val logoutDialog: Dialog = Dialog(mContext, R.style.logoutDialogStyle)
                logoutDialog.setContentView(R.layout.app_show_tip_dialog_confirm)
                val text: TextView = logoutDialog.findViewById(R.id.tv_message)
                val btnCancel: Button = logoutDialog.findViewById(R.id.btn_negative)
                text.setText(R.string.app_permission_hint)
                btnCancel.setOnClickListener {
                    logoutDialog.dismiss()
                }
                logoutDialog.setCancelable(false)
                logoutDialog.show()
                PermissionUtil.mHasPermissionOrHasHinted = true
            } else {
                val intent = Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION")
                intent.data = Uri.parse("package:" + mContext.packageName)
                // The result comes back in onActivityResult, which rechecks the permission and
                // then starts matching.
                startActivityForResult(intent, PERMISSION_RESULT_CODE)
            }
        } else {
            PermissionUtil.mHasPermissionOrHasHinted = true
        }
    }

    private fun initData() {
        // Created before the observers below, since they dismiss, start and interrupt it.
        qtDialog = MateConsultDialog.newInstance()
        vm.getRules()
        vm.getBanner()

        vm.bannerResult.observe(this) {
            ImageLoader.load(it.image, vb.ivBg, R.drawable.bg_qingting)
        }

        vm.hangupResp.observe(this) {
            qtDialog.dismiss()
        }

        vm.goLiveResp.observe(this) {
            isMatching = false
        }

        vm.matchResp.observe(this) {
            isMatching = false
            it.data?.run {
                sn = OrderInfo.sn
                endTime = OrderInfo.end_at
                // A positive consultant_uid skips the invitation path and goes straight to the
                // token request; e.g. uid "42" becomes callerUserId "Consultant-42".
                if (!OrderInfo.consultant_uid.isNullOrEmpty() && OrderInfo.consultant_uid.toLong() > 0) {
                    // Repeated match results from the 5-second re-requests name the same
                    // consultant, so only a change triggers another token request.
                    if ("Consultant-"+OrderInfo.consultant_uid != callerUserId) {
                        callerUserId = "Consultant-"+OrderInfo.consultant_uid
                        vm.getTRTCToken(OrderInfo.sn)
                        qtDialog.interrupt()
                    }
                } else {
                    // Only a new candidate gets an invitation, so matchNum counts distinct
                    // candidates, not match responses.
                    if ("Consultant-"+ConsultantInfo?.uid != receiverUserID) {
                        receiverUserID = "Consultant-"+ConsultantInfo?.uid
                        ImLoginManager
                            .sendTextMessage(mContext, "call01:" + OrderInfo.sn + ":time:" + System.currentTimeMillis(), receiverUserID)
                        matchNum ++
                        showWaitTime(30)
                        qtDialog.start()
                    }
                }
            }
        }

        vm.createOrderResp.observe(this) {
            isMatching = false
            qtDialog.dismiss()
            QingtingOrderCreateActivity.start(mContext, launcher)
        }

        vm.mathFaileResp.observe(this) {
            isMatching = false
            // The dialog stays up for 2000 ms after the toast before being dismissed.
            val handler = Handler()
            handler.postDelayed({
                qtDialog.dismiss()
            }, 2000)
            ToastUtils.showShort("没有匹配到咨询师")
        }

        qtDialog.setAction(object : DialogAction2 {

            // Clears every target and the counter so the next session starts from zero.
            override fun onHangup() {
                isMatching = false
                vm.hangup(sn)
                receiverUserID = ""
                matchNum = 0
                callerUserId = ""
            }

            override fun onAnswer() {
                isMatching = false
                vm.getTRTCToken(sn)
            }

            // The observer is detached first so the countdown cannot expire and start another
            // match after the cancel; the cancel text goes to receiverUserID before it is cleared.
            override fun onCancel() {
                isMatching = false
                observer?.let {
                    interval?.removeObserver(it)
                }
                ImLoginManager
                    .sendTextMessage(mContext, "cancelcall01:" + this@QingtingActivity.sn + ":time:" + System.currentTimeMillis(), receiverUserID)
                vm.cancelMatch(this@QingtingActivity.sn)
                receiverUserID = ""
            }
        })

        vm.cancelMatchResp.observe(this) {
            receiverUserID = ""
            matchNum = 0
            callerUserId = ""
        }

        vm.ruleResult.observe(this) {
            // Joins the rules one per line, each followed by a newline: ["a", "b"] gives "a\nb\n".
            if (!it.data.isNullOrEmpty()) {
                var result = ""
                for (s in it.data!!) {
                    result = "$result${s}\n"
                }
                vb.tvTip.text = result
            }
        }
    }

    private fun initView() {
        vb.startQingting.setOnClickListener {
            startQingting()
        }

        // A null response clears callerUserId, so the comparison in the match observer lets the
        // next result with that consultant request a token again.
        vm.mTRTCTokenResp.observe(this) {
            if (qtDialog.isVisible) {
                qtDialog.dismiss()
            }
            if (it == null) {
                callerUserId = ""
            } else {
                it?.data?.run {
                    startVideo(this)
                }
            }
        }
    }

    fun showWaitTime(l: Long) {
        // Does nothing while a countdown or request is marked active; the match observer clears
        // the flag just before calling.
        if (!isMatching) {
            observer?.let {
                interval?.removeObserver(it)
            }
            interval = DateUtil.countdown(l)
            observer = Observer<Long> {
                AppLogger.Logger.log("等待接通倒计时$it")
                if (it <= 0) {
                    // The countdown posts 0 twice (its last tick under a second, then its finish);
                    // only the first times the wait out, so a given-up match is not started again.
                    interval?.removeObserver(observer!!)
                    isMatching = false
                    // Five distinct candidates have been invited without a call starting, so the
                    // order is cancelled and the dialog closed.
                    if (matchNum >= 5) {
                        vm.cancelMatch(sn)
                        ToastUtils.showShort("没有匹配到倾听师")
                        qtDialog.dismiss()
                    } else {
                        // Messages callerUserId with the old sn, then clears sn and both ids so
                        // the next match result is treated as new.
                        ImLoginManager
                            .sendTextMessage(mContext, "call01:" + sn + ":time:" + System.currentTimeMillis(), callerUserId)
                        AppLogger.Logger.log("第$matchNum 次匹配咨询师")
                        sn = ""
                        callerUserId = ""
                        receiverUserID = ""
                        vm.match()
                    }
                } else {
                    // Request a new match every 5 seconds while waiting
                    if (it in 5L until 30L && it % 5 == 0L) {
                        // With a 30-second wait this fires at 25, 20, 15, 10 and 5; the responses
                        // change nothing unless the candidate or consultant differs.
                        vm.match()
                    }
                    isMatching = true
                }
            }.apply {
                // Observed with the activity as lifecycle owner, so ticks stop reaching it once
                // the activity is destroyed.
                interval!!.observe(this@QingtingActivity, this)
            }
        }
    }

    private fun startQingting() {
        if (isMatching) {
            ToastUtils.showShort("请勿频繁操作")
            return
        }
        // A fresh session starts with no invitations counted; isMatching is set before the request
        // so a second tap is refused.
        matchNum = 0
        isMatching = true
        qtDialog.show(supportFragmentManager, "")
        vm.match()
    }

    /**
     * Passes the token's private map key and room id, plus sn and the end time, to TUILogin and
     * TRTCCalling, then places an audio call to callerUserId alone.
     */
    private fun startVideo(trtcTokenResp: TRTCTokenResp) {
        val strings = arrayOf(callerUserId)
        TUILogin.setPrivateMapKey(trtcTokenResp.private_map_key)
        TUILogin.setRoomId(trtcTokenResp.room_id)
        TUILogin.setSn(sn)
        if (endTime <= 0) {
            // The fallback is in seconds: 1800 s after now, i.e. a 30-minute end.
            TUILogin.setEndAt((System.currentTimeMillis() / 1000) + 1800)
        } else {
            TUILogin.setEndAt(endTime)
        }
        TUILogin.setIsTQ(true)
        TRTCCalling.sharedInstance(mContext).let {
            it.setmCurRoomID(trtcTokenResp.room_id)
        }
        CallManager.getInstance(mContext)
            .call(strings, CallMediaType.AUDIO)
        // Once the call is placed, the matching state is reset so a later tap starts a new
        // session.
        isMatching = false
        receiverUserID = ""
        matchNum = 0
        callerUserId = ""
    }

    override fun initThis(savedInstanceState: Bundle?) {
        // Registered before super and before the activity starts, as the Activity Result API
        // requires; the result is read but not used.
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.resultCode
        }
        super.initThis(savedInstanceState)
        setTitleLayout(getString(R.string.qingting)) { onBackPressed() }
        initView()
        initData()
    }

    /**
     * Whether or not the overlay permission was granted, the flag is updated and matching is
     * started.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PERMISSION_RESULT_CODE) {
            if (PermissionUtil.hasPermission(mContext)) {
                PermissionUtil.mHasPermissionOrHasHinted = true
            } else {
                PermissionUtil.mHasPermissionOrHasHinted = false
                ToastUtil.toastLongMessage("Cannot open CallView when app is in background")
            }
            startQingting()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        TUILogin.setIsTQ(false)
        // Paired with the registration in onStart, which checks isRegistered because onStart runs
        // on every return to the screen.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveMsg(message: EventMessage) {
        AppLogger.Logger.log(message.message)
        // The 10001 message is "caller:sn"; e.g. "Consultant-7:A1" sets callerUserId
        // "Consultant-7" and sn "A1", requests the token and stops the waiting countdown.
        if (message.code == 10001) {
            message.message.split(":").apply {
                callerUserId = this[0]
                sn = this[1]
                vm.getTRTCToken(sn)
                interval?.let {
                    val interval = it
                    observer?.let {
                        interval.removeObserver(it)
                    }
                }
            }
        } else if (message.code == 10002) {
            // For 10002 the whole message is passed to hangup as the sn.
            vm.hangup(message.message)
        }
    }

    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun initVM(): QingtingVM {
        // Scoped to mActivity, so it survives configuration changes with the activity.
        return ViewModelProvider(mActivity).get(QingtingVM::class.java)
    }

    override fun setLayoutRes(): Int {
        return R.layout.activity_qingting
    }

    companion object {


        fun start(context: Context){
            // Users who are not logged in are sent to the login screen instead of this one.
            if (!AccountInfo.isLoggedIn()) {
                LoginActivity.start(context)
            } else {
                context.startActivity(Intent(context, QingtingActivity::class.java))
            }
        }
    }
}
