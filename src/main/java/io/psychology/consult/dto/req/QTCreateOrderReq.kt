/*
 * Mutable and serializable; listen_code_id defaults to null and payment_type defaults to zero.
 */
package io.psychology.consult.dto.req

import java.io.Serializable

data class QTCreateOrderReq(var listen_code_id: Long? = null, var payment_type: Int = 0) : Serializable
