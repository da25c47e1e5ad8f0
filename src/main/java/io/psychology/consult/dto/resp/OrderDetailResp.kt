/*
 * Holds one consultation order from the server and derives display text from its raw fields. Each
 * computed property is recomputed on every read: codes map to labels, timestamps go through
 * DateUtil.instance.formatTime with a fixed pattern, and missing values become "-". Reading
 * statusIv needs ContextHolder.instance to be able to load drawables.
 */
package io.psychology.consult.dto.resp

import android.graphics.drawable.Drawable
import app.util.ContextHolder
import app.util.DateUtil
import io.psychology.consult.R

data class OrderDetailResp(
        val addition_msg: AdditionMsg?,
        val address: String,
        val appeal_info: AppealInfo,
        val appealing: Boolean,
        val cancel_cause: String,
        val consult_type: Int,
        val consultant_photo: String,
        val consultant_uid: Long,
        val y_space_id: Long,
        val created_at: Long?,
        val discounted: Float,
        val duration_sec: Int,
        val end_at: Long,
        val hang_at: Long,
        val feedback: Feedback?,
        val match_tags: List<String>,
        val name: String,
        val pay_amount: Float,
        val pay_at: Long?,
        val pay_before: Long,
        val payment_type: Int,
        val return_at: Long?,
        val return_method: Int,
        val return_trade_id: String?,
        val sn: String,
        val y_space: Boolean,
        val start_at: Long,
        val status: Int,
        val trade_id: String?,
        val ver_code: String,
        val remark: String?
) {
    /**
     * Codes outside 1 to 3 give an empty string, not "-".
     */
    val consultType: String
        get() = when (consult_type) {
            1 -> "面对面咨询"
            2 -> "语音咨询"
            3 -> "视频咨询"
            else -> ""
        }
    /**
     * Any code other than 1, 2 or 3, including 0, gets the last label.
     */
    val paymentType: String
        get() = when (payment_type) {
            1 -> "支付宝"
            2 -> "微信"
            3 -> "苹果"
            else -> "倾听卡"
        }
    val returnAt: String
        get() = if (return_at == null) "-" else DateUtil.instance.formatTime(return_at, "yyyy-MM-dd HH:mm:ss")
    /**
     * An open appeal overrides every status code. Codes 1 and 2 share one label, and so do codes 4
     * and 5.
     */
    val statusStr: String
        get() = if (appealing) {
            "申诉中"
        } else {
            when (status) {
                0 -> "未付款"
                1, 2 -> "交易完成"
                3 -> "已退款"
                4, 5 -> "交易关闭"
                else -> ""
            }
        }
    val createAt: String
        get() = if (created_at == null) "-" else DateUtil.instance.formatTime(created_at, "yyyy-MM-dd HH:mm:ss")
    /**
     * Only codes 0 and 4 get their own icon, and every other code shows the completed icon. The !!
     * throws if a drawable cannot be loaded.
     */
    val statusIv: Drawable
        get() = when (status) {
            0 -> ContextHolder.instance.getDrawable(R.drawable.ic_warning)!!
            4 -> ContextHolder.instance.getDrawable(R.drawable.ic_fail)!!
            else -> ContextHolder.instance.getDrawable(R.drawable.ic_complete)!!
        }
    val HHmmStartTime: String
        get() = DateUtil.instance.formatTime(start_at, "HH:mm")
    val HHmmEndTime: String
        get() = DateUtil.instance.formatTime(end_at, "HH:mm")
    val MMddStartTime: String
        get() = DateUtil.instance.formatTime(start_at, "MM月dd日")
    val MMddEndTime: String
        get() = DateUtil.instance.formatTime(end_at, "MM月dd日")
    val HHmmHangTime: String
        get() = DateUtil.instance.formatTime(hang_at, "HH:mm")
    val MMddHangTime: String
        get() = DateUtil.instance.formatTime(hang_at, "MM月dd日")
    /**
     * The value is divided by 100 for display, so 1250 shows as "-¥12.5".
     */
    val discounted_2: String
        get() = if (discounted== 0f) "-" else "-¥${discounted / 100.0}"
    val tradeId: String
        get() = if (trade_id == null) "-" else trade_id
    /**
     * A zero timestamp is treated the same as a missing one.
     */
    val payAt: String
        get() = if (pay_at == null || pay_at == 0L) "-" else DateUtil.instance.formatTime(pay_at, "yyyy-MM-dd HH:mm:ss")

    /**
     * start_at is taken as seconds and compared in milliseconds, where 300000 ms is five minutes.
     * A start 400 seconds away returns true, and one 200 seconds away or already past returns
     * false.
     */
    fun levelStartTimeThan5Min(): Boolean {
        return (start_at * 1000 - System.currentTimeMillis()) > 300000
    }

    /**
     * Splits duration_sec into zero-padded hours, minutes and seconds. For example, 3725 gives
     * "01:02:05" and 125 gives "00:02:05".
     */
    private fun timeConversion(): String {
        var hour = 0
        var min = 0
        var seconds = 0
        var mod = 0
        if (duration_sec >= 3600) {
            hour = (duration_sec / 3600)
            mod = duration_sec % 3600
            if (mod != 0) {
                if (mod >= 60) {
                    min = (mod / 60)
                    mod %= 60
                    if (mod != 0) {
                        seconds = mod
                    }
                } else {
                    seconds = mod
                }
            }
        } else {
            min = (duration_sec / 60)
            if (duration_sec % 60 != 0) {
                seconds = (duration_sec % 60)
            }
        }
        val hourStr = if (hour < 10) "0$hour" else "$hour"
        val minStr = if (min < 10) "0$min" else "$min"
        val secondStr = if (seconds < 10) "0$seconds" else "$seconds"
        return "$hourStr:$minStr:$secondStr"
    }

    fun isConsult(): String {
           // Only status 2 counts as consulted. Status 1 shares the completed label in statusStr
           // but reads as not consulted here.
           return if (status == 2) "已咨询" else "未咨询"
    }
}
