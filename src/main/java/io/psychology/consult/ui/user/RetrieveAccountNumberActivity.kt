/*
 * Shows the retrieve-account screen. Its only wired behavior is the back button closing it, and no
 * LiveData from the UserVM it creates is observed.
 */
package io.psychology.consult.ui.user

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import io.cxz.common.base.BaseVMActivity
import io.psychology.consult.R
import io.psychology.consult.databinding.ActivityRetrieveAccountNumberBinding
import io.psychology.consult.vm.UserVM

/**
 * 找回账号
 */
class RetrieveAccountNumberActivity : BaseVMActivity<ActivityRetrieveAccountNumberBinding, UserVM>() {

    override fun setLayoutRes() = R.layout.activity_retrieve_account_number

    override fun initThis(savedInstanceState: Bundle?) {
        super.initThis(savedInstanceState)
        initData()
        initView()
    }

    override fun initVM(): UserVM {
        return ViewModelProvider(this)[UserVM::class.java]
    }

    private fun initData() {

    }

    private fun initView() {
        // Calls finish directly, so onBackPressed is never invoked here.
        vb.btnBack.setOnClickListener { mActivity.finish() }
    }

    companion object

}
