/*
 * Request body holding only a cause string, the reason for this cancellation.
 */
package io.psychology.consult.dto.req

data class BeforeConsultationCancelConsultantReq(
    val cause: String
)
