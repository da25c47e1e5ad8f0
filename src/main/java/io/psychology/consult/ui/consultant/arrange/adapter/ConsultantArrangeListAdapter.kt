/*
 * Binds consultant order rows, with index choosing one of three looks for the whole list. convert
 * first fills the shared fields: avatar, date, time range, name with gender, phone, consult type,
 * button text and icon. The branch for index then restyles those same views. Since index is fixed
 * per adapter, every row in one list takes the same branch, and any other index gets only the
 * shared binding.
 */
package io.psychology.consult.ui.consultant.arrange.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import image.ImageLoader
import io.psychology.consult.R
import io.psychology.consult.dto.resp.ConsultantOrderListResp

class ConsultantArrangeListAdapter(
    var layout: Int = R.layout.item_consultant_arrange,
    var list: MutableList<ConsultantOrderListResp>?,
    val index: Int
) :
    BaseQuickAdapter<ConsultantOrderListResp, BaseViewHolder>(layout, list),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: ConsultantOrderListResp) {
        // 客户头像
        ImageLoader.load(item.contact_avatar, holder.getView(R.id.iv_head), R.drawable.ic_head_def)
        holder.setText(R.id.tv_date, item.mMddStartTime)
            .setText(R.id.tv_time, "${item.hHmmStartTime}~${item.hHmmEndTime}")
            .setText(R.id.tv_name, "${item.contact_name}${item.gender}")
            .setText(R.id.tv_phone, item.phone)
            .setText(R.id.tv_type, item.consultType)
            .setText(R.id.tv_use, item.btnStr)
            .setImageDrawable(R.id.iv_use, item.btnIv)

        when (index) {
            // When levelStartTimeThan5Min() is false, the button gets the on background and tv_tip
            // is hidden; when it is true, the button gets the off background and the tip shows.
            // setVisible(false) makes a view invisible rather than gone, so tv_tip keeps its
            // space.
            0 -> {
                //咨询按钮
                if (!item.levelStartTimeThan5Min()) {
                    holder.setBackgroundResource(R.id.ll_use, R.drawable.btn_consult_on)
                    holder.setVisible(R.id.tv_tip, false)
                } else {
                    holder.setBackgroundResource(R.id.ll_use, R.drawable.btn_consult_off)
                    holder.setVisible(R.id.tv_tip, true)
                }
                // 整体边框
                holder.setBackgroundResource(R.id.layoutRoot, R.drawable.img_schedule_di_h)
                // 查看前测评表
                if (item.evaluation_viewed) {
                    // The else branch sets the link visible again, so a recycled row that had it
                    // hidden shows it for an unviewed evaluation.
                    holder.setGone(R.id.tv_view_evaluation,true);
                }else{
                    holder.setVisible(R.id.tv_view_evaluation,true);
                }
            }
            1 -> {
                // Overrides the shared binding: the icon is hidden and tv_use shows
                // consultTypeWithEnd in place of btnStr, so this chain must run after the shared
                // one.
                holder.setGone(R.id.iv_use,true)
                    .setBackgroundResource(R.id.ll_use, R.drawable.btn_consult_off)
                    .setText(R.id.tv_use, item.consultTypeWithEnd)
                    .setTextColorRes(R.id.tv_phone,R.color.text_color_gray99)
                    .setGone(R.id.tv_view_evaluation,true)
                    .setGone(R.id.iv_more,true)
                // 整体边框
                holder.setBackgroundResource(R.id.layoutRoot, R.drawable.img_schedul_di_n)
            }
            2 -> {
                // 时间颜色浅灰
                holder.setTextColorRes(R.id.tv_date, R.color.text_color_gray99)
                    .setTextColorRes(R.id.tv_time, R.color.text_color_gray99)
                    .setTextColorRes(R.id.tv_type,R.color.text_color_gray99)
                    .setTextColorRes(R.id.tv_name, R.color.text_color_gray99)
                    .setTextColorRes(R.id.tv_phone, R.color.text_color_gray99)
                    .setGone(R.id.tv_view_evaluation,true)
                    .setGone(R.id.iv_more,true)
                holder.setBackgroundResource(R.id.ll_use, R.drawable.btn_consult_off)
                holder.setBackgroundResource(R.id.layoutRoot, R.drawable.img_schedul_di_n)
            }
        }
    }
}
