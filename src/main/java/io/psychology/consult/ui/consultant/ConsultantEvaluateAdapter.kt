/*
 * Binds one evaluation per row: nickname, order number, content text, a star rating and a
 * formatted creation time each go to their own view by id.
 */
package io.psychology.consult.ui.consultant

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.willy.ratingbar.ScaleRatingBar

import com.chad.library.adapter.base.module.LoadMoreModule

import app.util.DateUtil

import io.psychology.consult.R
import io.psychology.consult.dto.resp.ConsultantEvaluateResp

/**
 * Rows come from ConsultantEvaluateResp; the class also implements LoadMoreModule, so the list
 * screen can page further rows in through loadMoreModule.
 */
class ConsultantEvaluateAdapter(
    var layout: Int = R.layout.activity_item_evaluate,
    var list: MutableList<ConsultantEvaluateResp>?) :
    BaseQuickAdapter<ConsultantEvaluateResp, BaseViewHolder>(layout,list), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: ConsultantEvaluateResp) {
        holder.setText(R.id.tv_name, item.nickname)
        holder.setText(R.id.tv_order_sn, item.order_sn)
        holder.setText(R.id.et_consult_content, item.content)
        // The rating bar takes a Float, so ratinng is converted with toFloat before it is set.
        holder.getView<ScaleRatingBar>(R.id.rating_bar).rating = item.ratinng.toFloat()
        // created_at goes to DateUtil.formatTime with a full date-and-time pattern, so the row
        // shows year through seconds.
        holder.setText(R.id.tv_time, DateUtil.formatTime(item.created_at,"yyyy-MM-dd HH:mm:ss"))
    }
}
