package app.res

import io.psychology.consult.R

object DialogDefaults {
    /** Window enter/exit animation of every BaseDialogFragment. */
    val defDialogAnimation = R.style.DialogAnim
}
