/*
 * Binds each MessageResp to one message row, filling in the title, content and time and toggling
 * the unread dot; LoadMoreModule lets the list take paged loads.
 */
package io.psychology.consult.ui.message.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.module.LoadMoreModule
import io.psychology.consult.R
import io.psychology.consult.dto.resp.MessageResp

/**
 * 消息
 * @property layout  布局
 */
class MessageListAdapter(
    var layout: Int = R.layout.item_message,
    var list: MutableList<MessageResp>
) :
    BaseQuickAdapter<MessageResp, BaseViewHolder>(layout, list), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: MessageResp) {
        holder.setText(R.id.tv_message_title, item.title)
        holder.setText(R.id.tv_message_content, item.content)
        holder.setText(R.id.tv_message_time, item.time)
        // setGone(true) hides the dot, so only items with is_read false show it. Both branches are
        // needed because a recycled holder keeps the last item's state.
        if (item.is_read){
            holder.setGone(R.id.iv_message_dot,true)
        }else{
            holder.setGone(R.id.iv_message_dot,false)
        }
    }
}
