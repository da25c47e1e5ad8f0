/*
 * Binds coupons to two row types, chosen by each CouponResp's item type. Type 1 uses item_coupon
 * and is filled by item(); type 2 uses item_special and goes to end(), which sets nothing. item()
 * shows the expiry date and shows tvLevel only when willExpire() is true. It also sets an
 * expandable description, plus a select checkbox whose visibility and text follow status.
 */
package io.psychology.consult.ui.qingting.adapter

import android.view.View
import android.widget.CheckBox
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import io.psychology.consult.R
import io.psychology.consult.dto.resp.CouponResp

class CouponListAdapter(var list: MutableList<CouponResp>?) :
    BaseMultiItemQuickAdapter<CouponResp, BaseViewHolder>(list), LoadMoreModule {
    init {
        addItemType(1, R.layout.item_coupon)
        addItemType(2, R.layout.item_special)
    }

    override fun convert(holder: BaseViewHolder, item: CouponResp) {
        when (holder.itemViewType) {
            1 -> {//优惠券
                item(holder, item)
            }
            2 -> {
                end(holder, item)
            }
        }
    }
    fun item(holder: BaseViewHolder, item: CouponResp) {
        holder.setText(R.id.tv_time, "有效期：" + item.validExpireTime)
        if (item.willExpire()) {
            holder.setVisible(R.id.tvLevel, true)
        } else {
            holder.setVisible(R.id.tvLevel, false)
        }



        // isOpen picks the arrow image and whether tv_content is shown; this method only reads the
        // flag.
        if (item.isOpen) {
            holder.setImageResource(R.id.iv_open, R.drawable.ic_black_up)
            holder.setGone(R.id.tv_content,false)
        } else {
            holder.setImageResource(R.id.iv_open, R.drawable.ic_black_down)
            holder.setGone(R.id.tv_content, true)
        }
        val view = holder.getView<CheckBox>(R.id.cb_select)
        // Status 0 keeps the checkbox visible and clickable, with text that depends on canUser();
        // statuses 1 and 2 hide it. Any other status leaves the text and checkbox as the recycled
        // view already had them.
        when (item.status) {
            0 -> {//未到使用时间 正常使用
                if (item.canUser()) {
                    holder.setText(
                        R.id.tv_content,
                        "在有效期内，用户可使用倾听卡，使用一次即刻倾听。"
                    )
                } else {
                    holder.setText(R.id.tv_content, "未到使用时间")
                }
                view.isClickable = true
                view.visibility = View.VISIBLE
            }
            1 -> {//过期 不作处理
                view.isClickable = false
                view.visibility = View.GONE
                holder.setText(R.id.tv_content, "已过期")
            }
            2 -> {//已使用 不能选择
                view.isClickable = false
                view.visibility = View.GONE
                holder.setText(R.id.tv_content, "已使用")
            }
        }

        // The checked state comes from isCheck for every status, hidden boxes included.
        view.isChecked = item.isCheck
    }
    fun end(holder: BaseViewHolder, item: CouponResp) {
    }
}
