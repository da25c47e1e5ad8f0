/*
 * Pairs a nullable ConsultantInfo3 with a non-null OrderInfo in one response.
 */
package io.psychology.consult.dto.resp

data class MatchResp(val ConsultantInfo: ConsultantInfo3?,
                     val OrderInfo: OrderInfo)
