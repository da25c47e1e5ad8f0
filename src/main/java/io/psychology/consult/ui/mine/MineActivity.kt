/*
 * Handles the profile screen's account actions: opening the order list, logging out, and
 * cancelling the account behind a confirmation dialog. Cancellation takes two steps. The dialog's
 * confirm calls accountCancellation, and only when cancellationResult emits does the observer log
 * out locally and finish. initThis registers that observer before it wires the clicks.
 */
package io.psychology.consult.ui.mine

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.account.AccountInfo
import callback.DialogAction
import io.cxz.common.base.BaseVMActivity
import io.psychology.consult.R
import io.psychology.consult.databinding.ActivityMineBinding
import io.psychology.consult.dialog.mine.AccountCancelDialog
import io.psychology.consult.ui.order.OrderListActivity
import io.psychology.consult.vm.MineVM

/**
 * 我的
 */
class MineActivity : BaseVMActivity<ActivityMineBinding, MineVM>() {

    companion object{


    }

    override fun setLayoutRes() = R.layout.activity_mine

    override fun initVM()= ViewModelProvider(this).get(MineVM::class.java)


    override fun initThis(bundle: Bundle?) {
        super.initThis(bundle)
        initData()
        initView()
    }

    private fun initData(){
        vm.cancellationResult.observe(this) {
            AccountInfo.logout()
            finish()
        }
    }

    private fun initView() {

        vb.tvAccountCancellation.setOnClickListener {
            val dialog = AccountCancelDialog.newInstance()
            dialog.setAction(object : DialogAction {
                // Confirm starts the request and dismisses the dialog at once, while the logout
                // waits for the result observer.
                override fun onConfirm() {
                    vm.accountCancellation()
                    dialog.dismiss()
                }

                override fun onCancel() {
                    dialog.dismiss()
                }
            })
            dialog.show(supportFragmentManager, "AccountCancelDialog")

        }

        vb.tvOrder.setOnClickListener {
            OrderListActivity.start(mContext)
        }

        // Plain logout clears the local account right away and makes no MineVM call.
        vb.tvLoginOut.setOnClickListener {
            AccountInfo.logout()
            finish()
        }


    }


}
