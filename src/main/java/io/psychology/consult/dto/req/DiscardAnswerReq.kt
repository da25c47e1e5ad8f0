/*
 * Holds one nullable discard flag, which defaults to false when not supplied.
 */
package io.psychology.consult.dto.req

data class DiscardAnswerReq(val discard: Boolean? = false)
