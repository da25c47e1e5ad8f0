/*
 * First reset step: collects a phone number and a verification code, asks the shared UserVM to
 * send the code, and starts a 60-second countdown on the send button when that succeeds. Pressing
 * next checks that both fields are filled, stores them in vm.forgetReq and posts the PASSWORD
 * step, which the activity turns into a page change. The code is not checked here; it travels with
 * the later reset request.
 */
package io.psychology.consult.ui.user

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.tencent.qcloud.tuicore.util.ToastUtil
import ext.text
import app.im.InputValidator
import io.cxz.common.base.BaseVMFragment
import io.cxz.common.net.state.RespState
import io.psychology.consult.R
import io.psychology.consult.databinding.FragmentForgetPw1Binding
import io.psychology.consult.dto.req.UserReq
import io.psychology.consult.vm.UserVM
import app.util.ContextHolder
import app.util.DateUtil
import app.util.EmptyFieldChecker

class ForgetPw1Fragment : BaseVMFragment<FragmentForgetPw1Binding, UserVM>() {

    override fun setLayoutRes(): Int {
        return R.layout.fragment_forget_pw1
    }

    override fun initThis(savedInstanceState: Bundle?) {
        super.initThis(savedInstanceState)
        initData()
        initView()
    }

    override fun initVM(): UserVM {
        // requireActivity() gives the activity-scoped UserVM, so the forgetReq written here is the
        // one the password page completes.
        return ViewModelProvider(requireActivity()).get(UserVM::class.java)
    }

    private fun initData() {
        vm.codeData.observe(this) {
            when(it.state) {
                // The error toast uses a fixed string rather than the response message.
                RespState.STATE_SUCCESS -> showWaitTime(60)
                RespState.STATE_ERROR -> {
                    ToastUtil.toastLongMessage(getString(R.string.errGetVerifyCode))
                }
            }
        }
    }

    /**
     * Each call observes a fresh countdown LiveData for this fragment's lifecycle.
     * WaitTimeObserver disables the send button while time remains, which stops a second request
     * until the countdown ends.
     */
    private fun showWaitTime(seconds: Long) {
        val livedata = DateUtil.countdown(seconds)
        livedata.observe(this, WaitTimeObserver(seconds, this))
    }

    private fun initView() {
        InputValidator.instance().bind(vb.btnNext, vb.etPhone, vb.etCode).setFocusListener(object : InputValidator.FocusListener {
            override fun onFocusChange(view: View, hasFocus: Boolean) {
                when(view.id) {
                    R.id.et_phone -> {
                        // A focused field gets a blue underline, and an unfocused one gets a gray
                        // underline.
                        vb.linePhone.setBackgroundColor(
                            ContextHolder.getColor(if (!hasFocus) R.color.line_color_gray else R.color.line_color_blue))
                    }
                    R.id.et_code -> {
                        vb.lineCode.setBackgroundColor(
                            ContextHolder.getColor(if (!hasFocus) R.color.line_color_gray else R.color.line_color_blue))
                    }
                }
            }
        })
        vb.btnCode.setOnClickListener {
            // A true result ends the click without sending a code.
            if (EmptyFieldChecker.check(vb.etPhone, R.string.inputPhoneNum)) {
                return@setOnClickListener
            }
            vm.sendCode(vb.etPhone.text())
        }
        vb.btnNext.setOnClickListener {
            if (EmptyFieldChecker.check(vb.etPhone, R.string.inputPhoneNum)) {
                return@setOnClickListener
            }
            if (EmptyFieldChecker.check(vb.etCode, R.string.inputVerifyCode)) {
                return@setOnClickListener
            }
            // Replaces any earlier request, so a repeated press stores the latest phone and code.
            vm.forgetReq = UserReq(
                phone = vb.etPhone.text(),
                verify_code = vb.etCode.text())
            vm.next.postValue(ForgetPWActivity.PASSWORD)
        }

    }

    companion object {
        fun create() : ForgetPw1Fragment{
            return ForgetPw1Fragment()
        }
    }
}
