/*
 * Binds each YCureListResp to a row of the list. The row shows a numbered room name, the real name
 * and the photo. Tapping the photo opens PicShowActivity with that item's photo.
 */
package io.psychology.consult.ui.ycure.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import image.ImageLoader
import io.psychology.consult.R
import io.psychology.consult.dto.resp.YCureListResp
import io.psychology.consult.ui.ycure.PicShowActivity

class HomeYCureListAdapter(
    var layout: Int = R.layout.item_y_cure_list,
    var list:MutableList<YCureListResp>): BaseQuickAdapter<YCureListResp, BaseViewHolder>(layout, list),LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: YCureListResp) {
        // The number is the row's layout position plus one, so the first row reads 1.
        holder.setText(R.id.tv_y_cure_name, "第 ${holder.layoutPosition + 1} 顾问室：${item.name}")
        holder.setText(R.id.tv_name, item.real_name)
        // ic_head_def is passed to the loader as the default image.
        ImageLoader.load(item.photo,holder.getView(R.id.iv_head),R.drawable.ic_head_def)
        holder.getView<ImageView>(R.id.iv_head).setOnClickListener {
            PicShowActivity.launch(context, item.photo)
        }
    }
}
