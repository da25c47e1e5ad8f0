/*
 * Entry screen for the consult flow, reachable only by logged-in users. The start button sends the
 * user to the next screen based on the account status, and the search button opens
 * ConsultSearchActivity. The welcome line is filled from AccountInfo each time the screen resumes.
 */
package io.psychology.consult.ui.consult

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.account.AccountInfo
import io.cxz.common.base.BaseActivity
import io.psychology.consult.R
import io.psychology.consult.databinding.ActivityConsultHomeBinding
import io.psychology.consult.ui.upload.UploadStartActivity
import io.psychology.consult.ui.user.LoginActivity

class ConsultHomeActivity : BaseActivity<ActivityConsultHomeBinding>() {
    private fun initView() {
        setTitleLayout(R.string.consult) {
            onBackPressed()
        }

        vb.btnStart.setOnClickListener {
            val status = AccountInfo.userInfo?.status
            // Status 0 opens ConsultQuestionActivity and status 1 opens ConsultResultActivity. Any
            // other value, including a null userInfo, opens UploadStartActivity. Only the 0 and
            // other branches call finish(), so only after the status 1 result screen can the user
            // come back here.
            when (status) {
                0 -> {
                    ConsultQuestionActivity.start(mContext)
                    finish()
                }

                1 -> {
                    ConsultResultActivity.start(mContext)
                }

                else -> {
                    UploadStartActivity.start(mContext)
                    finish()
                }
            }
        }

        vb.btnSearch.setOnClickListener {
            ConsultSearchActivity.start(mContext)
        }
    }

    companion object {
        fun start(context: Context) {
            // Without a logged-in account the caller is sent to LoginActivity, and this screen is
            // never started.
            if (!AccountInfo.isLoggedIn) {
                LoginActivity.start(context)
                return
            }
            val starter = Intent(context, ConsultHomeActivity::class.java)
            context.startActivity(starter)
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs in onResume rather than once at setup, so a nickname changed on another screen
        // shows when the user returns.
        if (AccountInfo.isLoggedIn) vb.tvTipTitle.text =
            getString(R.string.formatWelcome).format(AccountInfo.userInfo?.nickname)
    }

    override fun initThis(savedInstanceState: Bundle?) {
        initView()
    }

    override fun setLayoutRes(): Int = R.layout.activity_consult_home
}
