/*
 * Pairs a message string with an integer type code; neither value is validated here.
 */
package io.psychology.consult.dto.req

data class HangUpReq(val msg: String, val type: Int)
