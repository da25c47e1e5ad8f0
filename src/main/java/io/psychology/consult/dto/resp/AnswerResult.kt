/*
 * Pairs a question with a mutable answer list, while appendix is optional and defaults to null.
 */
package io.psychology.consult.dto.resp

data class AnswerResult(
    val answer: MutableList<String>,
    val appendix: List<String>? = null,
    val question: String
)
