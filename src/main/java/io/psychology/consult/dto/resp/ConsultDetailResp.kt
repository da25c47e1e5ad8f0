/*
 * Holds a counselor's detail response, implementing Serializable, and derives display strings from
 * it: a price and a discount for a chosen consultation type, joined qualifications, supported
 * modes, hashtag-style tags and a level label.
 */
package io.psychology.consult.dto.resp

import java.io.Serializable

data class ConsultDetailResp(
        val address: String,
        val env: MutableList<String>,
        val face: Boolean,
        val intro: String,
        val y_intro: String,
        val match_tags: MutableList<String>?,
        val name: String,
        val photo: String,
        val plans: MutableList<Plan>,
        val qualification: MutableList<String>,
        val pics: MutableList<String>,
        val tags: MutableList<Tag>,
        val trains: MutableList<Train>,
        val type: Int,
        val uid: String,
        val video: Boolean,
        val voice: Boolean,
        var is_favorite: Boolean,
        var price_info: PriceInfo,
        var lv: Int
) : Serializable {

    /**
     * Type 1, 2 and 3 pick the face, voice and video price from price_info and divide it by 100.0,
     * so a face_price of 12800 gives "¥ 128.0"; any other type gives "".
     */
    fun getPrice(type: Int): String =
            when (type) {
                1 -> "¥ " + price_info.face_price / 100.0
                2 -> "¥ " + price_info.voice_price / 100.0
                3 -> "¥ " + price_info.video_price / 100.0
                else -> ""
            }

    /**
     * Uses the same type mapping for the discount amount, so a voice_discounted of 500 gives
     * "已优惠5.0元".
     */
    fun getPriceDiscounted(type: Int): String =
            when (type) {
                1 -> "已优惠" + price_info.face_discounted / 100.0 + "元"
                2 -> "已优惠" + price_info.voice_discounted / 100.0 + "元"
                3 -> "已优惠" + price_info.video_discounted / 100.0 + "元"
                else -> ""
            }

    val qualificationStr: String get() {
        var str = StringBuilder()
        for (item in qualification) {
            // The bar is added only before items after the first, so a single item has no
            // separator and an empty list gives "".
            if (str.isNotEmpty()) str.append("|")
            str.append(item)
        }

        return str.toString()
    }

    /**
     * Modes join in face, video, voice order with "/" only between present ones, so face and voice
     * give "面对面咨询/语音咨询".
     */
    val supportType: String get() {
        var str = StringBuilder()
        if (face) str.append("面对面咨询")
        if (video) {
            if (str.isNotEmpty()) str.append("/")
            str.append("视频咨询")
        }
        if (voice) {
            if (str.isNotEmpty()) str.append("/")
            str.append("语音咨询")
        }

        return str.toString()
    }

    val tagStr: String get() {
        var str = StringBuilder()
        // A null match_tags yields ""; otherwise each tag becomes "#tag ", so the result ends with
        // a trailing space.
        match_tags?.let {
            for (tag in it) {
                str.append("#").append(tag).append(" ")
            }
        }

        return str.toString()
    }

    /**
     * Uses the same level mapping as the list entry; levels outside 0 to 2 show nothing.
     */
    val lv_2: String
        get() = when (lv) {
            0 -> "初级咨询师"
            1 -> "高级咨询师"
            2 -> "金牌咨询师"
            else -> ""
        }
}
