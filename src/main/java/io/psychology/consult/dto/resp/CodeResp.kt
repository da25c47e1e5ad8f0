/*
 * Carries a sent flag plus retry_at, held as a String, not a Long.
 */
package io.psychology.consult.dto.resp

data class CodeResp(
    val retry_at: String,
    val sent: Boolean
)
