/*
 * Confirm-dialog callback: confirm passes the stored position to the activity's view model delAsk;
 * cancel does nothing.
 */
package io.psychology.consult.ui.qa

import callback.DialogAction
import io.psychology.consult.vm.QAVM

class DelConfirmListener(private val activity: QADraftsListActivity, private val position: Int):
    DialogAction {

    override fun cancel() {
    }

    override fun confirm() {
        activity.vm.delAsk(position)
    }
}
