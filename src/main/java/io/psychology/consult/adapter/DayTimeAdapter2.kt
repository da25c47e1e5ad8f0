/*
 * Shows day cells from AppointTimeBean2 items that are already built. Unlike DayTimeAdapter, it
 * does no date work and colours cells only by isSelected. The weekday label comes from
 * item.getWeek with the cell's layout position, so that text depends on where the item sits in the
 * list.
 */
package io.psychology.consult.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import io.psychology.consult.R
import io.psychology.consult.dto.bean.AppointTimeBean2

class DayTimeAdapter2 : BaseQuickAdapter<AppointTimeBean2, BaseViewHolder>(R.layout.item_day_time) {
    /**
     * Replaces the whole list with the given one. The parameter is non-null, so there is no null
     * case.
     */
    fun setDataList(plans: List<AppointTimeBean2>) {
        data.clear()
        data.addAll(plans)
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: AppointTimeBean2) {
        holder.setText(R.id.tvDay, item.day)
            .setText(R.id.tvWeek, item.getWeek(holder.layoutPosition))
            .setBackgroundResource(
                R.id.layoutRoot,
                if (item.isSelected) R.drawable.bg_blue_5 else R.drawable.bg_gray_5
            )
            .setTextColorRes(
                R.id.tvDay,
                if (item.isSelected) R.color.bg_color_white else R.color.text_color_black22
            )
            .setTextColorRes(
                R.id.tvWeek,
                if (item.isSelected) R.color.bg_color_white else R.color.text_color_black22
            )
    }
}
