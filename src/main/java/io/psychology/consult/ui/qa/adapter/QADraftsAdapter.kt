/*
 * Binds draft question rows, showing the title, public flag, tag line and formatted creation time,
 * plus edit and delete buttons. Edit opens IssueReleaseActivity with the item's id and the
 * optional launcher. Delete reports the item's id to the optional OnDelListener.
 */
package io.psychology.consult.ui.qa.adapter

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.util.DateUtil
import io.psychology.consult.R
import io.psychology.consult.dto.resp.QAListResp
import io.psychology.consult.ui.qa.IssueReleaseActivity

class QADraftsAdapter(var layout: Int = R.layout.item_q_a_drafts_list,
                      var list: MutableList<QAListResp>,
                      var launcher : ActivityResultLauncher<Intent>? = null,
                      var mOnDelListener : OnDelListener? = null) :
    BaseQuickAdapter<QAListResp, BaseViewHolder>(layout, list), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: QAListResp) {
        // Tags concatenate as "#name " pieces, so tags a and b give "#a #b ", and null or empty
        // tags leave the text blank.
        var tag = ""
        item.tags?.forEach { tag += "#${it.tag} "}
        holder.setText(R.id.tv_title, item.question)
            .setText(R.id.tv_public, if (item.public) "公开" else "非公开")
            .setText(R.id.tv_tag, tag)
            .setText(R.id.tv_time, item.created_at?.toLong()?.let { DateUtil.instance.formatTime(it,"yyyy-MM-dd HH:mm:ss") })
        val tvEdit = holder.getView<TextView>(R.id.tv_edit)
        val tvDelete = holder.getView<TextView>(R.id.tv_delete)
        // Both buttons are made visible on every bind, so a recycled holder always shows them.
        tvEdit.visibility = View.VISIBLE
        tvDelete.visibility = View.VISIBLE
        tvEdit.setOnClickListener {
            IssueReleaseActivity.start(context,item.id,launcher)
        }

        tvDelete.setOnClickListener {
            // The listener receives the item's id, not its adapter position, despite the parameter
            // name.
            mOnDelListener?.onDelete(item.id)
        }
    }
    interface OnDelListener{
        fun onDelete(position : Int)
    }
}
