/*
 * Builds a strip of seven days starting today. setDataList creates one AppointTimeBean per day and
 * attaches the plans that fall strictly inside that day's time span, in seconds, then refreshes
 * the list. convert draws each entry's date and weekday, with colours picked from isSelected and
 * planEnable.
 */
package io.psychology.consult.dialog.consultant

import app.util.DateUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import io.psychology.consult.R
import io.psychology.consult.dto.resp.AppointTimeBean
import io.psychology.consult.dto.resp.Plan

import java.util.Calendar

class ConsultantScheduleSetDayTimeAdapter : BaseQuickAdapter<AppointTimeBean, BaseViewHolder>(R.layout.item_day_time) {
    fun setDataList(plans: List<Plan>) {
        data.clear()
        for (i in 0..6) {
            val calendar = Calendar.getInstance()
            calendar[Calendar.HOUR_OF_DAY] = 0
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.SECOND] = 0
            calendar[Calendar.MILLISECOND] = 0
            // Hours, minutes, seconds and milliseconds are zeroed first, so day i starts at local
            // midnight i days ahead. Calendar handles month and year rollover.
            calendar.add(Calendar.DATE, i)
            val month = calendar[Calendar.MONTH]
            val day = calendar[Calendar.DATE]
            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so week ranges from 0 for
            // Sunday to 6 for Saturday.
            val week = calendar[Calendar.DAY_OF_WEEK] - 1
            // This value is in seconds, not milliseconds, to match the units of the plans'
            // start_at and end_at.
            val beginTimeInMillis = calendar.timeInMillis / 1000
            // one day in milliseconds
            val endTimeInMillis = (calendar.timeInMillis + 86400000L) / 1000
            val appointTimeBean = AppointTimeBean(month, day, week)
            appointTimeBean.plans.addAll(plans.filter {
                // Both comparisons are strict. If the day spans 1000 to 87400, a plan starting at
                // exactly 1000 is left out.
                it.start_at > beginTimeInMillis && it.end_at < endTimeInMillis
            })
            data.add(appointTimeBean)

        }
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: AppointTimeBean) {
        // Calendar months are zero-based, so 5 March shows as "3.5".
        holder.setText(R.id.tvDay, "${item.month + 1}.${item.day}")
            .setText(R.id.tvWeek, DateUtil.getWeekName(item.week))
            .setBackgroundResource(R.id.layoutRoot, if (item.isSelected) R.drawable.bg_blue_5 else R.drawable.bg_gray_5)
            .setTextColorRes(
                R.id.tvDay, if (item.isSelected) R.color.bg_color_white else {
                    // Unselected days use dark text when planEnable is positive and grey text
                    // otherwise. Selected days always use white.
                    if (item.planEnable > 0) {
                        R.color.line_color_black
                    } else {
                        R.color.text_color_grayC4
                    }
                }
            )
            .setTextColorRes(R.id.tvWeek, if (item.isSelected) R.color.bg_color_white else {
                if (item.planEnable > 0) {
                    R.color.line_color_black
                } else {
                    R.color.text_color_grayC4
                }
            })
    }
}
