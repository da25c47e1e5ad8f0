package io.psychology.consult.dialog.schedule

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

/**
 * Shows numbered reason rows with at most one row ticked. Only the last row carries a free-text
 * box.
 */
class ConsultingCancelConsultListAdapter(var layout : Int = io.psychology.consult.R.layout.item_appeal_info,
                                         var list :MutableList<ConsultantHangUpAndCancelOrderReasonResp>,
                                         mOnCheckChangeListener: OnCheckChangeListener
                                         ): BaseQuickAdapter<ConsultantHangUpAndCancelOrderReasonResp, BaseViewHolder>(layout, list) {
    override fun convert(helper: BaseViewHolder, item: ConsultantHangUpAndCancelOrderReasonResp) {
        // Numbering starts at 1, so position 0 shows "1.".
        helper.setText(R.id.tv_content, "${getItemPosition(item) + 1}."+item.tvContent)

        val etResson = helper.getView<EditText>(R.id.et_content)
        // The text box appears only on the last row, where position + 1 equals the item count.
        if ((getItemPosition(item) + 1) == itemCount) {
            etResson.visibility = View.VISIBLE
            etResson.replaceTextWatcher(ReasonTextWatcher(item,helper,this))
        } else {
            etResson.replaceTextWatcher(null)
            etResson.visibility = View.GONE
        }

        var cb = helper.getView<CheckBox>(R.id.cb)
        cb.isChecked = item.check
        // The position is kept in the tag so the shared listener knows which item to update.
        cb.tag = getItemPosition(item) //每个checkBox用tag记录所在位置

        cb.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                for (data in data) {
                    data.check = false
                }
            }
            data[buttonView.tag as Int].check = isChecked

            AppLogger.Logger.log(data[buttonView.tag as Int].toString() + "-----" + buttonView.tag as Int)
            // oldCb remembers the last ticked box so its on-screen tick can be cleared. Tapping
            // the same box again drops the memory.
            if (buttonView !== oldCb) {
                if (oldCb != null) {
                    oldCb?.isChecked = false
                }
                oldCb = buttonView as CheckBox
            } else {
                oldCb = null
            }

            // Lets the dialog untick its "completed" box.
            mOnCheckChangeListener?.onCheckChanged()
        }
    }



    private var oldCb:CheckBox? = null
    private var cbIndex = -1

    val mOnCheckChangeListener: OnCheckChangeListener? = mOnCheckChangeListener

    interface OnCheckChangeListener{
        fun onCheckChanged()
    }

    class ReasonTextWatcher(private val resp: ConsultantHangUpAndCancelOrderReasonResp,
                            private val holder: BaseViewHolder,private val adapter:ConsultingCancelConsultListAdapter) :  TextWatcher{
        override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun afterTextChanged(str: Editable?) {
            // The dialog submits etContent when the last row is chosen.
            resp.etContent = str.toString()
            // For example, 12 typed characters give a label like "其它原因（12/30）".
            resp.tvContent = "其它原因（${str!!.length}/30）".also { holder.setText(R.id.tv_content, "${adapter.getItemPosition(this.resp) + 1}.$it") }

        }

    }
}
