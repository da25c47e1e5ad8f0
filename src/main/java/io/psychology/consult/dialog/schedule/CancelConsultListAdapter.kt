/*
 * Binds cancellation reasons into numbered rows, keeps at most one item checked, and gives only
 * the last row an editable text box. Row state lives on the AppealInfoResp items themselves
 * (check, etContent, tvContent), which the owning dialog reads back. ReasonTextWatcher copies
 * typed text into the last item and rewrites that row's label with a character counter.
 */
package io.psychology.consult.dialog.schedule

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import io.psychology.consult.R
import io.psychology.consult.dto.resp.AppealInfoResp
import ext.replaceTextWatcher

class CancelConsultListAdapter(
    var layout: Int = R.layout.item_appeal_info,
    var list: MutableList<AppealInfoResp>
) :
    BaseQuickAdapter<AppealInfoResp, BaseViewHolder>(layout, list) {
    /**
     * Holds the checkbox ticked most recently, so that ticking a different one can untick it.
     */
    private var oldCb: CheckBox? = null
    private var cbIndex: Int = -1
    override fun convert(holder: BaseViewHolder, item: AppealInfoResp) {
        holder.setText(R.id.tv_content, (getItemPosition(item) + 1).toString() + "." + item.tvContent)

        val editText = holder.getView<EditText>(R.id.et_content)
        // Only the final position gets a visible edit box, so the last item in the list is treated
        // as the free-text reason.
        if (getItemPosition(item) + 1 == itemCount) {
            editText.visibility = View.VISIBLE
            editText.replaceTextWatcher(ReasonTextWatcher(item, holder, this))
        } else {
            editText.replaceTextWatcher(null)
            editText.visibility = View.GONE
        }
        val cb = holder.getView<CheckBox>(R.id.cb)
        cb.tag = getItemPosition(item)
        // With A ticked, ticking B clears every flag and unticks A, whose nested call clears the
        // flags again, sets oldCb to null and A's check to false; control then returns, oldCb
        // becomes B and B's check is set to true.
        cb.setOnCheckedChangeListener { buttonView, isChecked ->
            for (resp in data) {
                resp.check = false
            }
            if (buttonView != oldCb) {
                oldCb?.isChecked = false
                oldCb = buttonView as CheckBox
            } else {
                oldCb = null
            }
            item.check = isChecked
        }
    }

    class ReasonTextWatcher(
        private val resp: AppealInfoResp,
        private val holder: BaseViewHolder,
        private val adapter: CancelConsultListAdapter
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        /**
         * Typing "abc" stores "abc" as etContent and sets the label to the counter text ending in
         * 3/30, shown with the row number in front, such as "4.".
         */
        override fun afterTextChanged(s: Editable?) {
            resp.etContent = s.toString()
            resp.tvContent = "其它原因（${s!!.length}/30）".also { holder.setText(R.id.tv_content, "${adapter.getItemPosition(resp) + 1}.$it") }
        }

    }
}
