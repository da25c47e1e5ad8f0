/*
 * Request body carrying a single field, the phone number as a String.
 */
package io.psychology.consult.dto.req

data class CodeReq(
    val phone: String
)
