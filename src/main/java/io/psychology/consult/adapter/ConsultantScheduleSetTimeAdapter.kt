/*
 * Binds each Option to a checkbox that shows its time, so a consultant can mark which times are
 * open. A box is checked when the option is set or reserved. It is enabled only when the option is
 * not reserved and start_at, in epoch seconds, is not yet past. Toggling a box writes the new
 * state straight into item.set, so the adapter's own data list holds the edited schedule.
 */
package io.psychology.consult.adapter

import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.qcloud.tuicore.util.ToastUtil
import db.AppLogger
import io.psychology.consult.R
import io.psychology.consult.dto.resp.Option

class ConsultantScheduleSetTimeAdapter : BaseQuickAdapter<Option, BaseViewHolder>(R.layout.item_consultant_schedule_set) {
    /**
     * A null list leaves the current data and display unchanged.
     */
    fun setData(list: List<Option>?) {
        if (list != null) {
            data.clear()
            data.addAll(list)
            notifyDataSetChanged()
        }
    }

    override fun convert(holder: BaseViewHolder, item: Option) {
        holder.setText(R.id.cb_time, item.time)
        var checkBox = holder.getView<CheckBox>(R.id.cb_time)
        //已设置或已被预约的显示为选中
        checkBox.isChecked = item.set || item.reserved
        //已被预约或早于当前时间的不可选中
        checkBox.isEnabled = !item.reserved && (item.start_at >= System.currentTimeMillis() / 1000)
        //无法更改时点击给出提示
        checkBox.setOnClickListener {
            if (item.reserved) {
                ToastUtil.toastLongMessage("当前时间已被预约，无法更改")
            } else if (item.start_at < System.currentTimeMillis() / 1000) {
                ToastUtil.toastLongMessage("早于当前时间，无法更改")
            }
        }
        // isChecked is assigned above, before the new listener is attached, so the listener from
        // this holder's previous bind fires first. At that moment the tag still holds the old
        // position while holder.adapterPosition is already the new one, so the check below skips
        // the write. This keeps the previous item's set flag from being overwritten.
        checkBox.tag = holder.layoutPosition
        checkBox.setOnCheckedChangeListener def@{ buttonView, isChecked ->
            AppLogger.Logger.log(item.time+"____"+item.set)
            if (buttonView.tag == holder.adapterPosition) {
                item.set = isChecked
            }
        }
    }
}
