/*
 * Home screen for the consultant role. It loads the consultant's profile into the header and,
 * depending on consultant type, either checks this week's schedule or switches the arrange entry
 * to an instant-listening page. It also logs into instant messaging with the signature the view
 * model returns, and sends scanned QR codes to the view model for offline verification. initThis
 * registers the result launchers first, then initData wires the view model observers and initView
 * wires the click handlers; onResume asks for a fresh token on each resume. Login state and
 * profile data are read from, and cleared through, the shared AccountInfo object.
 */
package io.psychology.consult.ui.consultant

import app.account.AccountInfo
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.BarUtils
import com.king.zxing.CameraScan
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSDKConfig
import com.tencent.imsdk.v2.V2TIMSDKListener
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.liteav.basic.UserModelManager
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.util.ToastUtil
import app.im.ImLoginManager
import image.ImageLoader
import io.cxz.common.base.BaseVMActivity
import io.psychology.consult.R
import io.psychology.consult.databinding.ActivityConsultantMainBinding
import io.psychology.consult.dialog.consultant.ConsultantNotSetTipDialog
import io.psychology.consult.dto.resp.UserSigResp
import io.psychology.consult.ui.MainActivity
import io.psychology.consult.ui.consultant.arrange.ConsultantArrangeActivity
import io.psychology.consult.ui.consultant.order.ConsultantOrderListActivity
import io.psychology.consult.ui.consultant.price.ConsultantPriceSetActivity
import io.psychology.consult.ui.consultant.qa.ConsultantQAActivity
import io.psychology.consult.ui.consultant.qa.ConsultantQARecordActivity
import io.psychology.consult.ui.consultant.qingting.ConsultantQingtingActivity
import io.psychology.consult.ui.consultant.schedule.ConsultantScheduleShowActivity
import io.psychology.consult.ui.mine.AboutActivity
import io.psychology.consult.ui.salary.SalaryListActivity
import io.psychology.consult.ui.user.SelectRoleActivity
import io.psychology.consult.vm.ConsultantMainVM
import db.AppLogger
import network.ApiConfig
import app.util.DateUtil
import app.util.DpUtil

class ConsultantMainActivity : BaseVMActivity<ActivityConsultantMainBinding, ConsultantMainVM>() {

    /**
     * Static entry point that can be called from any Context, including a non-Activity one,
     * because the intent carries FLAG_ACTIVITY_NEW_TASK.
     */
    companion object {
        fun start(context: Context) {
            val intent = Intent(context, ConsultantMainActivity::class.java)
            // CLEAR_TASK together with NEW_TASK removes every activity already in the task, so
            // this screen becomes its root and Back leaves the app instead of returning to the
            // role or login pages.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(intent)
        }
    }

    private lateinit var launcher: ActivityResultLauncher<Intent>
    /**
     * Passed to SelectRoleActivity in initView; its result callback is set up in initThis.
     */
    private lateinit var changeRoleLaunch: ActivityResultLauncher<Intent>

    /**
     * Only runs for a logged-in account. It sends the current week's bounds to the view model as a
     * "weekEnd,weekStart" pair of second timestamps, and the answer arrives through plansResult.
     */
    private fun consultPlanTime() {
        if (AccountInfo.isLoggedIn()) {
            val time = DateUtil.formatTime(System.currentTimeMillis() / 1000, "yyyy-MM-dd")!!
            DateUtil.getWeekdayName(time)
            // Both bounds are parsed with the full date-time pattern and divided by 1000. If the
            // week end parses to 1000604799000 and the start to 1000000000000, date becomes
            // "1000604799,1000000000", with the later bound first despite the variable names.
            val day = DateUtil.parseDate(DateUtil.getWeekEnd(), "yyyy-MM-dd HH:mm:ss") / 1000
            val yesterday = DateUtil.parseDate(DateUtil.getWeekStart(), "yyyy-MM-dd HH:mm:ss") / 1000
            val date = "$day,$yesterday"
            vm.consultPlanTime(date)
        }

    }

    private fun login(resp: UserSigResp) {
        val user_id = resp.user_id!!
        val instance = UserModelManager.getInstance()
        val userModel = instance.getUserModel()
        userModel.phone = user_id
        userModel.userId = user_id
        userModel.userSig = resp.user_sig
        instance.setUserModel(userModel)
        val config = V2TIMSDKConfig()
        config.logLevel = 3
        // IM SDKAppID
        TUILogin.init(this, 0, null, object : V2TIMSDKListener() {
            override fun onKickedOffline() {
                AccountInfo.setLoggedIn(false)
                MainActivity.start(this@ConsultantMainActivity)
                AccountInfo.logout()
                finish()
            }

            override fun onUserSigExpired() {
                AccountInfo.setLoggedIn(false)
                MainActivity.start(this@ConsultantMainActivity)
                AccountInfo.logout()
                finish()
            }
        })
        // 登录
        TUILogin.login(userModel.userId, userModel.userSig, object : V2TIMCallback {
            override fun onSuccess() {
                AppLogger.Logger.log("login onSuccess")
                val nickName = AccountInfo.getUserInfo()?.nickname ?: ""
                val model = userModel
                model.userAvatar = ""
                model.userName = nickName
                instance.setUserModel(model)
                AccountInfo.setLoggedIn(true)
                setProfile()
            }

            override fun onError(code: Int, msg: String) {
                AccountInfo.setLoggedIn(false)
                AppLogger.Logger.log("login fail code: $code msg:$msg")
            }
        })
    }

    @SuppressLint("UnsafeActivityLaunch")
    private fun initData() {
        // 网络模块地址修改
        ApiConfig.setBaseUrl("https://consultant-api.example/")
        // The base URL is set on the line above so that this first request already goes to the
        // consultant API. The observers below still receive the result, because LiveData hands its
        // latest value to an observer once it becomes active.
        vm.getConsultantUserInfo()
        // Each signature response with non-null data starts an instant-messaging login. If the
        // session turns out to be invalid, ImLoginManager.prepareActivity is handed this activity.
        vm.userSigResp.observe(this) {
            AppLogger.Logger.info("登陆中")
            val data = it.data
            if (data != null) {
                ImLoginManager.login(mContext, data, object : ImLoginManager.LoginListener {
                    override fun onSessionInvalid() {
                        AppLogger.Logger.info("登陆失败" + data.toString())
                        ImLoginManager.prepareActivity(this@ConsultantMainActivity)
                    }

                    override fun onLoginSuccess() {
                        AppLogger.Logger.info("登陆成功" + data.toString())
                    }
                })
            }
        }

        // Fires after consultPlanTime's request. An empty consultants list means no schedule is
        // set for the week, so a tip dialog is shown whose action opens the schedule page.
        vm.plansResult.observe(this) {
            if (vm.plans.consultants.size == 0) {
                ConsultantNotSetTipDialog { ConsultantScheduleShowActivity.start(mContext) }
                    .show(supportFragmentManager, "ConsultantNotSetTipDialog")
            }
        }

        // Only a true result updates the header. Any result stops the refresh spinner.
        vm.userInfoResult.observe(this) {
            vb.swipeRefreshLayout.isRefreshing = false
            if (it) {
                vb.tvName.text = AccountInfo.getConsultantInfo()?.name
                ImageLoader.load(AccountInfo.getConsultantInfo()?.photo, vb.ivHead, R.drawable.btn_wode)
                // Type 1 consultants skip the weekly plan check. Instead the arrange button is
                // relabelled and ll1 is hidden, which matches the tvArrange click handler sending
                // type 1 to ConsultantQingtingActivity.
                if (AccountInfo.consultantType != 1) {
                    consultPlanTime()
                } else {
                    vb.tvArrange.text = "即刻倾听"
                    vb.ll1.visibility = View.GONE
                }
            }
        }
    }

    @SuppressLint("SuspiciousIndentation")
    private fun initView() {
        // Adds top padding equal to the status bar height so the welcome text is not drawn
        // underneath the bar.
        vb.tvWelcome.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
        // Shows real_name right away. Once a successful userInfoResult arrives, the observer
        // replaces it with name.
        vb.tvName.text = AccountInfo.getConsultantInfo()?.real_name
        vb.tvScanCode.setOnClickListener {
            // The capture screen opens only after the camera permission is granted. It is started
            // with request code 1, which onActivityResult uses to pick out the scan result.
            PermissionUtils.permission("CAMERA")
                .callback(object :
                    PermissionUtils.FullCallback {               //权限结果回调
                    override fun onGranted(permissionsGranted: MutableList<String>) {
                        startActivityForResult(
                            Intent(this@ConsultantMainActivity, CustomCaptureActivity::class.java),
                            1
                        )
                    }

                    override fun onDenied(permissionsDeniedForever: MutableList<String>, permissionsDenied: MutableList<String>) {
                        ToastUtil.toastLongMessage(io.psychology.consult.R.string.trtccalling_tips_start_camera_audio)

                    }

                }).request()
        }

        vb.tvSchedule.setOnClickListener {
            ConsultantScheduleShowActivity.start(mContext)
        }

        vb.tvConsultationPrice.setOnClickListener {
            ConsultantPriceSetActivity.start(mContext)
        }

        vb.tvArrange.setOnClickListener {
            if (AccountInfo.consultantType == 1) {
                ConsultantQingtingActivity.start2(mContext)
            } else {
                ConsultantArrangeActivity.start(mContext)
            }
        }

        vb.tvOrder.setOnClickListener {
            ConsultantOrderListActivity.start(mContext)
        }

        vb.tvEvaluationStatistics.setOnClickListener {
            ConsultantEvaluateListActivity.start(mContext)
        }

        vb.tvCommissionStatistics.setOnClickListener {
            SalaryListActivity.start(mContext)
        }

        vb.tvProblem.setOnClickListener {
            ConsultantQAActivity.start(mContext)
        }

        vb.tvAnswered.setOnClickListener {
            ConsultantQARecordActivity.start(mContext)
        }

        // Inflates a small 80x40 dp popup under the avatar, shifted 55 dp to the left and 5 px
        // down. Touching outside it dismisses it.
        vb.ivHead.setOnClickListener { v: View? ->
            val view = LayoutInflater.from(mContext).inflate(R.layout.pop_consultat_set, null)
            val window = PopupWindow(view, DpUtil.dpToPx(80), DpUtil.dpToPx(40))
            window.isOutsideTouchable = true
            window.showAsDropDown(v, DpUtil.dpToPx(-55), 5)
            val tvLoginOut = view.findViewById<TextView>(R.id.tv_login_out)
            // Logs the account out and opens MainActivity.
            tvLoginOut.setOnClickListener {
                AccountInfo.logout()
                MainActivity.start(mContext)
            }
        }
        vb.rlInfo.setOnClickListener {
            ConsultantInfoActivity.start(this)
        }
        vb.rlAboutUs.setOnClickListener {
            AboutActivity.start(this)
        }

        vb.rlChangeToConsultRole.setOnClickListener {
            // Switching roles needs an ordinary user profile in AccountInfo. Without one, only a
            // toast is shown.
            if (AccountInfo.getUserInfo() != null) {
                SelectRoleActivity.start(
                    this,
                    changeRoleLaunch
                )

            } else {
                ToastUtil.toastLongMessage("您没有用户身份")
            }
        }
        vb.rlLoginOut.setOnClickListener {
            AccountInfo.logout()
            MainActivity.start(this)
            finish()
        }

        // Pull-to-refresh reloads the profile. The userInfoResult observer turns the spinner off
        // whatever the outcome.
        vb.swipeRefreshLayout.setOnRefreshListener {
            vm.getConsultantUserInfo()
        }
    }

    override fun initThis(savedInstanceState: Bundle?) {
        super.initThis(savedInstanceState)
        // registerForActivityResult must be called before the activity reaches STARTED, so both
        // launchers are registered here, ahead of initData and initView. initView's role button
        // also reads changeRoleLaunch, which has to be assigned before it is used.
        launcher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == 1 || result.resultCode == 2) {
                AccountInfo.logout()
                MainActivity.start(mContext)
                finish()
            }
        }

        // Result code 1 from the role selection screen logs the account out and returns to
        // MainActivity, closing this screen.
        changeRoleLaunch = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == 1 || result.resultCode == 2) {
                AppLogger.Logger.info("resultCode = " + result)
                if (result.resultCode == 2) {
                } else if (result.resultCode == 1) {
                    //退出登陆
                    AccountInfo.logout()
                    MainActivity.start(mContext)
                    finish()
                }
            }
        }
        initData()
        initView()
    }

    private fun setProfile() {
        val nickName = AccountInfo.getUserInfo()?.nickname
        val v2TIMUserFullInfo = V2TIMUserFullInfo()
        v2TIMUserFullInfo.faceUrl = AccountInfo.getUserInfo()?.avatar
        v2TIMUserFullInfo.nickname = nickName
        // 设置头像和昵称
        V2TIMManager.getInstance().setSelfInfo(v2TIMUserFullInfo, object : V2TIMCallback {
            override fun onSuccess() {
                val model = UserModelManager.getInstance().userModel
                model.userName = nickName
                model.userAvatar = AccountInfo.getUserInfo()?.avatar
                UserModelManager.getInstance().userModel = model
            }

            override fun onError(code: Int, desc: String) {
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results are handled. For request code 1, the scan started from
        // tvScanCode, an intent without extras is ignored. A non-null parsed code is passed to
        // vm.verifyOffline, and the logged text is also the only trace of the scan.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                if (data == null || data.getExtras() == null) {
                    return
                }
                val result = CameraScan.parseScanResult(data)
                AppLogger.Logger.info(String.format("%s%s", "结果： ", result))
                if (result != null) {
                    vm.verifyOffline(result)
                }

            }
        }
    }

    override fun onResume() {
        super.onResume()
        // A token is requested on every return to the foreground, including the first one after
        // creation. The request is skipped while AccountInfo.isSwitching is set.
        if (!AccountInfo.isSwitching)
            vm.getTRTCToken()
    }

    /**
     * The view model is scoped to mActivity through ViewModelProvider, so it keeps its LiveData
     * across configuration changes.
     */
    override fun initVM(): ConsultantMainVM = ViewModelProvider(mActivity).get(ConsultantMainVM::class.java)

    override fun setLayoutRes(): Int = R.layout.activity_consultant_main
}
