/*
 * Turns a list of Plan entries into seven day cells starting today, each holding the plans that
 * fall within that day. Each cell shows the month, day, weekday and remaining capacity.
 * setDataList rebuilds all the data and refreshes the list; a null list leaves the current cells
 * untouched.
 */
package io.psychology.consult.ui.consult.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import io.psychology.consult.R
import io.psychology.consult.dto.resp.AppointTimeBean
import io.psychology.consult.dto.resp.Plan
import app.util.ContextHolder
import app.util.DateUtil
import java.util.ArrayList
import java.util.Calendar

class AppointmentTimeAdapter : BaseQuickAdapter<AppointTimeBean, BaseViewHolder>(R.layout.item_subscribe_time, null) {
    fun setDataList(list: List<Plan>?) {
        list?.run {
            data.clear()
            // Each pass builds a fresh calendar at today's midnight and then moves i days ahead,
            // so i = 0 is today and i = 6 is six days later.
            for (i in 0..6) {
                //循环生成7天的日期
                val cax = Calendar.getInstance()
                // Hour, minutes, seconds and milliseconds are reset, so sTime is exact midnight.
                cax[Calendar.HOUR_OF_DAY] = 0
                cax[Calendar.MINUTE] = 0
                cax[Calendar.SECOND] = 0
                cax[Calendar.MILLISECOND] = 0
                cax.add(Calendar.DAY_OF_MONTH, i)
                // Calendar months are zero-based, so convert adds 1 for display. DAY_OF_WEEK runs
                // from Sunday=1 to Saturday=7, so week is stored as 0 for Sunday through 6 for
                // Saturday.
                val time = AppointTimeBean(
                    cax[Calendar.MONTH], cax[Calendar.DAY_OF_MONTH],
                    cax[Calendar.DAY_OF_WEEK] - 1
                )

                // Both bounds are in seconds to match start_at and end_at. eTime is sTime plus
                // 86400.
                val sTime: Long = cax.getTimeInMillis() / 1000
                val eTime: Long = (cax.getTimeInMillis() + 1000 * 60 * 60 * 24) / 1000

                val arrayList = ArrayList<Plan>()

                forEach {
                    // The comparisons are strict: a plan is kept only if it starts after this
                    // midnight and ends before the next one.
                    if (it.start_at > sTime && it.end_at < eTime) {
                        arrayList.add(it)
                    }
                }
                time.plans.addAll(arrayList)

                data.add(time)

            }

            notifyDataSetChanged()
        }
    }


    override fun convert(holder: BaseViewHolder, item: AppointTimeBean) {
        holder.setText(R.id.tvMonth, "${item.month + 1}月")
            .setText(R.id.tvDay, item.day.toString())
            .setText(R.id.tvWeek, DateUtil.getWeekName(item.week))
            .setText(R.id.tvCount, if (item.isFull) "已满" else "剩余\n${item.remainingNumber()}")
            .setTextColor(
                R.id.tvCount,
                ContextHolder.getColor(if (item.isFull) R.color.text_color_grayC7 else R.color.text_color_blue)
            )
            .setTextColor(
                R.id.tvDay,
                ContextHolder.getColor(if (item.isFull) R.color.text_color_grayD3 else R.color.text_color_black33)
            )
            .setTextColor(
                R.id.tvWeek,
                ContextHolder.getColor(if (item.isFull) R.color.text_color_grayD3 else R.color.text_color_black33)
            )
            .setBackgroundResource(
                R.id.tvCount,
                if (item.isFull) R.drawable.bg_time_off else R.drawable.bg_time_on
            )
    }
}
