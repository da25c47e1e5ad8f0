/*
 * Copies the text of the last cancellation reason row into its item: after each edit it saves the
 * typed text and rewrites that row's label with the position and current length.
 */
package io.psychology.consult.dialog.schedule

import android.text.Editable
import android.text.TextWatcher
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import io.psychology.consult.R
import io.psychology.consult.dto.resp.ConsultantHangUpAndCancelOrderReasonResp

class ReasonTextWatcher(
    private val resp: ConsultantHangUpAndCancelOrderReasonResp,
    private val holder: BaseViewHolder,
    private val adapter: BeforeConsultationCancelConsultListAdapter
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        resp.etContent = s.toString()
        // The count shows how many characters are typed so far out of 30; e.g. 7 typed gives
        // (7/30).
        resp.tvContent = "其它原因（${s!!.length}/30）".also { holder.setText(R.id.tv_content, "${adapter.getItemPosition(resp) + 1}.$it") }
    }
}
