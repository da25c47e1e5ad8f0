/*
 * Binds a salary record to a row: order number, profit divided by 100, status name and a
 * year-month label. The status is gold for status 0 and the main text colour otherwise.
 */
package io.psychology.consult.ui.schedule.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import io.psychology.consult.R
import io.psychology.consult.dto.resp.SalaryDetailResp

class SalaryListAdapter(
    var layout: Int = R.layout.item_salary,
    var list: MutableList<SalaryDetailResp>?) :
    BaseQuickAdapter<SalaryDetailResp, BaseViewHolder>(layout, list), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: SalaryDetailResp) {
        holder.setText(R.id.tv_order_num, item.sn)
        holder.setText(R.id.tv_salary, (item.profit / 100).toString())
        holder.setText(R.id.tv_status, item.statusName)
        // month is read as digits; for example, 202403 gives "2024" and "03", shown as 2024年03月. A
        // value shorter than four digits makes substring throw.
        var year = item.month.toString().substring(0, 4)
        var month = item.month.toString().substring(4)
        holder.setText(R.id.tv_month, "${year}年${month}月")
        if(item.status == 0) holder.setTextColor(R.id.tv_status, context.resources.getColor(R.color.text_color_gold))
        else holder.setTextColor(R.id.tv_status, context.resources.getColor(R.color.color_main_text))
    }
}
