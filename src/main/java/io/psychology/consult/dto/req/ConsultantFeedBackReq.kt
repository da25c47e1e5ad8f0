/*
 * Holds one required, non-null content string; data-class equality compares that string.
 */
package io.psychology.consult.dto.req

data class ConsultantFeedBackReq(val content: String)
