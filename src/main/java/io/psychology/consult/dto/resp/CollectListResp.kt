/*
 * Holds one counselor entry from a list response and turns its numeric level and three
 * consultation-mode flags into display text and a TextView background.
 */
package io.psychology.consult.dto.resp

import android.widget.TextView
import io.psychology.consult.R

data class CollectListResp(
        val face: Boolean,
        val intro: String,
        val lv: Int,
        val photo: String,
        val real_name: String,
        val type: Int,
        val uid: Long,
        val id: Long,
        val video: Boolean,
        val voice: Boolean
) {
    /**
     * Maps lv 0, 1 and 2 to a counselor grade label; any other level gives an empty string.
     */
    val lv_2: String
        get() = when (lv) {
            0 -> "初级咨询师"
            1 -> "高级咨询师"
            2 -> "金牌咨询师"
            else -> ""
        }

    val consultType: String get() {
        var consultType = ""

        if (video) consultType += "视频咨询/"
        if (voice) consultType += "语音咨询/"
        if (face) consultType += "面对面咨询/"
        // Drops the slash left after the last appended mode, so video plus face gives
        // "视频咨询/面对面咨询"; with no flags set the empty string is returned as is.
        if (consultType.isNotEmpty()) consultType = consultType.substring(0, consultType.length - 1)

        return consultType
    }

    /**
     * Only lv 0 to 2 change the background; any other level leaves the view's current background
     * untouched.
     */
    fun getLvRes(view: TextView) {
        when (lv) {
            0 -> view.setBackgroundResource(R.drawable.bg_grade_2)
            1 -> view.setBackgroundResource(R.drawable.bg_grade_3)
            2 -> view.setBackgroundResource(R.drawable.bg_grade_1)
        }
    }
}
