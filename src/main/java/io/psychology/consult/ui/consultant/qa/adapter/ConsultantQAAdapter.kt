/*
 * Fills each row of a paged Q&A list from a QAListResp: the question, a tag line, a price label
 * and the creation date. The adapter also takes LoadMoreModule, so the host can page the list, and
 * convert fills one row at a time.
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
class ConsultantQAAdapter(
    var layout: Int = R.layout.item_consultant_q_a,
    var list: MutableList<QAListResp>?
) : BaseQuickAdapter<QAListResp, BaseViewHolder>(layout, list), LoadMoreModule {

    /**
     * BaseQuickAdapter calls this for each row it binds, passing a recycled holder, so every field
     * is set again on each call.
     */
    override fun convert(holder: BaseViewHolder, item: QAListResp) {
        var tags = ""
        // Each tag becomes "#tag " in order, so tags "sleep" and "stress" give "#sleep #stress "
        // with a trailing space. Null or empty tags leave an empty string.
        item.tags?.forEach {
            tags += "#" + it.tag + " "
        }
        // The price is divided by 100.0, so 1990 shows as "[¥19.9]". At zero or below, tv_price is
        // set to an empty string.
        holder.setText(R.id.tv_price, if (item.price > 0) "[¥${item.price/100.0}]" else "")

        // The date shows only year, month and day. When created_at is null, the let block is
        // skipped and null is passed for tv_time.
        holder.setText(R.id.tv_title, item.question)
            .setText(R.id.tv_time, item.created_at?.toLong()?.let { it1 ->
                DateUtil.formatTime(
                    it1,
                    "yyyy-MM-dd"
                )
            })
            .setText(R.id.tv_tag, tags)
    }
}
