/*
 * Renders cancellation reasons as single-choice checkbox rows. Only the final row shows an
 * EditText, whose ReasonTextWatcher writes typed text back into the item. Each item's check flag
 * mirrors its checkbox, and the confirm handler in CancelOrderDialog reads those flags.
 */
package io.psychology.consult.dialog.order

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import io.psychology.consult.R
import io.psychology.consult.dto.resp.AppealInfoResp
import ext.replaceTextWatcher

class CancelOrderListAdapter(
    layout: Int = R.layout.item_appeal_info, list: MutableList<AppealInfoResp>
) : BaseQuickAdapter<AppealInfoResp, BaseViewHolder>(layout, list) {
    private var cbIndex = -1
    private var oldCb: CheckBox? = null
    var layout = layout
    var list = list

    override fun convert(holder: BaseViewHolder, item: AppealInfoResp) {
        holder.setText(R.id.tv_content, "${getItemPosition(item) + 1}.${item.tvContent}")
        val et = holder.getView<EditText>(R.id.et_content)
        // The row is the last one when its position plus one equals itemCount. Other rows drop any
        // watcher and hide the field, because recycled holders may still carry the last row's
        // watcher.
        if (getItemPosition(item) + 1 == itemCount) {
            et.apply {
                visibility = View.VISIBLE
                replaceTextWatcher(ReasonTextWatcher(item, holder, this@CancelOrderListAdapter))
            }
        } else {
            et.replaceTextWatcher(null)
            et.visibility = View.GONE
        }
        val cb = holder.getView<CheckBox>(R.id.cb).apply {
            tag = getItemPosition(item)
            // Unchecking oldCb fires its own listener, which clears oldCb. This call then records
            // the new box and sets its item's flag, so at most one item stays checked. Tapping the
            // already-checked box just clears it.
            setOnCheckedChangeListener { buttonView, isChecked ->
                //单选：先清除所有选中状态
                data.forEach {
                    it.check = false
                }
                if (buttonView != oldCb) {
                    if (oldCb != null) {
                        oldCb!!.isChecked = false
                    }
                    oldCb = buttonView as CheckBox
                } else {
                    oldCb = null
                }
                item.check = isChecked
            }
        }
    }
}
