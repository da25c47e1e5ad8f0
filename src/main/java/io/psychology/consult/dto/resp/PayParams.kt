/*
 * Carries the partner, prepay id, nonce, timestamp, sign and token used to launch a payment.
 */
package io.psychology.consult.dto.resp

data class PayParams(
        val app_id: String,
        val partner_id: String,
        val prepay_id: String,
        val nonce_str: String,
        val timestamp: String,
        val sign: String,
        val token: String
)
