/*
 * Request body with the answer text and a draft flag; draft_id defaults to 0.
 */
package io.psychology.consult.dto.req

data class AnswerReq(
    val answer: String,
    val draft: Boolean,
    val draft_id: Int = 0
)
