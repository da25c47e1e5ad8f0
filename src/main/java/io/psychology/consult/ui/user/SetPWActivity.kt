/*
 * Collects a password twice for the phone number and token passed in by the caller, then registers
 * the account through UserVM. initThis reads the extras and subscribes to vm.userData before
 * wiring the views. A register click sends phone, first password and token only after both fields
 * are filled and equal. Success closes the screen with RESULT_OK; an error shows a dialog or a
 * toast depending on its code.
 */
package io.psychology.consult.ui.user

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.EditText
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelProvider
import app.im.InputValidator
import app.util.ContextHolder
import app.util.EmptyFieldChecker
import com.tencent.qcloud.tuicore.util.ToastUtil
import io.cxz.common.base.BaseVMActivity
import io.cxz.common.net.state.RespState
import io.psychology.consult.R
import io.psychology.consult.databinding.ActivityPwSetBinding
import io.psychology.consult.dialog.CenterTipDialog
import io.psychology.consult.ui.web.WebActivity
import io.psychology.consult.vm.UserVM
import ext.text

class SetPWActivity : BaseVMActivity<ActivityPwSetBinding, UserVM>() {
    private var phone: String? = null
    private var token: String? = null
    companion object {
        private const val PHONE: String = "phone"
        private const val TOKEN: String = "token"

        /**
         * With a launcher, the caller can receive the RESULT_OK set after a successful
         * registration; with null, the screen is started plainly and that result has no receiver.
         */
        fun start(context: Context, phone: String?, token: String?, launcher: ActivityResultLauncher<Intent>?) {
            val intent = Intent(context, SetPWActivity::class.java).apply {
                putExtra(PHONE, phone)
                putExtra(TOKEN, token)
            }
            if (launcher != null) {
                launcher.launch(intent)
            } else {
                context.startActivity(intent)
            }
        }
    }

    private fun initData() {
        phone = intent.getStringExtra(PHONE)
        token = intent.getStringExtra(TOKEN)
        vm.userData.observe(this){
            when(it.state){
                RespState.STATE_SUCCESS ->{
                    ToastUtil.toastLongMessage(R.string.register_succeed)
                    // RESULT_OK reaches a caller only when start was given a launcher.
                    setResult(RESULT_OK)
                    finish()
                }
                RespState.STATE_ERROR ->{
                    // 10002: the account is already registered
                    if(it.code==10002) {
                        val errPhoneRegisted = getString(R.string.err_has_registed)
                        CenterTipDialog.newInstance(errPhoneRegisted)
                            .show(supportFragmentManager, "errTip")
                    }else{
                        // Every other error code gets the same toast; the loading state does
                        // nothing.
                        ToastUtil.toastLongMessage(R.string.errGetVerifyCode)
                    }
                }
                RespState.STATE_LOADING ->{

                }
            }

        }
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        vb.tvAgree.text = Html.fromHtml(getString(R.string.html_register_agree))
        vb.tvAgree2.text = Html.fromHtml(getString(R.string.html_register_agree2))
        // The validator is bound to the button and both password fields; edits clear the mismatch
        // tip, and each underline turns blue while its field has focus, gray otherwise.
        InputValidator.instance().bind(vb.btnRegister, vb.etPw1, vb.etPw2)
            .setTextListener(object : InputValidator.TextChangeListener {
                override fun onTextChanged(currentEdit: EditText, sequence: CharSequence?) {
                    // The mismatch tip set on a register click stays only until either field is
                    // edited.
                    vb.tipPw2.text = ""
                }

            })
            .setFocusListener(object :InputValidator.FocusListener{
                override fun onFocusChange(view: View, hasFocus: Boolean) {
                    when(view.id){
                        R.id.et_pw1->{
                            vb.linePw1.setBackgroundColor(ContextHolder.getColor(if(hasFocus) R.color.line_color_blue else R.color.line_color_gray))
                        }
                        R.id.et_pw2->{
                            vb.linePw2.setBackgroundColor(ContextHolder.getColor(if(hasFocus) R.color.line_color_blue else R.color.line_color_gray))
                        }
                    }
                }

            })
        vb.btnBack.setOnClickListener { onBackPressed() }
        vb.btnRegister.setOnClickListener {
            // A true result from check stops the click, so the second field is checked only once
            // the first is filled.
            if(EmptyFieldChecker.check(vb.etPw1,R.string.inputPassword)) return@setOnClickListener
            if(EmptyFieldChecker.check(vb.etPw2,R.string.inputPasswordAgain)) return@setOnClickListener
            val pw1 = vb.etPw1.text()
            val pw2 = vb.etPw2.text()
            // Strings compare by value: "abc1" against "abc12" shows the err_pw_confirm tip and
            // sends nothing.
            if(pw1!=pw2){
                vb.tipPw2.setText(R.string.err_pw_confirm)
                return@setOnClickListener
            }
            vm.register(phone,pw1,token)
        }
        // The empty url makes WebActivity fetch its links through WebVM, and the type number (3
        // here, 2 below) picks the page it loads.
        vb.tvAgree.setOnClickListener {
            WebActivity.start(mContext,"","用户注册协议",3)
        }
        vb.tvAgree2.setOnClickListener {
            WebActivity.start(mContext,"","来访者（平台用户）咨询协议",2)
        }
    }

    /**
     * initData runs first, so the observer exists before the register button gets its click
     * listener.
     */
    override fun initThis(bundle: Bundle?) {
        super.initThis(bundle)
        initData()
        initView()
    }

    override fun initVM(): UserVM = ViewModelProvider(this@SetPWActivity).get(UserVM::class.java)

    override fun setLayoutRes(): Int = R.layout.activity_pw_set

}
