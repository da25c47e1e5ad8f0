/*
 * Describes one question with a mutable answer list, a multiple flag, a sort value and Long
 * timestamps.
 */
package io.psychology.consult.dto.resp

data class QuestionResp(
        val answers: MutableList<Answer>,
        val created_at: Long,
        val deleted_at: Long,
        val description: String,
        val id: Int,
        val multiple: Boolean,
        val question: String,
        val sort: Int,
        val updated_at: Long)
