/*
 * Carries pre-order tags, payment type, token, sn and PayParams for paying.
 */
package io.psychology.consult.dto.resp

data class ConsultPreOrderResp(
    val tags: List<String>,
    val payment_type: Int,
    val token: String,
    val sn: String,
    val pay_params: PayParams
)
