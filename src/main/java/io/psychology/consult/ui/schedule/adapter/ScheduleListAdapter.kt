/*
 * Binds each OrderListResp into a schedule row and adds load-more support through the adapter
 * library's LoadMoreModule. The index given at construction picks one row style for every row of
 * this adapter. Style 0 keeps the action button enabled and switches its background and tip by the
 * item's start-time check. Style 1 disables the button and shows consultTypeWithEnd. Style 2 greys
 * the text, hides the more icon and disables the button. Any other index applies only the shared
 * text, image and tvYCure bindings.
 */
package io.psychology.consult.ui.schedule.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import db.AppLogger

import image.ImageLoader

import io.psychology.consult.R
import io.psychology.consult.dto.resp.OrderListResp

import com.chad.library.adapter.base.module.LoadMoreModule

class ScheduleListAdapter : BaseQuickAdapter<OrderListResp, BaseViewHolder>, LoadMoreModule {

    /**
     * Row layout id from the constructor; the same value is also passed to the base class.
     */
    var layout: Int

    /**
     * Same list reference handed to the base class; in the shown code it is read only for the
     * count log.
     */
    var list: MutableList<OrderListResp>? = null

    /**
     * Fixed for the adapter's lifetime, so one when branch in convert styles all of its rows.
     */
    val index: Int

    constructor(layout: Int = R.layout.item_schedule, list: MutableList<OrderListResp>?, index: Int) : super(
        layout,
        list
    ) {
        this.layout = layout
        this.list = list
        this.index = index
    }

    /**
     * Logs the size of the stored list reference, then returns the base class's count unchanged.
     */
    override fun getDefItemCount(): Int {
        AppLogger.Logger.log("数量" + list?.size)
        return super.getDefItemCount()
    }

    override fun convert(holder: BaseViewHolder, item: OrderListResp) {
        val headIv = holder.getView<ImageView>(R.id.iv_head)
        // Falls back to ic_head_def for the consultant photo.
        ImageLoader.load(item.consultant_photo, headIv, R.drawable.ic_head_def)
        //时间
        holder.setText(R.id.tv_date, item.mMddStartTime)
            .setText(R.id.tv_time, item.hHmmStartTime + "~" + item.hHmmEndTime)
            .setText(R.id.tv_name, item.name)
            .setText(R.id.tv_type, item.consultType)
            .setText(R.id.tv_tag, item.tag)
            .setText(R.id.tv_address, item.address)
            .setText(R.id.tv_use, item.btnStr)
            .setImageDrawable(R.id.iv_use, item.btnIv)

        // Shared bindings above run for every row; this block only adds style-specific state on
        // top of them.
        when (index) {
            0 -> {
                // Background and tip follow the item's own time check, while the button stays
                // enabled in both cases.
                if (item.levelStartTimeThan5Min()) {
                    holder.setBackgroundResource(R.id.ll_use, R.drawable.btn_consult_off)
                    holder.setVisible(R.id.tv_tip, true)
                } else {
                    holder.setBackgroundResource(R.id.ll_use, R.drawable.btn_consult_on)
                    holder.setVisible(R.id.tv_tip, false)
                }
                holder.setVisible(R.id.iv_more, true)
                holder.setEnabled(R.id.ll_use, true)
            }
            1 -> {
                // The button text is replaced just below, so this style shows text without the
                // icon.
                holder.setGone(R.id.iv_use, true)
                holder.setBackgroundResource(R.id.ll_use, R.drawable.btn_consult_off)
                holder.setText(R.id.tv_use, item.consultTypeWithEnd)
                holder.setVisible(R.id.iv_more, true)
                holder.setEnabled(R.id.ll_use, false)
            }
            2 -> {
                holder.setTextColorRes(R.id.tv_date, R.color.text_color_gray99)
                    .setTextColorRes(R.id.tv_time, R.color.text_color_gray99)
                    .setTextColorRes(R.id.tv_tag, R.color.text_color_gray99)
                    .setTextColorRes(R.id.tv_type, R.color.text_color_gray99)
                    .setTextColorRes(R.id.tv_name, R.color.text_color_gray99)
                holder.setBackgroundResource(R.id.ll_use, R.drawable.btn_consult_off)
                holder.setGone(R.id.iv_more, true)
                holder.setEnabled(R.id.ll_use, false)
            }
        }

        // Both branches set tvYCure explicitly, so a recycled row never keeps the previous item's
        // visibility.
        if (item.y_space) {
            holder.setVisible(R.id.tvYCure, true)
        } else {
            holder.setGone(R.id.tvYCure, true)
        }
    }
}
