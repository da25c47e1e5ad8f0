/*
 * Holds one required content string as the body of an appeal request.
 */
package io.psychology.consult.dto.req

data class ToAppealReq(
        val content: String
)
