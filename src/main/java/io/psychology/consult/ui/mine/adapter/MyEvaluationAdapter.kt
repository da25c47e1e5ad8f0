/*
 * Lists evaluation questions, each titled with its one-based adapter position, with the question's
 * answers shown underneath.
 */
package io.psychology.consult.ui.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import io.psychology.consult.R
import io.psychology.consult.dto.resp.MyEvaluationResp

class MyEvaluationAdapter(
    var layout: Int = R.layout.item_my_evaluation,
    var list: MutableList<MyEvaluationResp>
) : BaseQuickAdapter<MyEvaluationResp, BaseViewHolder>(layout, list) {

    override fun convert(holder: BaseViewHolder, item: MyEvaluationResp) {
        var content = ""
        // Every answer is prefixed with a newline, so answers "A","B" give "\nA\nB". An empty
        // answer list leaves the content blank.
        for (a in item.answer) {
            content += "\n" + a
        }
        holder.setText(R.id.tv_title, "" + (holder.layoutPosition + 1) + " " + item.question)
            .setText(R.id.tv_content, content)
    }
}
