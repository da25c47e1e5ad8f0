/*
 * Describes one collected expert for a list row. consultType joins the enabled modes into a
 * slash-separated label, getLvRes sets a TextView background from lv, and lv_2 maps lv to a grade
 * title.
 */
package io.psychology.consult.dto.resp

import android.widget.TextView
import io.psychology.consult.R

data class YCollectListResp(
        val face: Boolean,
        val intro: String,
        val lv: Int,//级别 0初级，1高级，2金牌
        val photo: String,//头像
        val real_name: String,
        val type: Int,
        val uid: Long,//信息id
        val id: Long,//专家id
        val video: Boolean,//视频
        val voice: Boolean//语音
){
    val consultType: String get() {
        var result:String = ""
        if(video) result = "视频咨询/"
        if(voice) result += "语音咨询/"
        if(face) result += "面对面咨询/"
        // Drops the trailing slash. With video and face set, the result is 视频咨询/面对面咨询; with no
        // mode set, it stays empty.
        if(result.length>0) result = result.substring(0,result.length-1)
        return result
    }

    fun getLvRes(view: TextView) {
        // An lv outside 0–2 leaves the background unchanged.
        when (lv) {
            0 -> view.setBackgroundResource(R.drawable.bg_grade_2)
            1 -> view.setBackgroundResource(R.drawable.bg_grade_3)
            2 -> view.setBackgroundResource(R.drawable.bg_grade_1)
        }
    }
    val lv_2: String get() {
        return when(this.lv){
            0 -> "初级咨询师"
            1 -> "高级咨询师"
            2 -> "金牌咨询师"
            else -> {""}
        }

    }
}
