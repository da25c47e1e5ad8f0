/*
 * Binds each Answer to a text view whose text color and background switch between two styles
 * according to the item's selected flag.
 */
package io.psychology.consult.ui.consult.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import io.psychology.consult.R
import io.psychology.consult.dto.resp.Answer
import app.util.ContextHolder

class AnswerAdapter(layout: Int, list: MutableList<Answer>?) :
    BaseQuickAdapter<Answer, BaseViewHolder>(layout, list) {
    /**
     * This pixel width is applied to every answer view on each bind. Set it before items are
     * bound, or the default 0 is applied too.
     */
    var viewWidth: Int = 0
    override fun convert(holder: BaseViewHolder, item: Answer) {
        val view = holder.getView<TextView>(R.id.tv_answer)
        holder.setText(R.id.tv_answer, item.text)
            .setTextColor(
                R.id.tv_answer,
                ContextHolder.getColor(if (item.selected) R.color.text_color_white else R.color.text_color_blue)
            )
            .setBackgroundResource(
                R.id.tv_answer,
                if (item.selected) R.drawable.bg_question_on else R.drawable.bg_question_off
            )
        view.width=viewWidth
    }
}
