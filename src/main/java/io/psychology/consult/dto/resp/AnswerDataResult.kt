/*
 * Wraps a list of AnswerResult entries under a single data field.
 */
package io.psychology.consult.dto.resp

data class  AnswerDataResult(
    val data: List<AnswerResult>
)
