/*
 * One evaluation of a consultant with its order, author, time and ratinng.
 */
package io.psychology.consult.dto.resp

data class ConsultantEvaluateResp(
    val content: String,
    val created_at: Long,
    val nickname: String,
    val order_id: Int,
    val order_sn: String,
    val ratinng: Int
)
