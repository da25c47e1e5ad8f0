/*
 * Declares an adapter over ConsultantPsychologicalEvaluationResp items that uses the
 * evaluation-result row layout by default; its convert sets no views, so each row shows the layout
 * as inflated.
 */
package io.psychology.consult.ui.consultant.arrange.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import io.psychology.consult.R
import io.psychology.consult.dto.resp.ConsultantPsychologicalEvaluationResp

class ConsultantPsychologicalEvaluationPhotoResultAdapter(
    var layout: Int = R.layout.item_consultant_psychological_evaluation_result,
    var list: MutableList<ConsultantPsychologicalEvaluationResp>
) :
    BaseQuickAdapter<ConsultantPsychologicalEvaluationResp, BaseViewHolder>(layout, list) {
    override fun convert(holder: BaseViewHolder, item: ConsultantPsychologicalEvaluationResp) {

    }
}
