/*
 * Runs a two-step password reset: a non-swipeable pager holds a phone-and-code page and a
 * new-password page, and all three screens share one UserVM scoped to this activity. The pages
 * never switch the pager themselves. Instead they post a step to vm.next, and this activity
 * observes it to move the pager and recolour the tab labels and underlines. The reset result
 * arrives on vm.forgetData: success shows a toast and closes the screen, and an error shows the
 * message from the response.
 */
package io.psychology.consult.ui.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.tencent.qcloud.tuicore.util.ToastUtil
import io.cxz.common.base.BaseVMActivity
import io.cxz.common.net.state.RespState
import io.psychology.consult.R
import io.psychology.consult.adapter.DefPageAdapter
import io.psychology.consult.databinding.ActivityPwForgetBinding
import io.psychology.consult.vm.UserVM
import app.util.ContextHolder

class ForgetPWActivity : BaseVMActivity<ActivityPwForgetBinding, UserVM>() {

    private lateinit var accountFragment : ForgetPw1Fragment
    private lateinit var passwordFragment : ForgetPw2Fragment

    override fun initThis(savedInstanceState: Bundle?) {
        super.initThis(savedInstanceState)
        initData()
        initView()
    }

    /**
     * Scoped to the activity, so the fragments' ViewModelProvider(activity) calls return this same
     * instance and share forgetReq.
     */
    override fun initVM(): UserVM {
        return ViewModelProvider(this).get(UserVM::class.java)
    }

    private fun initView() {
        vb.btnBack.setOnClickListener {
            onBackPressed()
        }
    }

    override fun setLayoutRes(): Int {
        return R.layout.activity_pw_forget
    }

    /**
     * Keyed by the ACCOUNT and PASSWORD constants, which applyStep also uses as pager positions.
     */
    private val fragments = SparseArray<Fragment>()
    private fun initData() {
        vm.next.observe(this) { applyStep(it) }

        vm.forgetData.observe(this) {
            // Any state other than success or error falls through with no effect.
            when(it.state) {
                RespState.STATE_SUCCESS -> {
                    ToastUtil.toastLongMessage(getString(R.string.resetSucceed))
                    finish()
                }
                RespState.STATE_ERROR -> {
                    ToastUtil.toastLongMessage(it.msg)
                }
            }
        }

        accountFragment = ForgetPw1Fragment.create()
        passwordFragment = ForgetPw2Fragment.create()

        fragments.put(ACCOUNT, accountFragment)
        fragments.put(PASSWORD, passwordFragment)

        // Swiping is off, so the password page is reached only through vm.next, after the first
        // page has checked its fields.
        vb.vpEdit.isUserInputEnabled = false
        vb.vpEdit.adapter = DefPageAdapter(mActivity, fragments)
    }


    // Shows the page of the given step and highlights its tab
    private fun applyStep(step:Int) {
        vb.vpEdit.currentItem = step

        // Any step other than ACCOUNT highlights the password tab.
        if (step == ACCOUNT) {
            vb.labAccount.setTextColor(ContextHolder.getColor(R.color.text_color_blue))
            vb.lineAccount.setBackgroundResource(R.drawable.line_select_on)

            vb.labPassword.setTextColor(ContextHolder.getColor(R.color.text_color_grayCC))
            vb.linePassword.setBackgroundResource(R.drawable.line_select_off)
        } else {
            vb.labAccount.setTextColor(ContextHolder.getColor(R.color.text_color_grayCC))
            vb.lineAccount.setBackgroundResource(R.drawable.line_select_off)


            vb.labPassword.setTextColor(ContextHolder.getColor(R.color.text_color_blue))
            vb.linePassword.setBackgroundResource(R.drawable.line_select_on)
        }
    }

    companion object {
        const val ACCOUNT = 0
        const val PASSWORD = 1

        fun start(context: Context) {
            context.startActivity(Intent(context, ForgetPWActivity::class.java))
        }
    }
}
