/*
 * Serializable detail record whose getters derive display strings. Price getters choose a
 * price_info field by type code 1, 2 or 3 and divide it by 100. Other getters join the
 * qualification, tag and mode fields, or map lv to a label. Unknown codes yield "".
 */
package io.psychology.consult.dto.resp

import java.io.Serializable

data class YDetailResp(
    val address: String,
    val env: List<String>,
    val face: Boolean,
    val intro: String,
    val match_tags: MutableList<String>,
    val name: String,
    val photo: String,
    val plans: MutableList<Plan>,
    val qualification: MutableList<String>,
    val pics: MutableList<String>,
    val tags: MutableList<YTag>,
    val trains: MutableList<YTrain>,
    val type: Int,
    val uid: String,
    val video: Boolean,
    val voice: Boolean,
    var is_favorite: Boolean,
    var price_info: YPriceInfo,
    /*
    0: 初级
    1：高级
    2：金牌
     */
    var lv: Int
) : Serializable {

    /**
     * Type 1 reads face_price, 2 voice_price and 3 video_price; a Float divided by 100 keeps its
     * decimals, so 5000f renders as "¥ 50.0".
     */
    fun getPrice(type:Int):String{
        return when(type){
            1 -> "¥ ${price_info.face_price/100}"
            2 -> "¥ ${price_info.voice_price/100}"
            3 -> "¥ ${price_info.video_price/100}"
            else -> ""
        }
    }

    fun getPriceDiscounted(type:Int):String{
        return when(type){
            1 -> "已优惠${price_info.face_discounted/100}元"
            2 -> "已优惠${price_info.voice_discounted/100}元"
            3 -> "已优惠${price_info.video_discounted/100}元"
            else -> ""
        }
    }

    /**
     * "|" goes only between entries, so ["A", "B"] gives "A|B" and an empty list gives "".
     */
    fun getQualificationStr():String{
        var result = ""
        qualification.forEach {
            if (result.isNotEmpty()) {
                result = "$result|"}
            result = "$result$it"
        }
        return result
    }

    /**
     * Enabled modes are added in the fixed order face, video, voice, with "/" only between them;
     * all false gives "".
     */
    fun getSupportType():String{
        val builder = StringBuilder()

        if (face) {
            builder.append("面对面咨询")
        }
        if (video) {
            if (builder.isNotEmpty()) {
                builder.append("/")
            }
            builder.append("视频咨询")
        }
        if (voice) {
            if (builder.isNotEmpty()) {
                builder.append("/")
            }
            builder.append("语音咨询")
        }
        return builder.toString()
    }

    /**
     * Each tag becomes "#", its text and a space, so tags a and b give "#a #b " with a trailing
     * space.
     */
    fun getTagStr():String{
        var str = ""
        tags.forEach {
            str = "$str#${it.tag} "
        }
        return str
    }

    /**
     * Any lv outside 0..2 gives "".
     */
    fun getLv_2():String{
        return when(lv){
            0 -> "初级咨询师"
            1 -> "高级咨询师"
            2 -> "金牌咨询师"
            else -> ""
        }
    }
}
