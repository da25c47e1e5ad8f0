/*
 * Renders one ConsultMachResp per row. The photo loads into the head image with a default
 * drawable, text fields come from the item, and the collect icon follows is_favorite.
 */
package io.psychology.consult.ui.consult.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import io.psychology.consult.R
import io.psychology.consult.dto.resp.ConsultMachResp
import image.ImageLoader

/**
 * layout defaults to item_match, so callers can pass only the list.
 */
class MatchResultAdapter(
    var layout: Int = R.layout.item_match,
    var list: MutableList<ConsultMachResp>?
) :
    BaseQuickAdapter<ConsultMachResp, BaseViewHolder>(layout, list) {

    override fun convert(holder: BaseViewHolder, item: ConsultMachResp) {
        val iv_head = holder.getView<ImageView>(R.id.iv_head)

        ImageLoader.load(item.photo, iv_head, R.drawable.ic_head_def)
        holder.setText(R.id.tv_name, item.real_name)
            .setText(R.id.tv_level, item.lv_2)
            .setText(R.id.tv_tag, item.tagStr)
            .setText(R.id.tv_content, item.intro)
            .setText(R.id.tv_support, item.supportType)
            .setImageResource(
                R.id.iv_collect,
                if (item.is_favorite) R.drawable.ic_collection_on else R.drawable.ic_collection_off
            )

        // Runs after tv_level has its text, and hands that view to the item's getLvRes.
        item.getLvRes(holder.getView(R.id.tv_level))

    }
}
