/*
 * RecyclerView adapter for the hang-up reasons that numbers each row and keeps at most one row's
 * check flag set. Each row's CheckBox stores its position in its tag. The listener uses that tag
 * to update the matching item and to uncheck the previously checked CheckBox view, and it reports
 * every change through CheckChangeListener. Only the last row shows an EditText, whose
 * ReasonTextWatcher stores the typed text and rewrites that row's label with a character count.
 */
package io.psychology.consult.dialog.consultant

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import io.psychology.consult.R
import io.psychology.consult.dto.resp.ConsultantHangUpAndCancelOrderReasonResp
import db.AppLogger
import ext.replaceTextWatcher

class ConsultingCancelConsultantListAdapter(
    var layout: Int = R.layout.item_appeal_info,
    var list: MutableList<ConsultantHangUpAndCancelOrderReasonResp>,
    val mOnCheckChangeListener: CheckChangeListener
) : BaseQuickAdapter<ConsultantHangUpAndCancelOrderReasonResp, BaseViewHolder>(layout, list) {

    private var oldCb: CheckBox? = null
    private var cbIndex = -1

    override fun convert(holder: BaseViewHolder, item: ConsultantHangUpAndCancelOrderReasonResp) {
        // 设置文本
        holder.setText(R.id.tv_content, "${getItemPosition(item) + 1}.${item.tvContent}")

        // 处理 EditText 输入监听
        val etContent = holder.getView<EditText>(R.id.et_content)
        // The last position is the free-text row; the dialog relies on this when it reads
        // etContent for that index.
        if (getItemPosition(item) + 1 == itemCount) {
            etContent.visibility = View.VISIBLE
            etContent.replaceTextWatcher(ReasonTextWatcher(item, holder, this))
        } else {
            etContent.visibility = View.GONE
        }

        // 处理 CheckBox 选择
        val cb = holder.getView<CheckBox>(R.id.cb)
        // State is restored from the item because row views are reused for other positions.
        cb.isChecked = item.check
        cb.tag = getItemPosition(item)
        cb.setOnCheckedChangeListener { buttonView, isChecked ->
            // 取消所有其他选择
            if (isChecked) for (resp in data) {
                resp.check = false
            }
            // 更新当前选择
            data[buttonView.tag as Int].check = isChecked

            AppLogger.Logger.log("${data[buttonView.tag as Int]}-----${buttonView.tag as Int}")

            // 更新 oldCb
            if (buttonView != oldCb) {
                // Unchecking the old box re-enters this listener: its item flag is set false and,
                // since it equals oldCb, oldCb becomes null before the new box is stored.
                oldCb?.isChecked = false
                oldCb = buttonView as CheckBox
            } else {
                oldCb = null // 不选任何一个，保持未选中状态
            }

            // 通知外部选择状态变化
            mOnCheckChangeListener.onCheckChanged()
        }
    }

    // TextWatcher to update the data
    class ReasonTextWatcher(
        private val resp: ConsultantHangUpAndCancelOrderReasonResp,
        private val holder: BaseViewHolder,
        private val adapter: ConsultingCancelConsultantListAdapter
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            resp.etContent = s.toString()
            // For example, typing "abc" makes the label count read 3/30, and on the fourth row the
            // shown text gets the prefix "4.".
            resp.tvContent = "其它原因（${s!!.length}/30）".also { holder.setText(R.id.tv_content, "${adapter.getItemPosition(resp) + 1}.$it") }
        }
    }

    // Callback interface for CheckBox state changes
    interface CheckChangeListener {
        fun onCheckChanged()
    }
}
