/*
 * Has the same seven String fields as PayParams, so both can carry identical payment parameters.
 */
package io.psychology.consult.dto.resp

data class PayParamsX(
        val app_id: String,
        val partner_id: String,
        val prepay_id: String,
        val nonce_str: String,
        val timestamp: String,
        val sign: String,
        val token: String
)
