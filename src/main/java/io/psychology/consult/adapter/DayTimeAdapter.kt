/*
 * Builds a seven-day strip that starts today. Each entry is an AppointTimeBean holding the month,
 * day of month and weekday, plus the plans that lie inside that day. convert colours each cell
 * from isSelected and planEnable, which this file reads but never sets.
 */
package io.psychology.consult.adapter

import app.util.DateUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import io.psychology.consult.R
import io.psychology.consult.dto.resp.AppointTimeBean
import io.psychology.consult.dto.resp.Plan
import java.util.Calendar

class DayTimeAdapter : BaseQuickAdapter<AppointTimeBean, BaseViewHolder>(R.layout.item_day_time) {
    fun setDataList(list: List<Plan>?) {
        if (list != null) {
            data.clear()
            // 0..6 is inclusive, giving seven days, each counted forward from today's midnight.
            for (i in 0..6) {
                val instance = Calendar.getInstance()
                instance[Calendar.HOUR_OF_DAY] = 0
                instance[Calendar.MINUTE] = 0
                instance[Calendar.SECOND] = 0
                instance[Calendar.MILLISECOND] = 0
                // Calendar.add rolls into the next month and year as needed, so Jan 30 plus 3 days
                // gives Feb 2.
                instance.add(Calendar.DAY_OF_MONTH, i)
                val timeBean = AppointTimeBean(
                    instance.get(Calendar.MONTH),
                    instance.get(Calendar.DAY_OF_MONTH),
                    instance.get(Calendar.DAY_OF_WEEK)-1
                )
                val dayStartTime: Long = instance.timeInMillis / 1000
                // The end is the start plus 86400 seconds. For example, a midnight of
                // 1,700,000,000 gives an end of 1,700,086,400.
                val dayEndTime: Long = (instance.timeInMillis + 3600 * 24 * 1000) / 1000
                timeBean.plans.addAll(list.filter {
                    // Both comparisons are strict, so a plan that starts exactly at midnight or
                    // ends exactly at the next midnight is left out.
                    it.start_at>dayStartTime&&it.end_at<dayEndTime
                })
                data.add(timeBean)
            }
            notifyDataSetChanged()
        }
    }

    override fun convert(holder: BaseViewHolder, item: AppointTimeBean) {
        // Calendar months are zero-based, so MONTH 0 and day 5 are shown as "1.5". An unselected
        // day is black when planEnable is positive and grey otherwise.
        holder.setText(R.id.tvDay, "${item.month + 1}.${item.day}")
            .setText(R.id.tvWeek, DateUtil.getWeekName(item.week))
            .setBackgroundResource(
                R.id.layoutRoot,
                if (item.isSelected) R.drawable.bg_blue_5 else R.drawable.bg_gray_5
            )
            .setTextColorRes(
                R.id.tvDay,
                if (item.isSelected) R.color.bg_color_white else if (item.planEnable > 0) R.color.line_color_black else R.color.text_color_grayC4
            )
            .setTextColorRes(
                R.id.tvWeek,
                if (item.isSelected) R.color.bg_color_white else if (item.planEnable > 0) R.color.line_color_black else R.color.text_color_grayC4
            )
    }
}
