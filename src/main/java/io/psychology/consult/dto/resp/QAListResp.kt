/*
 * Carries one question-and-answer record with answers, tags and payment fields; the answer fields,
 * created_at and tags may be null, and isOpen defaults to false.
 */
package io.psychology.consult.dto.resp

data class QAListResp(
        val answer_at: Int?,
        val answer_by: AnswerBy?,
        val answers: List<Answer2>?,
    val description: String,
    val id: Int,
    val uid: String,
        val answer_id: Int,
    val ask_record_id: Int,
    var is_favorite: Boolean,
    val pay_at: Int,
    val payment_type: Int,
    val price: Int,
    val question: String,
    val refund_at: Int,
    val sn: String,
    val status: Int,
    val public: Boolean,
    val created_at: Long?,
    val tags: List<Tags>?,
    var isOpen:Boolean = false
)
