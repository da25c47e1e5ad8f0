/*
 * Holds one required, non-null merchant_code string with no default value.
 */
package io.psychology.consult.dto.req

data class ReceiveReq(val merchant_code: String)
