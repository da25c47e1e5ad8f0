package io.cxz.common.base

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.widget.ProgressBar

/**
 * The spinner BaseVMActivity and BaseVMFragment show while a view model's loadingState is true.
 */
class LoadingDialog(context: Context) : Dialog(context) {
    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(ProgressBar(context))
        setCancelable(false)
        window?.setBackgroundDrawable(ColorDrawable(0))
    }

    fun show(loading: Boolean) {
        if (loading && !isShowing) show() else if (!loading && isShowing) dismiss()
    }
}
