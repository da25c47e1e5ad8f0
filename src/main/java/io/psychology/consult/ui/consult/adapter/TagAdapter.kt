/*
 * Shows each Tag's text in a plain text item. setDataList replaces all items with the given list
 * and refreshes; a null list leaves the adapter unchanged.
 */
package io.psychology.consult.ui.consult.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import io.psychology.consult.R
import io.psychology.consult.dto.resp.Tag

class TagAdapter : BaseQuickAdapter<Tag, BaseViewHolder>(R.layout.item_text) {
    fun setDataList(list: List<Tag>?) {
        list?.run {
            data.clear()
            data.addAll(this)
            notifyDataSetChanged()
        }
    }

    override fun convert(holder: BaseViewHolder, item: Tag) {
        holder.setText(R.id.tvText, item.tag)
    }
}
