/*
 * Second reset step: takes the new password twice and, on confirm, checks that both entries are
 * filled and equal before writing the password into the shared vm.forgetReq and calling forgetPw.
 * It relies on the first page having already created forgetReq with the phone and code. The result
 * is handled by the activity, which closes on success.
 */
package io.psychology.consult.ui.user

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import ext.text
import app.im.InputValidator
import io.cxz.common.base.BaseVMFragment
import io.psychology.consult.R
import io.psychology.consult.databinding.FragmentForgetPw2Binding
import io.psychology.consult.vm.UserVM
import app.util.ContextHolder
import app.util.EmptyFieldChecker

class ForgetPw2Fragment : BaseVMFragment<FragmentForgetPw2Binding, UserVM>(){
    override fun setLayoutRes(): Int {
        return R.layout.fragment_forget_pw2
    }

    override fun initThis(savedInstanceState: Bundle?) {
        super.initThis(savedInstanceState)
        initView()
    }

    override fun initVM(): UserVM {
        // mActivity makes this the activity-scoped UserVM shared with the first page.
        return ViewModelProvider(mActivity).get(UserVM::class.java)
    }

    private fun initView() {
        InputValidator.instance().bind(vb.btnConform, vb.etPw1, vb.etPw2)
            .setTextListener(object : InputValidator.TextChangeListener {
                override fun onTextChanged(currentEdit: EditText, sequence: CharSequence?) {
                    // Editing clears the mismatch tip shown by the confirm click.
                    vb.tipPw2.text = ""
                }
            })
            .setFocusListener(object : InputValidator.FocusListener {
                override fun onFocusChange(view: View, hasFocus: Boolean) {
                    when(view.id) {
                        R.id.et_pw1 -> {
                            vb.linePw1.setBackgroundColor(
                                ContextHolder.getColor(if (!hasFocus) R.color.line_color_gray else R.color.line_color_blue))
                        }
                        R.id.et_pw2 -> {
                            vb.linePw2.setBackgroundColor(
                                ContextHolder.getColor(if (!hasFocus) R.color.line_color_gray else R.color.line_color_blue))
                        }
                    }
                }
            })
        // Empty checks run in order, so an empty first field is reported before the second is
        // looked at.
        vb.btnConform.setOnClickListener {
            if (EmptyFieldChecker.check(vb.etPw1, R.string.inputPassword)) {
                return@setOnClickListener
            }
            if (EmptyFieldChecker.check(vb.etPw2, R.string.inputPasswordAgain)) {
                return@setOnClickListener
            }

            val pw = vb.etPw1.text()
            val pw2 = vb.etPw2.text()
            // On a mismatch the tip is shown and nothing is sent; for example, "abc1" and "abc2"
            // stop here.
            if (pw != pw2) {
                vb.tipPw2.setText(R.string.err_pw_confirm)
                return@setOnClickListener
            }

            // Only the first field is stored, since both entries are equal at this point;
            // forgetReq must already exist from the first page.
            vm.forgetReq.pwd = pw
            vm.forgetPw()
        }
    }

    companion object {
        fun create() : ForgetPw2Fragment{
            return ForgetPw2Fragment()
        }
    }
}
