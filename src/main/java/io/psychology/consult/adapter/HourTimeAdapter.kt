/*
 * Lists one day's time slots as HH:mm ranges and keeps at most one slot selected. selectItem marks
 * a slot only when it is reservable and not full, and otherwise clears every selection.
 * hasSelected reports whether any slot is marked. A null list becomes a single placeholder flagged
 * full, which convert shows as the "time full" text.
 */
package io.psychology.consult.adapter

import android.widget.TextView
import app.util.ContextHolder
import app.util.DateUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import io.psychology.consult.R
import io.psychology.consult.dto.resp.Plan

class HourTimeAdapter : BaseQuickAdapter<Plan, BaseViewHolder>(R.layout.item_hour_time) {

    fun hasSelected(): Boolean = data.any(Plan::selected)

    /**
     * A negative pos clears every selection. Any other pos must be below the data size, or
     * data[pos] throws.
     */
    fun selectItem(pos: Int) {
        if (pos < 0 || !data[pos].reservable || data[pos].full) {
            data.forEach { it.selected = false }
        } else {
            data.forEachIndexed { index, plan -> plan.selected = index == pos }
        }
        notifyDataSetChanged()
    }

    fun setDataList(list: List<Plan>?) {
        data.clear()
        if (list != null){
            data.addAll(list)
        }else{
            // A placeholder Plan with full set to true, so convert takes the full branch instead
            // of formatting times.
            data.add(Plan(0,0,0,false).apply {
                full=true
            })
        }
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: Plan) {

        if (item.full){
            holder.setText(R.id.tvHour,context.getString(R.string.timeFull))
                .setTextColor(R.id.tvHour, ContextHolder.getColor(R.color.text_color_grayC7))
                .setBackgroundResource(R.id.tvHour, 0)
        }else{
            holder.setText(
                R.id.tvHour,
                "${DateUtil.formatTime(item.start_at, "HH:mm")}-${
                    DateUtil.formatTime(
                        item.end_at,
                        "HH:mm"
                    )
                }"
            )
            if (item.selected) {
                holder.setBackgroundResource(R.id.tvHour, R.drawable.bg_blue_3)
                holder.setTextColor(R.id.tvHour, ContextHolder.getColor(R.color.white))
            } else {
                holder.setTextColor(
                    R.id.tvHour,
                    ContextHolder.getColor(
                        if (!item.reservable || item.isOccupy || item.start_at < System.currentTimeMillis()/1000+ 30*60) R.color.text_color_grayC7 else R.color.text_color_black22
                    )
                )
                    .setBackgroundResource(R.id.tvHour, R.drawable.bg_white_3)

                // Uses the same rule as the colour above, so greyed slots take no clicks on the
                // TextView.
                holder.getView<TextView>(R.id.tvHour).isClickable = item.reservable&&!item.isOccupy &&
                        (item.start_at >= System.currentTimeMillis()/1000+ 30*60)

            }
        }
    }
}
