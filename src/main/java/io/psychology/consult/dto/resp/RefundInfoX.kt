/*
 * Records a refund's time, method code and trade id, all non-null.
 */
package io.psychology.consult.dto.resp

data class RefundInfoX(
    val return_at: Int,
    val return_method: Int,
    val return_trade_id: String
)
