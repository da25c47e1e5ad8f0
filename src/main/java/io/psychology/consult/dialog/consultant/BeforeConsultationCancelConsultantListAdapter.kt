/*
 * Single-choice list of cancel reasons where only the last row shows a free-text field. convert
 * numbers each row and shows and watches the EditText only on the final row. It also wires each
 * CheckBox so that checking one clears every item's flag and unchecks the box that was checked
 * before. ReasonTextWatcher copies typed text into the item and rewrites the label with a
 * character count. Every check change ends with onSelectionChanged on the supplied listener.
 */
package io.psychology.consult.dialog.consultant

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import db.AppLogger
import io.psychology.consult.R
import io.psychology.consult.dto.resp.ConsultantHangUpAndCancelOrderReasonResp
import ext.replaceTextWatcher

class BeforeConsultationCancelConsultantListAdapter(var layout: Int = R.layout.item_appeal_info, var list: MutableList<ConsultantHangUpAndCancelOrderReasonResp>, private val mOnCheckChangeListener: CheckChangeListener) :
    BaseQuickAdapter<ConsultantHangUpAndCancelOrderReasonResp, BaseViewHolder>(layout, list) {

    private var cbIndex = -1

    /**
     * Holds the box view checked last, so it can be unchecked on screen. It is reset to null when
     * that same box toggles again.
     */
    private var oldCb: CheckBox? = null

    override fun convert(holder: BaseViewHolder, item: ConsultantHangUpAndCancelOrderReasonResp) {
        holder.setText(R.id.tv_content, "${getItemPosition(item) + 1}.${item.tvContent}")
        val editText = holder.getView<EditText>(R.id.et_content)
        // Positions start at 0, so only the final row matches. Example: with 5 items, only
        // position 4 gets the field.
        if (getItemPosition(item) + 1 == itemCount) {
            editText.visibility = View.VISIBLE
            // Rows are recycled, so the watcher is set per bound item here and cleared on rows
            // without the field.
            editText.replaceTextWatcher(ReasonTextWatcher(item, holder, this))
        } else {
            editText.replaceTextWatcher(null)
            editText.visibility = View.GONE
        }

        holder.getView<CheckBox>(R.id.cb).let {
            // The listener is detached before isChecked is restored, so rebinding a row does not
            // run the selection logic.
            it.setOnCheckedChangeListener(null)
            it.isChecked = item.check
            // The position is stored in the tag so that the shared lambda knows which item the box
            // belongs to.
            it.tag = getItemPosition(item)
            it.setOnCheckedChangeListener { p0, p1 ->
                if (p1) data.forEach {
                    it.check = false
                }
                data[p0.tag as Int].check = p1

                AppLogger.Logger.debug(data[(p0.tag as Int)].toString() + "-----" + (p0.tag as Int))
                // Unchecking the old box re-enters this listener for it. There p0 equals oldCb, so
                // oldCb becomes null, and then the outer call stores the new box.
                if (p0 != oldCb) {
                    //如果与旧对象不一致先把旧对象干掉
                    oldCb?.isChecked = false
                    //记录最新的一个选中的cb对象
                    oldCb = p0 as CheckBox
                } else {
                    //第二次点击的时候对象置为空
                    oldCb = null
                }

                mOnCheckChangeListener.onSelectionChanged()

            }
        }
    }

    private class ReasonTextWatcher(private val item: ConsultantHangUpAndCancelOrderReasonResp, private val holder: BaseViewHolder, private val adapter: BeforeConsultationCancelConsultantListAdapter) :
        TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        /**
         * Runs on every edit. Example: typing 12 characters sets the label to 其它原因（12/30） and
         * shows it with the row number in front.
         */
        override fun afterTextChanged(s: Editable?) {
            item.etContent = s.toString()
            item.tvContent = "其它原因（${s!!.length}/30）".also { holder.setText(R.id.tv_content, "${adapter.getItemPosition(item) + 1}.$it") }
        }
    }

    fun getMOnCheckChangeListener(): CheckChangeListener {
        return mOnCheckChangeListener
    }

    /**
     * The default body is empty, so implementers need not override it.
     */
    interface CheckChangeListener {
        /**
         * 单选回调
         */
        fun onSelectionChanged() {}
    }


}
