/*
 * Binds appeal reason items to rows that each have a checkbox and a numbered label, and only the
 * last row gets a text box for a typed reason. The choice is single: a tap clears every item's
 * flag, unchecks the checkbox held in oldCb, and sets the tapped item's flag.
 */
package io.psychology.consult.dialog.qt

import android.annotation.SuppressLint
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import io.psychology.consult.R
import io.psychology.consult.dto.resp.AppealInfoResp
import ext.replaceTextWatcher

class QTAppealInfoListAdapter(layout: Int = R.layout.item_appeal_info, list: MutableList<AppealInfoResp>) :
    BaseQuickAdapter<AppealInfoResp, BaseViewHolder>(layout, list) {

    private var cbIndex: Int = -1

    private var oldCb: CheckBox? = null

    var layout = layout
    var list = list

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: AppealInfoResp) {

        // 显示序号
        holder.setText(R.id.tv_content, "${getItemPosition(item) + 1}.${item.tvContent}")

        // 如果是其它 就展示输入框
        val view = holder.getView<EditText>(R.id.et_content)
        // Only the last row shows the input; with 5 items, index 4 gives 4 + 1 == 5.
        if (getItemPosition(item) + 1 == itemCount) {
            view.visibility = View.VISIBLE
            view.replaceTextWatcher(AppealInfoTextWatcher(item, holder, this))
        } else {
            view.replaceTextWatcher(null)
            view.visibility = View.GONE
        }

        // 点击事件
        val cb = holder.getView<CheckBox>(R.id.cb)
        cb.tag = getItemPosition(item)
        // The listener is detached first, so setting isChecked from the item while binding doesn't
        // run a listener that clears every flag.
        cb.setOnCheckedChangeListener(null)
        cb.isChecked = item.check
        if (item.check) oldCb = cb else if (oldCb == cb) oldCb = null
        cb.setOnCheckedChangeListener { view, isChecked ->
            data.forEach {
                it.check = false
            }
            // Unchecking oldCb runs its own listener, which finds its view equal to oldCb, clears
            // oldCb and marks that item unchecked. A second tap on the same box just drops oldCb.
            if (view != oldCb) {
                oldCb?.isChecked = false
                oldCb = view as CheckBox
            }else{
                oldCb = null
            }
            item.check = isChecked
        }
    }
}
