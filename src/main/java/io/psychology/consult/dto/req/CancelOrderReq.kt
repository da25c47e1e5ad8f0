/*
 * Request body holding only a cause string, the reason for cancelling the order.
 */
package io.psychology.consult.dto.req

data class CancelOrderReq(
    val cause: String
)
