package io.psychology.consult.dto.resp

import java.io.Serializable

/**
 * 咨询师回归资料-心理评估资料表 问答实例
 */
data class ConsultantPsychologicalEvaluationResp(
    val answer: List<String>,
    val question: String,
) : Serializable
