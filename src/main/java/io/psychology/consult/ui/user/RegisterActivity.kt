/*
 * Runs the phone-number registration screen: the user asks for a verification code, then submits
 * phone and code for a server check before going on to set a password. Button clicks call UserVM,
 * and the answers come back through the codeData and userData LiveData observed in initData. A
 * successful check opens SetPWActivity through launcher, and an OK result from that screen also
 * closes this one. After a code is sent, the send-code button is locked while a 60-second
 * countdown runs.
 */
package io.psychology.consult.ui.user

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider

import com.tencent.qcloud.tuicore.util.ToastUtil

import io.cxz.common.base.BaseVMActivity
import io.cxz.common.net.state.RespState
import io.psychology.consult.R
import io.psychology.consult.databinding.ActivityRegisterBinding
import io.psychology.consult.dialog.CenterTipDialog
import io.psychology.consult.ui.web.WebActivity
import io.psychology.consult.vm.UserVM

import app.im.InputValidator
import ext.text
import app.util.ContextHolder
import app.util.DateUtil
import app.util.EmptyFieldChecker

/**
 *用户注册
 */
class RegisterActivity : BaseVMActivity<ActivityRegisterBinding, UserVM>() {

    private lateinit var launcher: ActivityResultLauncher<Intent>

    override fun setLayoutRes() = R.layout.activity_register

    override fun initThis(savedInstanceState: Bundle?) {
        super.initThis(savedInstanceState)
        // registerForActivityResult has to be called before the activity is started, which is why
        // it runs in initThis. Any result other than RESULT_OK leaves the user on this screen so
        // they can retry.
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                finish()
            }
        }
        // The observers are attached before initView adds the click listeners that fire the
        // requests.
        initData()
        initView()
    }

    override fun initVM(): UserVM {
        return ViewModelProvider(this)[UserVM::class.java]
    }

    private fun initData() {
        // A success starts the resend countdown. Any state not listed in the when is ignored.
        vm.codeData.observe(this) {
            when (it.state) {
                RespState.STATE_SUCCESS -> {
                    ToastUtil.toastLongMessage(getString(R.string.sendCodeSucceed))
                    showWaitTime(60)
                }

                RespState.STATE_ERROR -> {
                    ToastUtil.toastLongMessage(it.msg)
                }
            }
        }
        vm.userData.observe(this) {
            when (it.state) {
                RespState.STATE_SUCCESS -> {
                    // Passes on the typed phone number and the server's pre_token, which is null
                    // if data is missing, plus launcher so that SetPWActivity's result comes back
                    // to the callback in initThis.
                    SetPWActivity.start(mActivity, vb.etPhone.text(), it.data?.pre_token, launcher)
                }

                RespState.STATE_ERROR -> {
                    if (it.code == 10002) {
                        //10002 用户注册账号已经存在
                        CenterTipDialog.newInstance(
                            getString(R.string.err_has_registed)
                        ).show(supportFragmentManager, "errTip")
                    } else {
                        ToastUtil.toastLongMessage(it.msg)
                    }
                }
            }
        }
    }

    private fun initView() {
        initAgreement()
        //输入校验
        InputValidator.instance().bind(
            vb.btnRegister,
            vb.etPhone, vb.etCode
        ).setFocusListener(object : InputValidator.FocusListener {
            // Turns the underline of the focused field blue and sets it back to gray when focus
            // leaves. Views other than the two fields are ignored.
            override fun onFocusChange(v: View, hasFocus: Boolean) {
                val blue = R.color.line_color_blue
                val gray = R.color.line_color_gray
                val color = if (hasFocus) blue else gray
                when (v.id) {
                    R.id.et_phone, -> vb.linePhone.setBackgroundColor(ContextHolder.instance.getColor(color))
                    R.id.et_code -> vb.lineCode.setBackgroundColor(ContextHolder.instance.getColor(color))
                }
            }
        })

        vb.btnBack.setOnClickListener { onBackPressed() }
        vb.btnCode.setOnClickListener {
            // A true result from EmptyFieldChecker.check means the phone field failed, so no code
            // request is sent.
            if (EmptyFieldChecker.check(vb.etPhone, R.string.inputPhoneNum))
                return@setOnClickListener
            vm.sendCode(vb.etPhone.text())
        }
        vb.btnRegister.setOnClickListener {
            // The checks run in a fixed order: agreement box, then phone, then code. The first one
            // that fails stops the click before registerCheck is called.
            if (!vb.cbAgree.isChecked) {
                ToastUtil.toastLongMessage("请先阅读用户协议以及隐私协议")
                return@setOnClickListener
            }
            if (EmptyFieldChecker.check(vb.etPhone, R.string.inputPhoneNum))
                return@setOnClickListener
            if (EmptyFieldChecker.check(vb.etCode, R.string.inputVerifyCode))
                return@setOnClickListener

            vm.registerCheck(vb.etPhone.text(), vb.etCode.text())
        }
        // Html.fromHtml renders the markup in the login-link string. A tap anywhere on this text
        // just closes the screen and returns to the caller.
        vb.tvLogin.text = Html.fromHtml(getString(R.string.html_to_login))
        vb.tvLogin.setOnClickListener {
            finish()
        }
    }

    /**
     * 初始化《注册协议》和《隐私政策》
     */
    private fun initAgreement() {
        // Each label gets a ClickableSpan over its whole length. SPAN_EXCLUSIVE_EXCLUSIVE keeps
        // text added at either edge outside the span.
        val agreement = SpannableStringBuilder("《注册协议》")
        val policy = SpannableStringBuilder("《隐私政策》")
        val clickableSpanAgreement = object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebActivity.start(
                    mContext,
                    "",
                    "注册协议", 3
                )
            }
        }
        val clickableSpanPolicy = object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebActivity.start(
                    mContext,
                    "",
                    "隐私政策", 2
                )
            }
        }
        agreement.setSpan(
            clickableSpanAgreement,
            0,
            agreement.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        policy.setSpan(clickableSpanPolicy, 0, policy.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The pieces are added after whatever text the checkbox already shows. The spans only
        // react to taps once LinkMovementMethod is set below.
        vb.cbAgree.append("我已阅读并同意")
        vb.cbAgree.append(agreement)
        vb.cbAgree.append(policy)
        vb.cbAgree.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * @param
     * sec 倒计时秒数
     * @desc  读秒倒计时
     */
    private fun showWaitTime(sec: Long) {
        // For each positive value from the countdown, the button turns gray, fills
        // format_wait_verify_code with the remaining count and ignores clicks. When the value is
        // zero or less, the button goes back to black, shows its default label and can be clicked
        // again.
        DateUtil.instance.countdown(sec).observe(this) {
            if (it > 0) {
                vb.btnCode.setTextColor(ContextHolder.instance.getColor(R.color.text_color_grayC0))
                vb.btnCode.text = String.format(getString(R.string.format_wait_verify_code), it)
                vb.btnCode.isClickable = false
            } else {
                vb.btnCode.setTextColor(ContextHolder.instance.getColor(R.color.text_color_black33))
                vb.btnCode.setText(R.string.get_verify_code)
                vb.btnCode.isClickable = true
            }
        }
    }

    companion object {
        /**
         * With a launcher, the caller receives this screen's result. Without one, the screen is
         * started plainly and no result is delivered.
         */
        fun start(context: Context, launcher: ActivityResultLauncher<Intent>? = null) {
            val intent = Intent(context, RegisterActivity::class.java)
            launcher?.launch(intent) ?: context.startActivity(intent)
        }
    }

}
