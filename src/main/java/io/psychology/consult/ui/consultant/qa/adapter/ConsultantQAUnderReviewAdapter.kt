/*
 * Fills each row of a paged Q&A list from a QAListResp. Each row shows the question, whether it is
 * public, its tags, a bracketed price and a full timestamp.
 */
package io.psychology.consult.ui.consultant.qa.adapter

import app.util.DateUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import io.psychology.consult.R
import io.psychology.consult.dto.resp.QAListResp

/**
 *Q&A列表
 */
class ConsultantQAUnderReviewAdapter(
    var layout: Int = R.layout.item_consultant_q_a_under_review_list,
    var list: MutableList<QAListResp>?
) : BaseQuickAdapter<QAListResp, BaseViewHolder>(layout, list), LoadMoreModule {

    /**
     * Called once per bound row on a reused holder, so every text view is set again.
     */
    override fun convert(holder: BaseViewHolder, item: QAListResp) {
        // Tags are joined as "#a #b " with a trailing space. The result is empty when tags is
        // null.
        var tags = ""
        item.tags?.forEach {
            tags += "#" + it.tag + " "
        }

        // The price has no ¥ sign and no check for zero. 1990 becomes "[19.9]" and 0 becomes
        // "[0.0]". A null created_at passes null to tv_time.
        holder
            .setText(R.id.tv_title, item.question)
            .setText(R.id.tv_public, if (item.public) "公开" else "非公开")
            .setText(R.id.tv_tag, tags)
            .setText(R.id.tv_price, "[${item.price / 100.0}]")
            .setText(R.id.tv_time, item.created_at?.toLong()?.let { it1 ->
                DateUtil.formatTime(
                    it1,
                    "yyyy-MM-dd HH:mm:ss"
                )
            })
    }
}
