/*
 * Immutable data holder for a consultant's online flags, a message, and monthly and total counts.
 */
package io.psychology.consult.dto.resp

data class ConsultantInfoStateResp(
    val can_go_online: Boolean,
    val message: String,
    val month_count: Int,
    val month_miss_count: Int,
    val online: Boolean,
    val total_count: Int,
    val total_miss_count: Int
)
