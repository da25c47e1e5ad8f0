/*
 * Request body carrying only the month, as an Int, being confirmed.
 */
package io.psychology.consult.dto.req

data class ConfirmSalaryReq(
    val month: Int
)
