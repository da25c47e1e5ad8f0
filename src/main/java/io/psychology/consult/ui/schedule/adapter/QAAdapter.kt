/*
 * Binds a question to a row of the Q&A list, depending on whether it has an answer. An answered
 * question shows the answerer's avatar and name with the answer date. An unanswered one hides them
 * and shows a payment or answer state with the creation date. Tags, title, description and the
 * favourite checkbox are filled in either case.
 */
package io.psychology.consult.ui.schedule.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import io.psychology.consult.R
import io.psychology.consult.dto.resp.QAListResp

import app.util.DateUtil
import image.ImageLoader

class QAAdapter(
    var layout: Int = R.layout.item_q_a,
    var list: MutableList<QAListResp>?) :
    BaseQuickAdapter<QAListResp, BaseViewHolder>(layout, list), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: QAListResp) {
        holder.getView<ImageView>(R.id.iv_head).apply head@{
            if (item.answer_by != null) {
                item.answer_by.apply {
                    visibility = View.VISIBLE
                    holder.getView<TextView>(R.id.iv_name).visibility = View.VISIBLE
                    holder.getView<TextView>(R.id.tv_state).visibility = View.GONE
                    // this@head names the avatar ImageView, since a plain this inside this apply
                    // refers to answer_by.
                    ImageLoader.load(img = this@head,
                        url = photo,
                        defaultId = R.drawable.ic_head_def)
                    holder.setText(R.id.iv_name, name)
                    // A null answer_at makes the whole chain null, so the time field shows no
                    // text.
                    holder.setText(R.id.tv_time,
                        item.answer_at?.toInt()?.let {
                            DateUtil.instance.formatTime(mills = it.toLong(), format = "yyyy-MM-dd")
                        })
                }
            } else {
                // INVISIBLE rather than GONE keeps the avatar and name space in the layout, so
                // unanswered rows line up with answered ones.
                visibility = View.INVISIBLE
                holder.getView<TextView>(R.id.iv_name).visibility = View.INVISIBLE
                holder.getView<TextView>(R.id.tv_state).visibility = View.VISIBLE
                holder.setText(R.id.tv_time,
                    item.created_at?.toLong()?.let {
                        DateUtil.instance.formatTime(mills = it, format = "yyyy-MM-dd")
                    })
                // Status 1 shows pending payment in red, and status 2 shows awaiting answer in
                // grey.
                if (item.status == 1) {
                    holder.setText(R.id.tv_state, "待付款")
                    holder.setTextColor(R.id.tv_state, context.resources.getColor(R.color.text_color_red))
                } else if (item.status == 2) {
                    holder.setText(R.id.tv_state, "待回答")
                    holder.setTextColor(R.id.tv_state, context.resources.getColor(R.color.text_color_gray99))
                }
            }
        }
        // Tags are joined into one string; tags sleep and stress give "#sleep #stress " with a
        // trailing space.
        var tagStr = ""
        item.tags?.forEach {
            tagStr += "#" + it.tag + " "
        }
        holder.setText(R.id.tv_title, item.question)
            .setText(R.id.tv_content, item.description)
            .setText(R.id.tv_tag, tagStr)
        holder.getView<CheckBox>(R.id.iv_collect).isChecked = item.is_favorite
    }
}
