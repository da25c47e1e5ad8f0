/*
 * Holds one question with its answerer, answers, payment and refund fields, and builds one display
 * string from its optional tag list.
 */
package io.psychology.consult.dto.resp


data class AskResp(
    val answer_by: AnswerBy2?,
    val answers: List<Answer2>?,
    val description: String,
    val id: Int,
    val answer_id: Int,
    val ask_record_id: Int,
    val is_favorite: Boolean,
    val pay_at: Long,
    val created_at: Long,
    val payment_type: Int,
    val price: Int,
    val question: String,
    val refund_at: Long,
    val sn: String,
    val status: Int,
    val pay_params: PayParamsX?,
    val tags: List<Tag3>?,
    val public: Boolean
) {
    // Comma-joined tag names with the trailing separator trimmed
    val tag: String
        get() {
            var tag1 = ""
            tags?.forEach {
                // With tags "a" and "b" this builds "a,b," and returns "a,b"; null or empty tags
                // give an empty string.
                tag1 += "${it.tag},"
            }
            return tag1.removeSuffix(",")
        }
}
