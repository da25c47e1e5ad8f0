/*
 * Binds each of the user's unanswered questions to a row with its title, public or non-public
 * flag, tags and full creation time, plus edit and delete buttons. Edit opens IssueReleaseActivity
 * for the question through the optional launcher. Delete hands the question id to the caller's
 * OnDelListener.
 */
package io.psychology.consult.ui.schedule.adapter

import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import io.psychology.consult.R
import io.psychology.consult.dto.resp.QAListResp
import io.psychology.consult.ui.qa.IssueReleaseActivity

import app.util.DateUtil

class QAUnansweredAdapter(
    var layout: Int = R.layout.item_q_a_unanswered_list,
    var list: MutableList<QAListResp>?,
    var launcher: ActivityResultLauncher<Intent>? = null,
    var mOnDelListener: OnDelListener? = null) :
    BaseQuickAdapter<QAListResp, BaseViewHolder>(layout, list), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: QAListResp) {
        var tagStr = ""
        item.tags?.forEach {
            tagStr += "#" + it.tag + " "
        }

        holder.setText(R.id.tv_title, item.question)
            .setText(R.id.tv_public, if (item.public) "公开" else "非公开")
            .setText(R.id.tv_tag, tagStr)
            .setText(R.id.tv_time,
                item.created_at?.toLong()?.let {
                    DateUtil.instance.formatTime(mills = it, format = "yyyy-MM-dd HH:mm:ss")
                })

        holder.getView<TextView>(R.id.tv_edit).apply {
            visibility = View.VISIBLE
            holder.getView<TextView>(R.id.tv_delete).visibility = View.VISIBLE

            // Click listeners are set again on every bind, so a recycled row acts on its current
            // item's id.
            this.setOnClickListener {
                IssueReleaseActivity.start(context = this@QAUnansweredAdapter.context, id = item.id, launcher = launcher)
            }
        }

        holder.getView<TextView>(R.id.tv_delete).setOnClickListener {
            // With no listener set, tapping delete does nothing.
            mOnDelListener?.onDelete(id = item.id)
        }
    }

    /**
     * Callback for a delete tap, given the id of the question to remove.
     */
    interface OnDelListener {
        fun onDelete(id: Int)
    }
}
