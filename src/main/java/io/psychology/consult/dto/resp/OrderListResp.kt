/*
 * Describes one order from a list response and derives display values from it. consult_type,
 * checked against the companion constants, picks the icon, button text, type label, call media
 * type and end label. start_at and end_at are formatted into date and time strings. order_type is
 * returned as itemType, so a multi-item list adapter can choose a layout for each order.
 */
package io.psychology.consult.dto.resp

import android.graphics.drawable.Drawable
import calling.CallMediaType
import com.chad.library.adapter.base.entity.MultiItemEntity
import io.psychology.consult.R
import java.io.Serializable
import app.util.ContextHolder
import app.util.DateUtil

data class OrderListResp(
    val address: String,
    val consult_type: Int,
    val order_type: Int,
    val consultant_photo: String,
    val consultant_uid: Long,
    val id: Long,
    val y_space_id: Long,
    val discounted: Int,
    val duration_sec: Int,
    val end_at: Long,
    val match_tags: List<String>?,
    val name: String,
    val payment_amount: Int,
    val pay_amount: Int,
    val pay_before: Int,
    val payment_type: Int,
    val sn: String,
    val start_at: Long,
    val status: Int,
    val price: Int,
    val ver_code: String?,
    val question: String?,
    val description: String?,
    val pay_params: PayParams?,
    var appealing: Boolean,
    var y_space: Boolean,
    var evaluation_viewed: Boolean
) : Serializable, MultiItemEntity {
    /**
     * These constants are compared against consult_type, not order_type; any other consult_type
     * falls through to each when's else branch.
     */
    companion object {
        const val CONSULT_ORDER_TYPE = 1

        const val QA_ORDER_TYPE = 2

        const val QT_ORDER_TYPE = 3
    }

    /**
     * Splits duration_sec into hours, minutes and seconds, each padded to two digits. For example,
     * 3725 gives h = 125 and "01:02:05", and 125 gives "00:02:05". Hours of 100 or more print
     * three digits.
     */
    private fun timeConversion(): String {
        var hours = 0 //小时
        var minutes = 0 //分
        var seconds = 0 //秒

        // h is the part below one hour; it is used only when duration_sec reaches 3600.
        val h: Int = duration_sec % 3600
        if (duration_sec >= 3600) {
            hours = duration_sec / 3600
            if (h != 0) {
                if (h >= 60) {
                    minutes = h / 60
                    seconds = h % 60
                    if (seconds == 0) seconds = 0
                } else seconds = h
            }
        } else {
            if (duration_sec % 60 != 0) seconds = duration_sec % 60
            minutes = duration_sec / 60
        }

        return "" + (if (hours < 10) "0$hours" else hours) + ":" +
                (if (minutes < 10) "0$minutes" else minutes) + ":" +
                (if (seconds < 10) "0$seconds" else seconds)
    }

    val btnIv: Drawable get() {
        return when (consult_type) {
            CONSULT_ORDER_TYPE -> ContextHolder.getDrawable(R.drawable.ic_write_off)
            QA_ORDER_TYPE -> ContextHolder.getDrawable(R.drawable.ic_voice)
            QT_ORDER_TYPE -> ContextHolder.getDrawable(R.drawable.ic_video)
            else -> ContextHolder.getDrawable(R.drawable.ic_write_off)
        }
    }

    val btnStr: String get() {
        return if (consult_type == CONSULT_ORDER_TYPE) "现在使用" else "开始咨询"
    }

    val consultType: String get() {
        return when (consult_type) {
            CONSULT_ORDER_TYPE -> "面对面咨询"
            QA_ORDER_TYPE -> "语音咨询"
            QT_ORDER_TYPE -> "视频咨询"
            else -> ""
        }
    }

    /**
     * Face-to-face orders show a fixed written-off label; others show the formatted duration.
     */
    val consultTypeWithEnd: String get() {
        return if (consult_type == CONSULT_ORDER_TYPE) "已核销"
        else "时长：${timeConversion()}"
    }

    /**
     * Returns null for unknown consult types, so callers must handle a missing media type.
     */
    fun getTUICallingType(): CallMediaType? {
        return when (consult_type) {
            QA_ORDER_TYPE -> CallMediaType.AUDIO
            QT_ORDER_TYPE -> CallMediaType.VIDEO
            CONSULT_ORDER_TYPE -> CallMediaType.FACE
            else -> null
        }
    }

    fun getMMddEndTime(): String = DateUtil.formatTime(end_at, "MM月dd日")

    val mMddStartTime: String get() = DateUtil.formatTime(start_at, "MM月dd日")

    val hHmmEndTime: String get() = DateUtil.formatTime(end_at, "HH:mm")

    val hHmmStartTime: String get() = DateUtil.formatTime(start_at, "HH:mm")

    val startToEndTime: String get() {
        val time1 = DateUtil.formatTime(start_at, "yyyy.MM.dd HH:mm")
        val time2 = DateUtil.formatTime(end_at, "HH:mm")
        return "$time1~$time2"
    }

    /**
     * Joins tags as "#a #b " with a trailing space; null or empty match_tags gives an empty
     * string.
     */
    val tag: String get() {
        var tag: String = ""
        match_tags?.let {
            for (t in it) {
                tag += "#$t "
            }
        }
        return tag
    }

    fun levelStartTimeThan5Min(): Boolean {
        // start_at is multiplied by 1000 to get milliseconds, so it is read as seconds. The result
        // is true only when the start lies more than 300000 ms ahead.
        return (start_at * 1000 - System.currentTimeMillis()) > (1000L * 60 * 5)
    }

    /**
     * order_type, not consult_type, selects the adapter item layout.
     */
    override val itemType: Int get() {
        return order_type
    }
}
