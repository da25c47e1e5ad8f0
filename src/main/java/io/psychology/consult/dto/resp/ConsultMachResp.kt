/*
 * Holds one matched counsellor's data and turns it into display text: hashtag tags, a slash-joined
 * list of accepted consultation modes, and a level label. getLvRes applies the matching level
 * background to a TextView. Every derived value is recomputed on each read from the current
 * fields.
 */
package io.psychology.consult.dto.resp

import android.widget.TextView
import io.psychology.consult.R

/**
 * Description:匹配到的咨询师信息
 */
data class ConsultMachResp(
    var index: Int,
    val photo: String,              //头像
    val intro: String,          //简介
    val real_name: String,               //姓名
    val tags: List<String>?,             //标签
    val type: Int,
    val uid: String,
    val video: Boolean,         //是否接受视频咨询
    var is_favorite: Boolean,
    val voice: Boolean,
    val face: Boolean,           //是否接受面对面咨询
    val lv: Int
) {

    val tagStr: String
        get() {
            val builder = StringBuilder()
            // Null tags leave the builder empty, and each tag becomes "#tag ", so ["a","b"] gives
            // "#a #b " with a trailing space.
            tags?.forEach {
                builder.append("#")
                    .append(it)
                    .append(" ")
            }

            return if (builder.isEmpty()) {
                ""
            } else {
                builder.toString()
            }
        }

    val supportType: String
        get() {
            val builder = StringBuilder()

            // A slash is added only after an earlier mode, so video plus voice gives "视频咨询/语音咨询",
            // and no modes gives "".
            if (face)
                builder.append("面对面咨询")

            if (video) {
                if (builder.isNotEmpty())
                    builder.append("/")
                builder.append("视频咨询")
            }

            if (voice) {
                if (builder.isNotEmpty())
                    builder.append("/")
                builder.append("语音咨询")
            }
            return builder.toString()
        }


    val lv_2: String
        get() {
            // Only levels 0 to 2 have labels; any other lv yields "".
            return when (lv) {
                0 -> {
                    "初级咨询师"
                }
                1 -> {
                    "高级咨询师"
                }
                2 -> {
                    "金牌咨询师"
                }
                else -> {
                    ""
                }
            }
        }

    fun getLvRes(view: TextView) {
        // Level 0 uses bg_grade_2 and level 2 uses bg_grade_1. Other lv values leave the view's
        // background unchanged.
        when (lv) {
            0 -> {
                view.setBackgroundResource(R.drawable.bg_grade_2)
            }
            1 -> {
                view.setBackgroundResource(R.drawable.bg_grade_3)
            }
            2 -> {
                view.setBackgroundResource(R.drawable.bg_grade_1)
            }
        }
    }
}
