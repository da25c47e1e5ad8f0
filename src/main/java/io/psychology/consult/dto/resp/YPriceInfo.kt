/*
 * Float amounts that YDetailResp divides by 100 for display, choosing the face, voice or video
 * field by type code.
 */
package io.psychology.consult.dto.resp

import java.io.Serializable

data class YPriceInfo(
    val face_price: Float,
    val video_price: Float,
    val voice_price: Float,
    val face_discounted: Float,
    val voice_discounted: Float,
    val video_discounted: Float
) : Serializable
