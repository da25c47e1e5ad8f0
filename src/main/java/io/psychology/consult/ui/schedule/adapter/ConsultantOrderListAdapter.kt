/*
 * Binds a consultant's order to a row of the order list in two passes. The first pass fills the
 * avatar, price, time, name and type. It also resets colours, the level badge, the hidden views
 * and the name icon to the active look. The second pass is a when on status: it writes the state
 * label and overrides parts of that look, greying refunded or closed orders and showing the
 * feedback and divider views for finished ones. Because the reset runs before the when on each
 * bind, styling from a recycled row's earlier status is undone first.
 */
package io.psychology.consult.ui.schedule.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import io.psychology.consult.R
import io.psychology.consult.dto.resp.ConsultantOrderListResp

import app.util.ContextHolder
import image.ImageLoader

class ConsultantOrderListAdapter(
    var layout: Int = R.layout.item_order,
    var list: MutableList<ConsultantOrderListResp>?,
    var index: Int) :
    BaseQuickAdapter<ConsultantOrderListResp, BaseViewHolder>(layout, list), LoadMoreModule {

    /**
     * Order matters: shared fields and default styling are set first, and the status branch below
     * must run after them because it overrides those defaults.
     */
    override fun convert(holder: BaseViewHolder, item: ConsultantOrderListResp) {
        ImageLoader.apply {
            item.apply {
                holder.getView<ImageView>(R.id.iv_head).apply {
                    // Order type 3 shows a fixed icon instead of the contact's avatar. Its price
                    // is blanked first, so a zero amount shows nothing rather than a recycled
                    // price.
                    if (item.order_type == 3) {
                        setImageResource(R.drawable.ic_qtk)
                        holder.setText(R.id.tv_price, "")
                        if (item.pay_amount > 0) {
                            holder.setText(R.id.tv_price,
                                "\u00a5" + (item.pay_amount - item.discounted) / 100.0)
                        }
                    } else {
                        load(img = this,
                            url = contact_avatar,
                            defaultId = R.drawable.ic_head_def)
                        holder.setText(R.id.tv_price,
                            "\u00a5" + (item.pay_amount - item.discounted) / 100.0)
                    }
                }
                // Time is shown only when both start_at and end_at are positive, as the start date
                // followed by start~end times; otherwise the field is blanked.
                if (item.start_at > 0 && item.end_at > 0) {
                    holder.setText(R.id.tv_time,
                        "${item.mMddStartTime} ${item.hHmmStartTime}~${item.hHmmEndTime}")
                } else {
                    holder.setText(R.id.tv_time, "")
                }
                holder.apply {
                    setText(R.id.tv_name, contactName)
                    setText(R.id.tv_type, consultType)
                    setTextColorRes(R.id.tv_name, R.color.text_color_black22)
                    setTextColorRes(R.id.tv_type, R.color.text_color_black22)
                    setTextColorRes(R.id.tv_price, R.color.text_color_black22)
                    setTextColorRes(R.id.tv_time, R.color.text_color_black22)
                    // Restores the active level badge look, which the closed status 4 replaces
                    // with bg_level_off and white text.
                    setTextColorRes(R.id.tvLevel, R.color.text_color_black33)
                    setBackgroundResource(R.id.tvLevel, R.drawable.bg_level_on)
                    // The complaint, feedback and divider views start hidden; only the status 2
                    // and 5 branch can show them again.
                    setGone(R.id.tv_consulting_feeling, true)
                    setGone(R.id.tv_complaint_state, true)
                    setGone(R.id.dotted_view, true)

                    // Resets the name's left icon to ic_consultant; the closed status swaps it for
                    // ic_consultant_n.
                    getView<TextView>(R.id.tv_name).setCompoundDrawablesWithIntrinsicBounds(
                        ContextHolder.instance.getDrawable(R.drawable.ic_consultant),
                        null,
                        null,
                        null)
                }
            }
        }

        // Status picks the state label: 0 is pending payment (red), 1 is not yet consulted
        // (orange), 2 or 5 is under appeal or completed, 3 is refunded and 4 is closed.
        when (item.status) {
            0 -> {
                holder.setText(R.id.tv_state, "待付款")
                holder.setTextColorRes(R.id.tv_state, R.color.text_color_red)
            }
            1 -> {
                holder.setText(R.id.tv_state, "未咨询")
                holder.setTextColorRes(R.id.tv_state, R.color.text_color_orange)
            }
            2, 5 -> {
                // An order under appeal shows "under appeal" both as its state and on the
                // complaint label with the ic_complaint_n icon. It also shows the complaint,
                // feedback and divider views.
                if (item.appealing) {
                    holder.setText(R.id.tv_state, "申诉中")
                    holder.setTextColorRes(R.id.tv_state, R.color.text_color_peach)

                    holder.setText(R.id.tv_complaint_state, "申诉中")
                    holder.setTextColorRes(R.id.tv_complaint_state, R.color.text_color_gray99)
                    holder.getView<TextView>(R.id.tv_complaint_state)
                        .setCompoundDrawablesWithIntrinsicBounds(
                            ContextHolder.instance.getDrawable(R.drawable.ic_complaint_n),
                            null,
                            null,
                            null)
                    holder.setVisible(R.id.tv_complaint_state, true)
                    holder.setVisible(R.id.tv_consulting_feeling, true)
                    holder.setVisible(R.id.dotted_view, true)
                } else {
                    holder.setText(R.id.tv_state, "交易完成")
                    holder.setTextColorRes(R.id.tv_state, R.color.text_color_peach)

                    // A completed order restyles the complaint label orange with ic_complaint_h,
                    // but the label stays hidden from the reset above.
                    holder.setTextColorRes(R.id.tv_complaint_state, R.color.text_color_orange)
                    holder.getView<TextView>(R.id.tv_complaint_state)
                        .setCompoundDrawablesWithIntrinsicBounds(
                            ContextHolder.instance.getDrawable(R.drawable.ic_complaint_h),
                            null,
                            null,
                            null)

                    // For order type 3 the feedback and divider views stay hidden; other order
                    // types show them.
                    if (item.order_type == 3) {
                        holder.setGone(R.id.dotted_view, true)
                        holder.setGone(R.id.tv_consulting_feeling, true)
                    } else {
                        holder.setVisible(R.id.dotted_view, true)
                        holder.setVisible(R.id.tv_consulting_feeling, true)
                    }
                }
            }
            3 -> {
                holder.setText(R.id.tv_state, "已退款")
                // A refunded order greys the type, price and time but leaves the name in its
                // active colour. The chain works because setTextColorRes returns the holder.
                holder.setTextColorRes(R.id.tv_state, R.color.text_color_black22)
                    .setTextColorRes(R.id.tv_type, R.color.text_color_gray99)
                    .setTextColorRes(R.id.tv_price, R.color.text_color_gray99)
                    .setTextColorRes(R.id.tv_time, R.color.text_color_gray99)
            }
            4 -> {
                // A closed order greys every text field, switches the level badge to its off look
                // and changes the name icon to ic_consultant_n.
                holder.setText(R.id.tv_state, "交易关闭")
                holder.setTextColorRes(R.id.tv_state, R.color.text_color_black22)
                    .setTextColorRes(R.id.tv_name, R.color.text_color_gray99)
                    .setTextColorRes(R.id.tv_type, R.color.text_color_gray99)
                    .setTextColorRes(R.id.tv_price, R.color.text_color_gray99)
                    .setTextColorRes(R.id.tv_time, R.color.text_color_gray99)
                    .setBackgroundResource(R.id.tvLevel, R.drawable.bg_level_off)
                    .setTextColorRes(R.id.tvLevel, R.color.text_color_white)

                holder.getView<TextView>(R.id.tv_name).setCompoundDrawablesWithIntrinsicBounds(
                    ContextHolder.instance.getDrawable(R.drawable.ic_consultant_n),
                    null,
                    null,
                    null)
            }
        }
    }
}
