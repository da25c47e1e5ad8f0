/*
 * Shows a bottom-anchored sheet with three options and reports the pick to a DialogAction supplied
 * via setAction. Taking a photo maps to onPositive and choosing from the album maps to onNegative,
 * while cancel notifies nothing. Every option dismisses the sheet, after notifying when it
 * notifies.
 */
package io.psychology.consult.dialog.mine

import android.os.Bundle
import android.view.Gravity
import callback.DialogAction
import io.cxz.common.base.BaseDialogFragment
import io.psychology.consult.App
import io.psychology.consult.R
import io.psychology.consult.databinding.DialogChangeAvatarBinding
import app.util.DpUtil
import app.util.ScreenHelper

class ChangeAvatarDialog : BaseDialogFragment<DialogChangeAvatarBinding>() {
    companion object {
        const val TAG = "ChangeAvatarDialog"

        @JvmStatic
        fun newInstance(): ChangeAvatarDialog {
            val args = Bundle()
            val fragment = ChangeAvatarDialog()
            fragment.arguments = args
            return fragment
        }
    }

    private var action: DialogAction? = null
    fun setAction(action: DialogAction?) { this.action = action }

    override fun setGravity() = Gravity.BOTTOM

    override fun initView(savedInstanceState: Bundle?) {
        getBd().apply {
            tvTakePhoto.setOnClickListener {
                action?.onPositive()
                dismiss()
            }

            tvSelectFormAlbum.setOnClickListener {
                action?.onNegative()
                dismiss()
            }

            // Cancel has no DialogAction callback, so the caller gets no signal when the user
            // cancels here.
            tvCancel.setOnClickListener {
                dismiss()
            }
        }
    }

    override fun setLayoutRes() = R.layout.dialog_change_avatar

    /**
     * Only 16dp is taken off the screen width, half the margin of the centered dialogs, so the
     * sheet spans nearly edge to edge.
     */
    override fun setWidth() =
        ScreenHelper.getScreenWidth(App.getContext()) - DpUtil.dpToPx(16)

}
