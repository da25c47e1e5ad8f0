/*
 * Holds three integer prices for face, video and voice; none is validated here.
 */
package io.psychology.consult.dto.req

data class PriceReq(val face_price: Int, val video_price: Int, val voice_price: Int)
