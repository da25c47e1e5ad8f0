/*
 * Runs the login screen, where a user signs in with a phone number plus either a password or a
 * verification code, through UserVM. The view model's codeData and userData LiveData drive the
 * screen: a successful code request starts a 60-second countdown on the code button, and a
 * successful login either saves the account and finishes, opens the consultant home, or launches a
 * role picker. For the role picker, the result code (1 or 2) decides which home screen opens.
 * currentType records which input mode is visible and is passed straight to vm.login. The activity
 * registers with EventBus in onStart and unregisters in onDestroy, and shows an account-recovery
 * dialog when an event with code 10055 arrives.
 */
package io.psychology.consult.ui.user

import app.account.AccountInfo
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.tencent.qcloud.tuicore.util.ToastUtil
import event.EventMessage
import ext.text
import app.im.InputValidator
import io.cxz.common.base.BaseVMActivity
import io.cxz.common.net.state.RespState
import io.psychology.consult.App
import io.psychology.consult.R
import io.psychology.consult.databinding.ActivityLoginBinding
import io.psychology.consult.dialog.ConfirmDialog
import io.psychology.consult.ui.MainActivity
import io.psychology.consult.ui.consultant.ConsultantMainActivity
import io.psychology.consult.ui.web.WebActivity
import io.psychology.consult.vm.UserVM
import callback.DialogAction
import db.AppLogger.Logger
import network.ApiConfig
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.util.ContextHolder
import app.util.DateUtil
import app.util.EmptyFieldChecker
import util.showPassword

class LoginActivity : BaseVMActivity<ActivityLoginBinding, UserVM>() {

    /**
     * 1 means password mode and 2 means code mode; only the two tab labels change it.
     */
    private var currentType = 1
    /**
     * Registered in initThis and used only to start SelectRoleActivity, so the role choice comes
     * back to the callback there.
     */
    private lateinit var launcher: androidx.activity.result.ActivityResultLauncher<android.content.Intent>

    companion object {
        // With a launcher, the caller receives this activity's result, which is RESULT_OK after a
        // successful login; without one, the screen is started plainly.
        fun start(context: Context, launcher: ActivityResultLauncher<Intent>? = null) {
            val intent = Intent(context, LoginActivity::class.java)
            if (launcher != null) {
                launcher.launch(intent)
            } else {
                context.startActivity(intent)
            }
        }
    }

    override fun setLayoutRes(): Int {
        return R.layout.activity_login
    }

    override fun initVM(): UserVM {
        return ViewModelProvider(this).get(UserVM::class.java)
    }


    private fun initAgreement() {

        val policy = SpannableStringBuilder("《用户协议》")//协议

        val private = SpannableStringBuilder("《隐私政策》")//协议

        val policyCall: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebActivity.start(mContext, "", "用户协议", 3)
            }
        }

        val privateCall: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebActivity.start(mContext, "", "隐私政策", 2)
            }
        }

        // Each span covers the whole bracketed title, so tapping any character of it opens the
        // matching page.
        policy.setSpan(policyCall, 0, policy.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        private.setSpan(privateCall, 0, private.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // append adds to whatever text the checkbox already holds, so this must run once per view
        // or the sentence repeats; initView calls it exactly once.
        vb.cbAgree.append("我已阅读并同意")
        vb.cbAgree.append(policy)
        vb.cbAgree.append(private)

        // Without LinkMovementMethod the ClickableSpans never receive taps.
        vb.cbAgree.movementMethod = LinkMovementMethod.getInstance() //使协议文字可点击
    }

    override fun initThis(savedInstanceState: Bundle?) {
        super.initThis(savedInstanceState)
        // AndroidX requires registerForActivityResult to be called before the activity reaches
        // STARTED, which is why it happens here and not in a click handler.
        launcher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        )
        { result ->
            if (result.resultCode == 1 || result.resultCode == 2) {
                Logger.debug("resultCode = $result")
                // Reuses the login response still held in userData; if it is absent, nothing is
                // saved and the screen stays open.
                val respData = vm.userData.value?.data ?: return@registerForActivityResult
                App.instance.onLogin()

                if (result.resultCode==2){
                    // is_consultant is overwritten with the chosen role before saveLogin, so the
                    // stored account reflects the choice: code 2 stores true and opens the
                    // consultant home, code 1 stores false and opens MainActivity.
                    respData.is_consultant = true
                    ConsultantMainActivity.start(this)
                }else if (result.resultCode==1){
                    MainActivity.start(this)
                    respData.is_consultant = false
                }
                val msgEvent = EventMessage(200, "Login")
                EventBus.getDefault().post(msgEvent)

                AccountInfo.saveLogin(respData)
                Toast.makeText(this, getString(R.string.loginSucceed), Toast.LENGTH_LONG).show()
                // Lets a caller that started this screen through a launcher know that login
                // succeeded.
                setResult(RESULT_OK)
                finish()
            }
        }

        initData()
        initView()
    }


    private fun initData() {
        // Sets the base URL before any request from this screen, so sendCode and login go to this
        // host.
        ApiConfig.setBaseUrl("https://user-api.app.example/")

        vm.codeData.observe(this) { resp ->
            when (resp.state) {
                RespState.STATE_SUCCESS -> {
                    // The countdown starts only after the server accepts the code request, not
                    // when the button is tapped.
                    showWaitTime(60)
                }

                RespState.STATE_ERROR -> {
                    ToastUtil.toastLongMessage(getString(R.string.errGetVerifyCode))
                }
                else -> {
                }
            }
        }

        vm.userData.observe(this) { resp ->
            when (resp.state) {
                RespState.STATE_SUCCESS -> {

                    // Posted on every successful response, before the role is known; the
                    // role-picker path posts the same event again after the choice.
                    val msgEvent = EventMessage(200, "Login")
                    EventBus.getDefault().post(msgEvent)
                    val respData = resp.data

                    // An account that is both consultant and consumer goes to the role picker, a
                    // consultant-only account goes straight to the consultant home, and any other
                    // account is saved and returned to the caller.
                    if (respData?.is_consultant!!) {//是咨询师
                        //是用户 跳转选择角色
                        if (respData?.is_consumer!!) {
                            // Nothing is saved on this path; saving waits for the launcher
                            // callback.
                            SelectRoleActivity.start(this, launcher)
                        } else {//不是用户
                            App.instance.onLogin()

                            AccountInfo.saveLogin(respData)

                            ConsultantMainActivity.start(this)

                            finish()

                        }
                    } else {
                        // This path opens no home screen; it only saves the account and finishes
                        // with RESULT_OK for the caller.
                        AccountInfo.saveLogin(respData)

                        ToastUtil.toastLongMessage(getString(R.string.loginSucceed))
                        setResult(RESULT_OK)
                        finish()
                    }


                }
                RespState.STATE_ERROR -> {
                    // Shows the server's own message rather than a fixed string.
                    ToastUtil.toastLongMessage(resp.msg)
                }
                else -> {

                }
            }
        }
    }

    private fun initView() {

        initAgreement()

        InputValidator.instance()
            .bind(vb.btnLogin, vb.etPhone)
            .setFocusListener(object : InputValidator.FocusListener {
                // Turns the underline of the focused field blue and switches it back to gray when
                // focus leaves.
                override fun onFocusChange(view: View, hasFocus: Boolean) {
                    when (view.id) {
                        R.id.et_phone -> {
                            vb.linePhone.setBackgroundColor(
                                ContextHolder.getColor(
                                    if (hasFocus) {
                                        R.color.line_color_blue
                                    } else {
                                        R.color.line_color_gray
                                    }
                                )
                            )
                        }
                        R.id.et_password -> {
                            vb.linePassword.setBackgroundColor(
                                ContextHolder.getColor(
                                    if (hasFocus) {
                                        R.color.line_color_blue
                                    } else {
                                        R.color.line_color_gray
                                    }
                                )
                            )
                        }
                        R.id.et_code -> {
                            vb.lineCode.setBackgroundColor(
                                ContextHolder.getColor(
                                    if (hasFocus) {
                                        R.color.line_color_blue
                                    } else {
                                        R.color.line_color_gray
                                    }
                                )
                            )
                        }
                    }
                }
            })

        vb.labPhone.setOnClickListener {
            // Clears the password only when switching over from code mode, so tapping the active
            // tab keeps what was typed.
            if (currentType != 1) {
                vb.etPassword.setText("")
            }
            // The selected label is drawn dark at 24sp and the other gray at 16sp; the code tab
            // below mirrors this.
            vb.labPhone.setTextColor(ContextHolder.getColor(R.color.text_color_black33))
            vb.labPhone.textSize = 24f

            vb.labCode.setTextColor(ContextHolder.getColor(R.color.text_color_grayAF))
            vb.labCode.textSize = 16f

            vb.groupPw.visibility = View.VISIBLE
            // INVISIBLE rather than GONE keeps the hidden group's space, so the layout does not
            // shift between modes.
            vb.groupCode.visibility = View.INVISIBLE
            currentType = 1
        }
        vb.labCode.setOnClickListener {
            if (currentType != 2) {
                vb.etCode.setText("")
            }
            vb.labPhone.setTextColor(ContextHolder.getColor(R.color.text_color_grayAF))
            vb.labPhone.textSize = 16f

            vb.labCode.setTextColor(ContextHolder.getColor(R.color.text_color_black33))
            vb.labCode.textSize = 24f

            vb.groupPw.visibility = View.INVISIBLE
            vb.groupCode.visibility = View.VISIBLE
            currentType = 2
        }



        vb.btnBack.setOnClickListener {
            onBackPressed()
        }


        vb.btnCode.setOnClickListener {
            // Returns early when EmptyFieldChecker reports the phone field as empty, so no request
            // is sent.
            if (EmptyFieldChecker.check(vb.etPhone, R.string.inputPhoneNum)) return@setOnClickListener
            vm.sendCode(vb.etPhone.text())
        }

        vb.cbSee.setOnCheckedChangeListener { buttonView, isChecked ->
            showPassword(isChecked, vb.etPassword)
        }

        vb.btnForget.setOnClickListener {
            ForgetPWActivity.start(mContext)
        }

        vb.tvRegister.setOnClickListener {
            RegisterActivity.start(mActivity)
        }

        vb.btnLogin.setOnClickListener {
            // The checks run in this order: agreement first, then phone, then the password or code
            // that belongs to the current mode.
            if (!vb.cbAgree.isChecked) {
                ToastUtil.toastLongMessage("请先阅读用户协议以及隐私协议")
                return@setOnClickListener
            }
            val phone = vb.etPhone.text()
            val password = vb.etPassword.text()
            val code = vb.etCode.text()
            if (EmptyFieldChecker.check(vb.etPhone, R.string.inputPhoneNum)) return@setOnClickListener

            if (currentType == 1) {
                if (EmptyFieldChecker.check(vb.etPassword, R.string.inputPassword)) return@setOnClickListener

                // In password mode the password is sent as the credential; in code mode the same
                // parameter carries the code.
                vm.login(currentType, phone, password)
            } else if (currentType == 2) {
                if (EmptyFieldChecker.check(vb.etCode, R.string.inputVerifyCode)) return@setOnClickListener
                vm.login(currentType, phone, code)
            }

        }


    }

    private fun retrieveAccountDialog() {

        // On confirm, opens the help web page for account recovery; cancel just closes the dialog.
        ConfirmDialog.newInstance(
            "该账号已注销",
            "账户找回可以恢复已注销账户",
            "取消",
            "账户找回"
        ).setDialogListener(object : DialogAction {
            override fun onConfirm() {
                WebActivity.start(mContext, "https://help.app.example/xinxi", "使用与支持")
            }

            override fun onCancel() {

            }
        })
            .show(supportFragmentManager, "ConfirmDialog")

    }


    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onStart so the destroyed activity no longer receives
        // events.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread because the handler shows a dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveMsg(msgEvent: EventMessage) {
        Logger.debug(msgEvent.message)
        when (msgEvent.code) {
            // 10055 is the only code handled; every other event is only logged.
            10055 -> {
                retrieveAccountDialog()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs on every return to the foreground; the isRegistered check keeps repeated
        // starts from registering twice.
        if (EventBus.getDefault().isRegistered(this)) {
        } else {
            EventBus.getDefault().register(this)
        }

    }

    //做倒计时
    private fun showWaitTime(sec: Long) {
        // countdown returns LiveData of remaining seconds, observed with this activity's
        // lifecycle; with sec = 60, each positive value shows a gray, disabled button with the
        // formatted wait time, and 0 restores the label.
        val timeLiveData = DateUtil.countdown(sec)
        timeLiveData.observe(this) { atSecond ->
            if (atSecond > 0) {
                vb.btnCode.setTextColor(
                    ContextHolder
                        .getColor(R.color.text_color_grayC0)
                )
                vb.btnCode.text = String.format(
                    getString(R.string.format_wait_verify_code),
                    atSecond
                )
                // With isClickable false the button ignores taps, so no new code can be requested
                // until the countdown ends.
                vb.btnCode.isClickable = false
            } else {
                vb.btnCode.setTextColor(
                    ContextHolder
                        .getColor(R.color.text_color_black33)
                )
                vb.btnCode.setText(R.string.get_verify_code)
                vb.btnCode.isClickable = true
            }
        }
    }


}
