/*
 * Keeps an appeal reason row in step with its text box: after each edit it copies the typed text
 * into the item and rewrites that row's label with the row number and current length.
 */
package io.psychology.consult.dialog.qt

import android.text.Editable
import android.text.TextWatcher
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import io.psychology.consult.R
import io.psychology.consult.dto.resp.AppealInfoResp

class AppealInfoTextWatcher(
    private val resp: AppealInfoResp,
    private val holder: BaseViewHolder,
    private val adapter: QTAppealInfoListAdapter
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        resp.etContent = s.toString()
        // The label is the position plus one, then the length over 30; e.g. 12 characters in the
        // row at index 4 gives a label starting with 5. and ending with (12/30).
        resp.tvContent = "其它原因（${s!!.length}/30）".also { holder.setText(R.id.tv_content, "${adapter.getItemPosition(resp) + 1}.$it") }
    }
}
