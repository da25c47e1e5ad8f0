/*
 * Wraps one required verify_code string in an immutable data class.
 */
package io.psychology.consult.dto.req

data class VerifyCodeReq(val verify_code: String)
