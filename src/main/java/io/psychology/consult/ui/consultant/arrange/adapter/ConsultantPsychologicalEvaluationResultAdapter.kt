/*
 * Binds each evaluation question and its answers into one row. The title is holder.layoutPosition
 * followed by the question, and the content lists the answers one per line.
 */
package io.psychology.consult.ui.consultant.arrange.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import io.psychology.consult.R
import io.psychology.consult.dto.resp.ConsultantPsychologicalEvaluationResp

class ConsultantPsychologicalEvaluationResultAdapter(
    var layout: Int = R.layout.item_consultant_psychological_evaluation_result,
        var list: MutableList<ConsultantPsychologicalEvaluationResp>
    ) :
    BaseQuickAdapter<ConsultantPsychologicalEvaluationResp, BaseViewHolder>(
            layout,
            list
        ) {
        override fun convert(holder: BaseViewHolder, item: ConsultantPsychologicalEvaluationResp) {
            var sum = ""
            // Each answer gets a leading newline and substring(1) drops the first one: answers A
            // and B give "\nA\nB", then "A\nB". The loop variable shadows the row item only inside
            // the loop.
            for (item in item.answer) {
                sum += "\n$item"
            }
            holder.setText(R.id.tv_title, "${holder.layoutPosition} ${item.question}")
                .setText(R.id.tv_content, sum.substring(1))
        }
    }
