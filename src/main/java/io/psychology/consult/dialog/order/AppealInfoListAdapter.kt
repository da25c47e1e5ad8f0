/*
 * Renders appeal reasons as numbered rows, each with a CheckBox, and keeps at most one item
 * checked. The last row also shows an EditText wired to a ContentTextWatcher. oldCb tracks the
 * CheckBox that shows the checked item.
 */
package io.psychology.consult.dialog.order

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import io.psychology.consult.R
import io.psychology.consult.dto.resp.AppealInfoResp
import ext.replaceTextWatcher

class AppealInfoListAdapter(
    var layout: Int = R.layout.item_appeal_info,
    var list: MutableList<AppealInfoResp>,
) : BaseQuickAdapter<AppealInfoResp, BaseViewHolder>(layout, list) {

    private var oldCb // 上一个选择的 CheckBox
            : CheckBox? = null

    private var cbIndex = -1

    override fun convert(holder: BaseViewHolder, item: AppealInfoResp) {
        holder.setText(R.id.tv_content, "${getItemPosition(item) + 1}.${item.tvContent}")
        val et = holder.getView<EditText>(R.id.et_content)
        if (getItemPosition(item) + 1 == itemCount) {
            et.visibility = View.VISIBLE
            et.replaceTextWatcher(ContentTextWatcher(item, holder, this))
        } else {
            et.replaceTextWatcher(null)
            et.visibility = View.GONE
        }
        holder.getView<CheckBox>(R.id.cb).run {
            tag = getItemPosition(item)
            setOnCheckedChangeListener(null)
            isChecked = item.check
            if (item.check) {
                oldCb = this
            } else if (oldCb == this) {
                oldCb = null
            }
            // Checking B while A is checked clears every item and then unchecks A. A's own
            // listener clears the data again and resets oldCb. B then becomes oldCb and its item
            // gets check set to true.
            setOnCheckedChangeListener { buttonView, isChecked ->
                data.forEach {
                    it.check = false // 设置全部的都false
                }

                if (buttonView != oldCb) {
                    oldCb?.isChecked = false
                    oldCb = buttonView as CheckBox
                } else {
                    oldCb = null
                }
                item.check = isChecked
            }
        }
    }
}
