/*
 * On confirm, tells the activity's view model to delete the stored position; cancelling does
 * nothing.
 */
package io.psychology.consult.ui.qa

import callback.DialogAction

class ConfirmDialogListener(private val activity: QAUnansweredListActivity, private val position: Int) : DialogAction {
    override fun onCancel() {
        // 不做操作
    }

    override fun onConfirm() {
        val vm = activity.vm
        vm.delAsk(position)
    }
}
