/*
 * Fills each row of R.layout.item_collect from a CollectListResp. It loads the avatar through
 * ImageLoader, falling back to ic_head_def, and sets the name, grade and consult type texts.
 */
package io.psychology.consult.ui.mine.adapter

import image.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import io.psychology.consult.R
import io.psychology.consult.dto.resp.CollectListResp

class CollectListAdapter(
    var layout: Int = R.layout.item_collect,
    var list: MutableList<CollectListResp>
) : BaseQuickAdapter<CollectListResp, BaseViewHolder>(layout, list) {

    override fun convert(holder: BaseViewHolder, item: CollectListResp) {
        ImageLoader.load(item.photo, holder.getView(R.id.iv_head), R.drawable.ic_head_def)
        holder.setText(R.id.tv_name, item.real_name)
            .setText(R.id.tv_grade, item.lv_2)
            .setText(R.id.tv_tag, item.consultType)
        // This call runs after tv_grade already holds lv_2, so whatever getLvRes applies to that
        // TextView is layered on top of the grade text.
        item.getLvRes(holder.getView(R.id.tv_grade))
    }
}
