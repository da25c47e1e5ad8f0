/*
 * A reason option holding display text, entered text and a check flag, false by default.
 */
package io.psychology.consult.dto.resp

data class ConsultantHangUpAndCancelOrderReasonResp(
    var tvContent: String,
    var etContent: String,
    var check: Boolean = false
)
