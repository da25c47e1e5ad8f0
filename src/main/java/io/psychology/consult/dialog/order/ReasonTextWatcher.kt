/*
 * Keeps the final reason row's item in sync with its EditText. Each edit updates both the stored
 * text and the visible numbered label.
 */
package io.psychology.consult.dialog.order

import android.text.Editable
import android.text.TextWatcher
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import io.psychology.consult.R
import io.psychology.consult.dto.resp.AppealInfoResp

class ReasonTextWatcher(
    private val resp: AppealInfoResp,
    private val holder: BaseViewHolder,
    private val adapter: CancelOrderListAdapter
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        resp.etContent = s.toString()
        // Typing five characters into the fourth row sets its label to "4.其它原因（5/30）". tvContent
        // keeps the text without the number prefix.
        resp.tvContent = "其它原因（${s!!.length}/30）".also { holder.setText(R.id.tv_content, "${adapter.getItemPosition(resp) + 1}.$it") }
    }
}
