/*
 * Binds a paged order list in which each OrderListResp is drawn with one of three layouts picked
 * by its item type: 1, 2 and 3 map to item_order, item_qa_order and item_order_qt. convert
 * dispatches on the holder's view type to one binder per layout. Each binder maps the item's
 * status code to a state label, colours, visible buttons and the head image. View holders are
 * reused, so consultOrder and qtOrder first set shared defaults and then let the status branch
 * override them. LoadMoreModule gives the adapter load-more paging.
 */
package io.psychology.consult.ui.order.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import image.ImageLoader
import io.psychology.consult.R
import io.psychology.consult.dto.resp.OrderListResp
import app.util.ContextHolder

class OrderListAdapter(list: MutableList<OrderListResp>) :
    BaseMultiItemQuickAdapter<OrderListResp, BaseViewHolder>(list), LoadMoreModule {

    var list: MutableList<OrderListResp> = list

    init {
        // The numbers registered here are the same ones convert switches on; the base adapter
        // takes each item's type value to choose the layout.
        addItemType(1, R.layout.item_order)
        addItemType(2, R.layout.item_qa_order)
        addItemType(3, R.layout.item_order_qt)
    }

    /**
     * 交易完成1
     * 申诉中2
     * 已退款3
     * 交易关闭4
     */

    override fun convert(holder: BaseViewHolder, item: OrderListResp) {
        // A view type other than 1, 2 or 3 binds nothing.
        when (holder.itemViewType) {
            1 -> consultOrder(holder, item)
            2 -> qaOrder(holder, item)
            3 -> qtOrder(holder, item)
        }
    }

    private fun consultOrder(holder: BaseViewHolder, item: OrderListResp) {
        ImageLoader.load(
            item.consultant_photo,
            holder.getView<ImageView>(R.id.iv_head),
            R.drawable.ic_head_def
        )
        // Price is (pay_amount - discounted) / 100.0f, so pay_amount 30000 with discounted 5000
        // shows "¥250.0". The colour, level badge and hidden views set here are defaults for a
        // reused row, which the status branches below change.
        holder.setText(R.id.tv_name, item.name)
            .setText(R.id.tv_type, item.consultType)
            .setText(
                R.id.tv_price,
                "¥" + (item.pay_amount - item.discounted) / 100.0f
            ).setText(
                R.id.tv_time,
                item.mMddStartTime + " " + item.hHmmStartTime + "~" + item.hHmmEndTime
            ).setGone(R.id.tv_consulting_feeling, true)
            .setGone(R.id.tv_complaint_state, true)
            .setTextColorRes(R.id.tv_name, R.color.text_color_black22)
            .setTextColorRes(R.id.tv_type, R.color.text_color_black22)
            .setTextColorRes(R.id.tv_price, R.color.text_color_black22)
            .setTextColorRes(R.id.tv_time, R.color.text_color_black22)
            .setTextColorRes(R.id.tvLevel, R.color.text_color_black33)
            .setBackgroundResource(R.id.tvLevel, R.drawable.bg_level_on)
        // Resets the name icon to ic_consultant; only status 4 swaps it for ic_consultant_n.
        holder.getView<TextView>(R.id.tv_name)
            .setCompoundDrawablesWithIntrinsicBounds(ContextHolder.getDrawable(R.drawable.ic_consultant), null, null, null)
        // Statuses 0 to 4 each set a state label; any other status sets no state text.
        when (item.status) {
            1 -> {
                holder.setText(R.id.tv_state, "交易完成")
                holder.setTextColorRes(R.id.tv_state, R.color.text_color_orange)
            }
            // Status 3 greys type, price and time but keeps the name dark; status 4 also greys the
            // name and switches the level badge and the name icon to their off drawables.
            3 -> {
                holder.setText(R.id.tv_state, "已退款")
                holder.setTextColorRes(R.id.tv_state, R.color.text_color_black22)
                    .setTextColorRes(R.id.tv_type, R.color.text_color_gray99)
                    .setTextColorRes(R.id.tv_price, R.color.text_color_gray99)
                    .setTextColorRes(R.id.tv_time, R.color.text_color_gray99)
            }
            4 -> {
                holder.setText(R.id.tv_state, "交易关闭")
                holder.setTextColorRes(R.id.tv_state, R.color.text_color_black22)
                    .setTextColorRes(R.id.tv_name, R.color.text_color_gray99)
                    .setTextColorRes(R.id.tv_type, R.color.text_color_gray99)
                    .setTextColorRes(R.id.tv_price, R.color.text_color_gray99)
                    .setTextColorRes(R.id.tv_time, R.color.text_color_gray99)
                    .setBackgroundResource(R.id.tvLevel, R.drawable.bg_level_off)
                    .setTextColorRes(R.id.tvLevel, R.color.text_color_white)
                holder.getView<TextView>(R.id.tv_name)
                    .setCompoundDrawablesWithIntrinsicBounds(ContextHolder.getDrawable(R.drawable.ic_consultant_n), null, null, null)
            }
            0 -> {
                holder.setText(R.id.tv_state, "待付款")
                holder.setTextColorRes(R.id.tv_state, R.color.text_color_red)
            }
            // Status 2 splits on appealing: "申诉中" with the greyed complaint icon, or "交易完成" with
            // the active complaint icon. The feeling link shows only while evaluation_viewed is
            // false, and the complaint view is shown in both cases.
            2 -> {
                if (item.appealing) {
                    holder.setText(R.id.tv_state, "申诉中")
                    holder.setTextColorRes(R.id.tv_state, R.color.text_color_peach)
                    holder.setText(R.id.tv_complaint_state, "已投诉")
                    holder.setTextColorRes(R.id.tv_complaint_state, R.color.text_color_gray99)
                    holder.getView<TextView>(R.id.tv_complaint_state)
                        .setCompoundDrawablesWithIntrinsicBounds(ContextHolder.getDrawable(R.drawable.ic_complaint_n), null, null, null)
                } else {
                    holder.setText(R.id.tv_state, "交易完成")
                    holder.setTextColorRes(R.id.tv_state, R.color.text_color_peach)
                    holder.setText(R.id.tv_complaint_state, "我要申诉")
                    holder.setTextColorRes(R.id.tv_complaint_state, R.color.text_color_orange)
                    if (item.evaluation_viewed) {
                        holder.setVisible(R.id.tv_consulting_feeling, false)
                    } else {
                        holder.setVisible(R.id.tv_consulting_feeling, true)
                    }
                    holder.getView<TextView>(R.id.tv_complaint_state)
                        .setCompoundDrawablesWithIntrinsicBounds(ContextHolder.getDrawable(R.drawable.ic_complaint_h), null, null, null)
                }
                holder.setVisible(R.id.tv_complaint_state, true)
            }
        }

        // y_space shows the tvYCure tag; otherwise it is set gone, so it takes no space in the
        // row.
        if (item.y_space) {
            holder.setVisible(R.id.tvYCure, true)
        } else {
            holder.setGone(R.id.tvYCure, true)
        }

    }

    /**
     * Only status 1 shows the dotted divider and the pay button. Statuses 5, 7 and 8 show "交易关闭",
     * and any other status shows "交易完成".
     */
    private fun qaOrder(holder: BaseViewHolder, item: OrderListResp) {
        when (item.status) {
            //待付款
            1 -> {
                holder.setVisible(R.id.dotted_view, true)
                holder.setVisible(R.id.tv_to_pay, true)
                holder.setText(R.id.tv_state, "待付款")
                holder.setTextColorRes(R.id.tv_state, R.color.text_color_black33)
            }
            5 -> {
                holder.setGone(R.id.dotted_view, true)
                holder.setGone(R.id.tv_to_pay, true)
                holder.setText(R.id.tv_state, "交易关闭")
                holder.setTextColorRes(R.id.tv_state, R.color.text_color_orange)
            }
            7 -> {
                holder.setGone(R.id.dotted_view, true)
                holder.setGone(R.id.tv_to_pay, true)
                holder.setText(R.id.tv_state, "交易关闭")
                holder.setTextColorRes(R.id.tv_state, R.color.text_color_orange)
            }
            8 -> {
                holder.setGone(R.id.dotted_view, true)
                holder.setGone(R.id.tv_to_pay, true)
                holder.setText(R.id.tv_state, "交易关闭")
                holder.setTextColorRes(R.id.tv_state, R.color.text_color_orange)
            }

            else -> {
                holder.setGone(R.id.dotted_view, true)
                holder.setGone(R.id.tv_to_pay, true)
                holder.setText(R.id.tv_state, "交易完成")
                holder.setTextColorRes(R.id.tv_state, R.color.text_color_orange)
            }
        }
        holder.setText(R.id.tv_content, item.question)
        // price is divided by 100.0, so 1990 shows "[¥19.9]".
        holder.setText(R.id.tv_price, "[¥${item.price / 100.0}]")
    }

    private fun qtOrder(holder: BaseViewHolder, item: OrderListResp) {
        // Price comes from pay_amount / 100.0, so 9900 shows "¥99.0"; it is reset to the dark
        // colour here because statuses 3 and 4 grey it.
        holder.setText(
            R.id.tv_price,
            "¥${item.pay_amount / 100.0}"
        )
        holder.setTextColorRes(R.id.tv_price, R.color.text_color_black22)
        // Default type label; only status 1 replaces it with item.name.
        holder.setText(
            R.id.tv_type,
            "倾听卡*1"
        )

        // Time is cleared for every row, and only status 2 fills it in with startToEndTime and
        // makes it visible.
        holder.setText(R.id.tv_time, "")
        when (item.status) {
            0 -> {
                holder.setText(R.id.tv_state, "待付款")
                holder.setTextColorRes(R.id.tv_state, R.color.text_color_red)
                holder.setVisible(R.id.tv_time, false)
                holder.setVisible(R.id.tv_make_appointment, false)
                holder.setVisible(R.id.tv_qt_to_pay, true)
                // Statuses 0, 1, 5 and any unlisted status show the ic_qtk drawable. Status 2
                // loads consultant_photo with ic_qtk as the fallback, and statuses 3 and 4 use
                // ic_home_talk.
                ImageLoader.load(R.mipmap.ic_qtk, holder.getView<ImageView>(R.id.iv_head), R.mipmap.ic_qtk)


            }
            1 -> {
                holder.setText(
                    R.id.tv_type,
                    item.name
                )
                holder.setText(R.id.tv_state, "交易完成")
                holder.setTextColorRes(R.id.tv_state, R.color.text_color_orange)
                holder.setVisible(R.id.tv_time, false)
                holder.setVisible(R.id.tv_make_appointment, false)
                holder.setVisible(R.id.tv_qt_to_pay, false)
                ImageLoader.load(R.mipmap.ic_qtk, holder.getView<ImageView>(R.id.iv_head), R.mipmap.ic_qtk)


            }
            // Status 2 is the only one that shows a time, and its button reads "再次咨询".
            2 -> {
                holder.setText(R.id.tv_state, "交易完成")
                holder.setTextColorRes(R.id.tv_state, R.color.text_color_orange)
                holder.setVisible(R.id.tv_make_appointment, true)
                holder.setVisible(R.id.tv_time, true)
                holder.setVisible(R.id.tv_qt_to_pay, false)
                holder.setText(R.id.tv_make_appointment, "再次咨询")
                holder.setText(R.id.tv_time, item.startToEndTime)
                ImageLoader.load(item.consultant_photo, holder.getView<ImageView>(R.id.iv_head), R.mipmap.ic_qtk)


            }
            // Statuses 3 and 4 bind the same way: a grey price, "已退款", and a button that reads
            // "再次预约".
            3 -> {
                holder.setTextColorRes(R.id.tv_price, R.color.text_color_gray99)
                holder.setText(R.id.tv_state, "已退款")
                holder.setTextColorRes(R.id.tv_state, R.color.text_color_black22)
                holder.setVisible(R.id.tv_time, false)
                holder.setVisible(R.id.tv_make_appointment, true)
                holder.setVisible(R.id.tv_qt_to_pay, false)
                holder.setText(R.id.tv_make_appointment, "再次预约")
                ImageLoader.load(R.mipmap.ic_home_talk, holder.getView<ImageView>(R.id.iv_head), R.mipmap.ic_home_talk)

            }
            4 -> {
                holder.setTextColorRes(R.id.tv_price, R.color.text_color_gray99)
                holder.setText(R.id.tv_state, "已退款")
                holder.setTextColorRes(R.id.tv_state, R.color.text_color_black22)
                holder.setVisible(R.id.tv_time, false)
                holder.setVisible(R.id.tv_make_appointment, true)
                holder.setVisible(R.id.tv_qt_to_pay, false)
                holder.setText(R.id.tv_make_appointment, "再次预约")
                ImageLoader.load(R.mipmap.ic_home_talk, holder.getView<ImageView>(R.id.iv_head), R.mipmap.ic_home_talk)
            }
            // Status 5 and the else branch leave tv_time's visibility as it was; its text is
            // already empty from the reset above.
            5 -> {
                holder.setText(R.id.tv_state, "交易关闭")
                holder.setTextColorRes(R.id.tv_state, R.color.text_color_black22)
                holder.setVisible(R.id.tv_make_appointment, true)
                holder.setVisible(R.id.tv_qt_to_pay, false)
                holder.setText(R.id.tv_make_appointment, "再次咨询")
                ImageLoader.load(R.mipmap.ic_qtk, holder.getView<ImageView>(R.id.iv_head), R.mipmap.ic_qtk)
            }
            else -> {
                holder.setText(R.id.tv_state, "交易完成")
                holder.setTextColorRes(R.id.tv_state, R.color.text_color_orange)
                holder.setVisible(R.id.tv_make_appointment, true)
                holder.setVisible(R.id.tv_qt_to_pay, false)
                holder.setText(R.id.tv_make_appointment, "再次咨询")
                ImageLoader.load(R.mipmap.ic_qtk, holder.getView<ImageView>(R.id.iv_head), R.mipmap.ic_qtk)
            }
        }

    }

}
