/*
 * Pairs a content string with an integer rating; no range is enforced here.
 */
package io.psychology.consult.dto.req

data class FeedBackReq(val content: String, val rating: Int)
