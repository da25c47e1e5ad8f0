/*
 * Fills each row of a paged list of Q&A drafts from a QAListResp. Each row shows the question,
 * whether it is public, its tags and a full timestamp, and its edit and delete TextViews are made
 * visible on every bind.
 */
package io.psychology.consult.ui.consultant.qa.adapter

import android.view.View
import android.widget.TextView
import app.util.DateUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import io.psychology.consult.R
import io.psychology.consult.dto.resp.QAListResp

/**
 *Q&A草稿 列表
 */
class ConsultantQADraftsAdapter(
    var layout: Int = R.layout.item_q_a_drafts_list,
    var list: MutableList<QAListResp>?
) : BaseQuickAdapter<QAListResp, BaseViewHolder>(layout, list), LoadMoreModule {

    /**
     * Called per bound row. Because holders are reused, each view is set again every time.
     */
    override fun convert(holder: BaseViewHolder, item: QAListResp) {
        var tags = ""
        item.tags?.forEach {
            tags += "#" + it.tag + " "
        }

        // tv_public shows "公开" (public) when item.public is true and "非公开" (not public) otherwise.
        // The tag line is "#a #b " and is empty when tags is null.
        holder
            .setText(R.id.tv_title, item.question)
            .setText(R.id.tv_public, if (item.public) "公开" else "非公开")
            .setText(R.id.tv_tag, tags)
            .setText(R.id.tv_time, item.created_at?.toLong()?.let { it1 ->
                DateUtil.formatTime(
                    it1,
                    "yyyy-MM-dd HH:mm:ss"
                )
            })

        // Edit and delete are made VISIBLE on each bind, so a recycled row never keeps a
        // visibility it had before.
        val editt = holder.getView<TextView>(R.id.tv_edit)
        val delete = holder.getView<TextView>(R.id.tv_delete)
        editt.visibility = View.VISIBLE
        delete.visibility = View.VISIBLE
    }
}
