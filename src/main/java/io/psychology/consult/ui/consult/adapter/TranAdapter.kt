/*
 * Lists Train entries as time and name rows. The full set is kept in originList so that showAll
 * can switch between a collapsed and a complete view.
 */
package io.psychology.consult.ui.consult.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import io.psychology.consult.R
import io.psychology.consult.dto.resp.Train

class TranAdapter : BaseQuickAdapter<Train, BaseViewHolder>(R.layout.item_experience) {
    private val originList = mutableListOf<Train>()
    fun setDataList(list: List<Train>?) {
        list?.run {
            originList.clear()
            originList.addAll(this)
        }

        showAll(false)
    }

    fun showAll(showAll: Boolean) {
        data.clear()
        // Collapsing happens only when there are more than two entries, and then only the first is
        // kept. With two or fewer entries, all are shown either way.
        if (!showAll && originList.size > 2) {
            data.addAll(originList.subList(0, 1))
        } else {
            data.addAll(originList)
        }

        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: Train) {
        // The title shows only on the first row, and line1 is visible on every row except the
        // first.
        holder.setGone(R.id.title, holder.adapterPosition != 0)
            .setVisible(R.id.line1, holder.adapterPosition != 0)
            .setText(R.id.tvTime, item.time)
            .setText(R.id.tvContent, item.name)
    }
}
