/*
 * Copies the text typed in the last appeal row into its item and relabels that row with the typed
 * length out of 30: typing three characters in row 5 shows 5.其它原因（3/30）. The dialog submits
 * etContent, not this label.
 */
package io.psychology.consult.dialog.order

import android.text.Editable
import android.text.TextWatcher
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import io.psychology.consult.R
import io.psychology.consult.dto.resp.AppealInfoResp

class ContentTextWatcher(
    val resp: AppealInfoResp,
    val holder: BaseViewHolder,
    val adapter: AppealInfoListAdapter,
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        resp.etContent = s.toString()
        resp.tvContent = "其它原因（${s!!.length}/30）".also { holder.setText(R.id.tv_content, "${adapter.getItemPosition(resp) + 1}.$it") }
    }
}
