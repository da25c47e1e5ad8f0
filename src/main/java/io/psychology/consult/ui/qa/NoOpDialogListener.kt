/*
 * Implements both DialogAction callbacks with empty bodies, so button presses trigger nothing.
 */
package io.psychology.consult.ui.qa

import callback.DialogAction

class NoOpDialogListener : DialogAction {
    override fun onFirstAction() {
    }

    override fun onSecondAction() {
    }
}
