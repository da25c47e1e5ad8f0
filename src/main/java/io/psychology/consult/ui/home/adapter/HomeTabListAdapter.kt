/*
 * Binds question-and-answer rows in a list that can page in more items. Each adapter carries an
 * index, which is only used in a log line with the item count. Two flags on each item drive a
 * row's look. isOpen chooses between a two-line answer preview and the full text, and is_favorite
 * sets the collect checkbox.
 */
package io.psychology.consult.ui.home.adapter

import android.widget.CheckBox
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import io.psychology.consult.R
import io.psychology.consult.dto.resp.QAListResp
import image.ImageLoader
import db.AppLogger

class HomeTabListAdapter(
    var layout:Int = R.layout.item_home_tab_list,
    var list: MutableList<QAListResp>?,
    val index:Int
) :
    BaseQuickAdapter<QAListResp, BaseViewHolder>(layout, list) ,LoadMoreModule{
        /**
         * Logs the index and the current size of list, which shows as null when no list was
         * passed, then returns the base adapter's own count unchanged.
         */
        override fun getDefItemCount(): Int {
            AppLogger.log("$index 数量${list?.size}")
            return super.getDefItemCount()
        }
    override fun convert(holder: BaseViewHolder, item: QAListResp) {
        // Answered items show the answerer and the first answer, and a null answers list yields
        // null text; other items clear them, as rows are reused.
        if (item.answer_by != null) {
            ImageLoader.load(item.answer_by!!.photo,holder.getView(R.id.iv_head),R.drawable.ic_head_def)
            holder.setText(R.id.iv_name,item.answer_by!!.name)
            holder.setText(R.id.tv_content,item.answers?.get(0)?.answer)
        } else {
            ImageLoader.load(null,holder.getView(R.id.iv_head),R.drawable.ic_head_def)
            holder.setText(R.id.iv_name,"")
            holder.setText(R.id.tv_content,"")
        }

        holder.setText(R.id.tv_title,item.question)
        val tvOpen = holder.getView<TextView>(R.id.tv_open)
        val tvContent = holder.getView<TextView>(R.id.tv_content)
        val ivCollect = holder.getView<CheckBox>(R.id.iv_collect)
        // isOpen is read from the item on each bind, so a toggle only shows once the row is
        // rebound. The label, arrow icon and line limit are set in both branches so no earlier
        // state lingers.
        if (item.isOpen) {
            tvOpen.text = "收起"
            holder.setImageResource(R.id.iv_open,R.drawable.ic_upper)
            tvContent.maxLines = Int.MAX_VALUE
        }else{
            tvOpen.text = "展开"
            holder.setImageResource(R.id.iv_open,R.drawable.ic_down)
            tvContent.maxLines = 2
        }
        // The checkbox only mirrors is_favorite here; nothing in this adapter writes a tap back to
        // the item.
        ivCollect.isChecked = item.is_favorite
    }

}
