/*
 * Adapter for cancellation reasons with the same layout as the appeal list. Each row shows a
 * numbered label, only the last row holds a text box, and at most one reason stays checked. Each
 * checkbox tag stores its row position, which the listener uses to find its item. Every change is
 * reported through mOnCheckChangeListener after the flags are updated.
 */
package io.psychology.consult.dialog.schedule

import android.annotation.SuppressLint
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import db.AppLogger
import io.psychology.consult.R
import io.psychology.consult.dto.resp.ConsultantHangUpAndCancelOrderReasonResp
import ext.replaceTextWatcher

class BeforeConsultationCancelConsultListAdapter(
    layout: Int = R.layout.item_appeal_info,
    list: MutableList<ConsultantHangUpAndCancelOrderReasonResp>,
    val mOnCheckChangeListener: OnCheckChangeListener,
) : BaseQuickAdapter<ConsultantHangUpAndCancelOrderReasonResp, BaseViewHolder>(layout, list) {

    private var cbIndex: Int = -1

    private var oldCb: CheckBox? = null

    var layout = layout
    var list = list

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: ConsultantHangUpAndCancelOrderReasonResp) {

        // 显示序号
        holder.setText(R.id.tv_content, "${getItemPosition(item)+1}.${item.tvContent}")

        // 如果是其它 就展示输入框
        val view = holder.getView<EditText>(R.id.et_content)
        // Last row only; its watcher keeps etContent and the label in step with typing.
        if (getItemPosition(item) + 1 == itemCount) {
            view.visibility = View.VISIBLE
            view.replaceTextWatcher(ReasonTextWatcher(item, holder, this))
        } else {
            view.replaceTextWatcher(null)
            view.visibility = View.GONE
        }

        // 点击事件
        val cb = holder.getView<CheckBox>(R.id.cb)
        cb.isChecked = item.check
        cb.tag = getItemPosition(item)
        // Checking a box first clears every item, while unchecking clears only this item.
        cb.setOnCheckedChangeListener { view, isChecked ->
            if (isChecked) {
                data.forEach {
                    it.check = false
                }
            }
            // A check clears all items just above, so only the tagged item can hold a check after
            // this line.
            data[view.tag as Int].check=isChecked
            AppLogger.log("${data[view.tag as Int]}-----${view.tag as Int}")
            // oldCb follows the checked view: another box takes over once the old one is
            // unchecked, and unchecking the same box clears it.
            if (view != oldCb) {
                oldCb?.isChecked = false
                oldCb = view as CheckBox
            } else {
                oldCb = null
            }
            mOnCheckChangeListener.onSelectionChanged()
        }
    }

    /**
     * Lets the owner react after the item flags change.
     */
    interface OnCheckChangeListener{
        fun onSelectionChanged()
    }
}
