/*
 * Binds each consultant search result to a list row. The avatar is loaded with a default head
 * image, and the name, level, tags, intro and support type are written as text. The favourite icon
 * follows is_favorite. LoadMoreModule lets the list fetch further pages of results.
 */
package io.psychology.consult.ui.schedule.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import io.psychology.consult.R
import io.psychology.consult.dto.resp.ConsultMachResp

import image.ImageLoader

class ConsultSearchAdapter(
    var layout: Int = R.layout.item_consult_search,
    var list: MutableList<ConsultMachResp>?
) : BaseQuickAdapter<ConsultMachResp, BaseViewHolder>(layout, list), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: ConsultMachResp) {
        ImageLoader.apply {
            item.apply {
                load(img = holder.getView(R.id.iv_head),
                    url = photo,
                    defaultId = R.drawable.ic_head_def)

                holder.apply {
                    setText(R.id.tv_name, real_name)
                    setText(R.id.tv_level, lv_2)
                    setText(R.id.tv_tag, tagStr)
                    setText(R.id.tv_content, intro)
                    setText(R.id.tv_support, supportType)
                    // The on or off icon is picked on every bind, so a recycled row does not keep
                    // the previous item's favourite state.
                    setImageResource(R.id.iv_collect,
                        if (is_favorite) R.drawable.ic_collection_on else R.drawable.ic_collection_off)
                }

                getLvRes(holder.getView(R.id.tv_level))
            }
        }
    }
}
