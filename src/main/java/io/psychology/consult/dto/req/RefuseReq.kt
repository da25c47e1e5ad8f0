/*
 * Holds one required content string, the same shape as ConsultantFeedBackReq but a distinct type.
 */
package io.psychology.consult.dto.req

data class RefuseReq(val content: String)
