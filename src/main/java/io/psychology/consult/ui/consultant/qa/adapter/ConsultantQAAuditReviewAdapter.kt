/*
 * Fills each row of a paged Q&A list from a QAListResp with the question, tags and a full
 * timestamp. It then shows the row's edit and give-up TextViews. The launcher and listener given
 * to the constructor are kept as properties for the host to use.
 */
package io.psychology.consult.ui.consultant.qa.adapter

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import app.util.DateUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import io.psychology.consult.R
import io.psychology.consult.dto.resp.QAListResp

/**
 *Q&A列表
 */
class ConsultantQAAuditReviewAdapter(
    var layout: Int = R.layout.item_consultant_q_a_audit_failed_list,
    var list: MutableList<QAListResp>?,
    var launcher: ActivityResultLauncher<Intent>? = null,
    var mOnDelListener: ConsultantQAAuditReviewAdapter.OnDelListener? = null
) : BaseQuickAdapter<QAListResp, BaseViewHolder>(layout, list), LoadMoreModule {
    interface OnDelListener
    
    /**
     * Called once for each bound row. Row views are recycled, so every text and visibility is set
     * again here.
     */
    override fun convert(holder: BaseViewHolder, item: QAListResp) {
        var tags = ""
        // The tag line is built as "#a #b " and is an empty string when tags is null.
        item.tags?.forEach {
            tags += "#" + it.tag + " "
        }

        // Time uses "yyyy-MM-dd HH:mm:ss", so it includes seconds, unlike the date-only format in
        // ConsultantQAAdapter. A null created_at sends null to tv_time.
        holder
            .setText(R.id.tv_title, item.question)
            .setText(R.id.tv_tag, tags)
            .setText(R.id.tv_time, item.created_at?.toLong()?.let { it1 ->
                DateUtil.formatTime(
                    it1,
                    "yyyy-MM-dd HH:mm:ss"
                )
            })

        // Both action views are set to VISIBLE on every bind, so a recycled holder shows edit and
        // give-up on each row whatever state it had before.
        val editt = holder.getView<TextView>(R.id.tv_edit)
        val delete = holder.getView<TextView>(R.id.tv_give_up)
        editt.visibility = View.VISIBLE
        delete.visibility = View.VISIBLE
    }
}
