/*
 * Binds each CouponResp to item_coupon_history by default, showing only its validExpireTime in
 * tv_time, with load-more support from LoadMoreModule.
 */
package io.psychology.consult.ui.qingting.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import io.psychology.consult.R
import io.psychology.consult.dto.resp.CouponResp

class CouponHistoryAdapter(
    var layout: Int = R.layout.item_coupon_history,
  var list: MutableList<CouponResp>
) :
    BaseQuickAdapter<CouponResp, BaseViewHolder>(layout, list), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: CouponResp) {
        holder.setText(R.id.tv_time,item.validExpireTime)
    }

}
