/*
 * Renders question-and-answer records and supports load-more paging. When an answerer exists, the
 * row shows their avatar, name and answer date. Otherwise the avatar and name are hidden and the
 * creation date is shown instead. Tags are joined into a single hashtag line under the title and
 * description.
 */
package io.psychology.consult.ui.mine.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.util.DateUtil
import image.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import io.psychology.consult.R
import io.psychology.consult.dto.resp.QAListResp

class QAListAdapter(
    var layout: Int = R.layout.item_q_a_record_collect_list,
    var list: MutableList<QAListResp>?
) : BaseQuickAdapter<QAListResp, BaseViewHolder>(layout, list), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: QAListResp) {
        val ivHead = holder.getView<ImageView>(R.id.iv_head)
        // Both branches set visibility explicitly because view holders are reused. Without this, a
        // row hidden for an unanswered item would stay hidden when it is rebound to an answered
        // one.
        if (item.answer_by != null) {
            val ans = item.answer_by!!
            ivHead.visibility = View.VISIBLE
            holder.getView<TextView>(R.id.iv_name).visibility = View.VISIBLE
            ImageLoader.load(ans.photo, ivHead, R.drawable.ic_head_def)

            holder.setText(R.id.iv_name, ans.name)
            // A null answer_at sets null text; answer_at is an Int widened to Long for formatTime,
            // while created_at below is already a Long.
            holder.setText(R.id.tv_time, item.answer_at?.let { DateUtil.formatTime(it.toLong(), "yyyy-MM-dd") })
        } else {
            // INVISIBLE, not GONE, keeps the space reserved, so row layout does not shift between
            // answered and unanswered items.
            ivHead.visibility = View.INVISIBLE
            holder.getView<TextView>(R.id.iv_name).visibility = View.INVISIBLE
            holder.setText(R.id.tv_time, item.created_at?.let { DateUtil.formatTime(it.toLong(), "yyyy-MM-dd") })
        }

        // Tags "a","b" become "#a #b " with a trailing space. Null tags give an empty string.
        var tag = ""
        item.tags?.let {
            for (t in it) {
                tag += "#" + t.tag + " "
            }
        }
        holder.setText(R.id.tv_title, item.question)
            .setText(R.id.tv_content, item.description)
            .setText(R.id.tv_tag, tag)
    }
}
