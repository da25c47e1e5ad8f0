/*
 * Lets the user pick one of two login roles and returns the choice to the caller as the activity's
 * result code. Tapping the visitor or consultant panel stores 1 or 2 in selectRole and swaps the
 * avatars and backgrounds to mark which one is chosen. The login button only finishes the screen
 * once a role has been picked.
 */
package io.psychology.consult.ui.user

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelProvider

import io.cxz.common.base.BaseVMActivity
import io.psychology.consult.R
import io.psychology.consult.databinding.DialogSelectRoleBinding
import io.psychology.consult.vm.UserVM

import app.util.ContextHolder

/**
 *选择登录角色
 */
class SelectRoleActivity : BaseVMActivity<DialogSelectRoleBinding, UserVM>() {

    /**
     * 0 means no choice yet. The click handlers set 1 for visitor and 2 for consultant.
     */
    private var selectRole: Int = 0

    override fun setLayoutRes() = R.layout.dialog_select_role

    override fun initThis(savedInstanceState: Bundle?) {
        super.initThis(savedInstanceState)
        initData()
        initView()
    }

    override fun initVM() =
        ViewModelProvider(this)[UserVM::class.java]

    private fun initData() {}

    private fun initView() {
        vb.ivClose.setOnClickListener {
            this.finish()
        }
        vb.visitor.setOnClickListener {
            // 来访者
            selectRole = 1
            vb.ivVisitorAvatar.setImageDrawable(ContextHolder.instance.getDrawable(R.drawable.ic_visitor_h))
            vb.ivConsultantAvatar.setImageDrawable(ContextHolder.instance.getDrawable(R.drawable.ic_psychologist_n))
            vb.visitor.setBackgroundResource(R.drawable.bg_select_role_on)
            vb.consultant.setBackgroundResource(R.drawable.bg_select_role_off)
            // Both handlers give the login button the same background, so it changes at the first
            // selection.
            vb.ibLogin.setBackgroundResource(R.drawable.bg_blue_circular)
        }
        vb.consultant.setOnClickListener {
            // 咨询师
            selectRole = 2
            vb.ivVisitorAvatar.setImageDrawable(ContextHolder.instance.getDrawable(R.drawable.ic_visitor_n))
            vb.ivConsultantAvatar.setImageDrawable(ContextHolder.instance.getDrawable(R.drawable.ic_psychologist_h))
            vb.visitor.setBackgroundResource(R.drawable.bg_select_role_off)
            vb.consultant.setBackgroundResource(R.drawable.bg_select_role_on)
            vb.ibLogin.setBackgroundResource(R.drawable.bg_blue_circular)
        }
        vb.ibLogin.setOnClickListener {
            // Until a role is chosen, the tap does nothing. The role number is sent as the result
            // code with no Intent data, so callers read resultCode 1 or 2 rather than RESULT_OK.
            if (selectRole != 0) {
                setResult(selectRole)
                finish()
            }
        }
    }

    companion object {
        const val TAG = "SelectRoleActivity"
        /**
         * The caller has to pass a launcher to receive the chosen role.
         */
        fun start(context: Context, launcher: ActivityResultLauncher<Intent>? = null) {
            val intent = Intent(context, SelectRoleActivity::class.java)
            launcher?.launch(intent) ?: context.startActivity(intent)
        }
    }

}
