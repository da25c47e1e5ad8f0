package io.psychology.consult.dto.resp

import java.io.Serializable

/**
 * Float can't hold every decimal price exactly. Discounted prices are separate fields, not
 * derived.
 */
data class PriceInfo(
        val face_price: Float,     //面对面咨询价格
        val video_price: Float,    //视频咨询价格
        val voice_price: Float,    //语音咨询价格
        val face_discounted: Float,    //面对面咨询价格 优惠后的价格
        val voice_discounted: Float,    //语音咨询价格 优惠后的价格
        val video_discounted: Float   //视频咨询价格 优惠后的价格
): Serializable
