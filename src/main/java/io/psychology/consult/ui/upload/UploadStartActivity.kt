/*
 * Shows a prompt screen whose text and button depend on the logged-in user's status, and leads to
 * UploadInfoActivity. Statuses 2 and 4 make the button open the upload screen and close this one.
 * Status 3 shows a greyed, under-review button with no click listener. Any other status, or
 * missing user info, leaves the layout's defaults. The companion start sends users who are not
 * logged in to LoginActivity instead.
 */
package io.psychology.consult.ui.upload

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import app.account.AccountInfo

import io.cxz.common.base.BaseVMActivity
import io.psychology.consult.R
import io.psychology.consult.databinding.ActivityUploadStartBinding
import io.psychology.consult.ui.user.LoginActivity
import io.psychology.consult.vm.UploadVm

class UploadStartActivity : BaseVMActivity<ActivityUploadStartBinding, UploadVm>() {

    override fun setLayoutRes(): Int {
        return R.layout.activity_upload_start
    }

    override fun initVM(): UploadVm {
        return ViewModelProvider(mActivity).get(UploadVm::class.java)
    }

    override fun initThis(savedInstanceState: Bundle?) {
        super.initThis(savedInstanceState)
        setTitleLayout("提交证明") {
            onBackPressed()
        }

        initData()
        initView()
    }

    private fun initData() {
    }

    private fun initView() {
        // Null when there is no user info, in which case no branch below matches.
        val status = AccountInfo.getUserInfo()?.status
        if (status == 2) {
            vb.tvResult.text = "请提交病例或正在服药证明"
            vb.btnStart.setOnClickListener {
                UploadInfoActivity.start(mContext)
                // Finishing here means backing out of the upload screen skips this prompt.
                finish()
            }
        } else if (status == 3) {
            vb.tvResult.text = "请提交病例或正在服药证明"
            // No click listener is set, so the button does nothing while the status is 3.
            vb.btnStart.text = "审核中"
            vb.btnStart.setBackgroundResource(R.drawable.bg_grayc4_circular)
        } else if (status == 4) {
            vb.tvResult.text = "您提交的病例或服药证明未能通过，请重新提交证明"
            vb.btnStart.setOnClickListener {
                UploadInfoActivity.start(mContext)
                finish()
            }
        }
    }

    companion object {
        fun start(context: Context) {
            // Checked before launching, so this screen always opens for a logged-in user.
            if (!AccountInfo.isLoggedIn()) {
                LoginActivity.start(context)
                return
            }
            val intent = Intent(context, UploadStartActivity::class.java)
            context.startActivity(intent)
        }
    }
}
