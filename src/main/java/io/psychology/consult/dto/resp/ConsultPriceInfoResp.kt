/*
 * Per-mode consultation prices, Serializable so instances can be Java-serialized.
 */
package io.psychology.consult.dto.resp

import java.io.Serializable

data class ConsultPriceInfoResp(
    val face_price: Int,
    val video_price: Int,
    val voice_price: Int
) : Serializable
