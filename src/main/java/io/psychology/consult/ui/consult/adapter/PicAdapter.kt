/*
 * Shows image URLs as thumbnails with 3dp rounded corners. Tapping one opens PicsShowActivity with
 * every URL in the adapter and the tapped position as the start index.
 */
package io.psychology.consult.ui.consult.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import io.psychology.consult.R
import io.psychology.consult.ui.consult.PicsShowActivity
import app.util.DpUtil
import image.ImageLoader
import java.util.ArrayList

class PicAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_pics) {
    fun setDataList(list: List<String>?) {
        list?.run {
            data.clear()
            data.addAll(this)
            notifyDataSetChanged()
        }
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        ImageLoader.loadRound(
            item,
            DpUtil.dpToPx(3),
            holder.getView<ImageView>(R.id.ivContent)
        )
        // The listener is set again on each bind and reads data at click time. It therefore passes
        // the list as it stands when tapped, copied into a new ArrayList.
        holder.getView<ImageView>(R.id.ivContent).setOnClickListener {
            val imaList = ArrayList<String>()
            data.forEach {
                imaList.add(it)
            }
            PicsShowActivity.start(context, imaList, holder.layoutPosition)
        }
    }
}
