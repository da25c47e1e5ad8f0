/*
 * Holds one consultation order's detail and turns it into display text. The snake_case constructor
 * fields keep the raw values, and the computed getters turn status codes, type codes, amounts and
 * timestamps into labels, icons and formatted dates. Each getter recomputes from the val fields on
 * every read, so no call order is needed. The date getters go through DateUtil, and the icon
 * getter relies on ContextHolder.
 */
package io.psychology.consult.dto.resp

import android.graphics.drawable.Drawable
import app.util.ContextHolder
import app.util.DateUtil
import io.psychology.consult.R

data class ConsultantOrderDetailResp(
    val address: String,
    val appeal_info: AppealInfo?,
    val appealing: Boolean,
    val cancel_cause: String,
    val discounted: Float,
    val duration_sec: Int,
    val pay_before: Long,
    val return_at: Long?,
    val return_method: Int,
    val return_trade_id: String,
    val addition_msg: AdditionMsg2?,
    val consult_type: Int,
    val consumer_uid: Long,
    val contact_avatar: String,
    val contact_gender: Int,
    val contact_name: String,
    val contact_phone: String,
    val created_at: Long,
    val end_at: Long,
    val evaluation_viewed: Boolean,
    val feedback: Feedback2?,
    val match_tags: List<String>,
    val pay_amount: Float,
    val pay_at: Long,
    val payment_type: Int,
    val sn: String,
    val start_at: Long,
    val status: Int,
    val trade_id: String,
    val ver_code: String,
    val remark: String?
) {
    val tradeId: String
        get() = trade_id ?: "-"
    val isConsult: String
        get() = if (status == 2) "已咨询" else "未咨询"
    /**
     * An open appeal takes precedence over status. Otherwise 0 maps to unpaid, 1 and 2 both to
     * completed, 3 to refunded, 4 and 5 to closed, and any other code to an empty string.
     */
    val statusStr: String
        get() = if (appealing) "申诉中"
                        else
                            when (status) {
                                // 待支付
                                0 -> "未付款"
                                // 已支付
                                1, 2 -> "交易完成"
                                // 已退款
                                3 -> "已退款"
                                4, 5 -> "交易关闭"
                                else -> ""
                            }

    /**
     * Zero shows as "-". Otherwise the value is divided by 100.0 and becomes a Double, so 1500f
     * gives "-¥15.0".
     */
    val discounted_2: String
        get() = if (discounted == 0.0f) "-" else "-¥" + discounted / 100.0

    // Formats duration_sec as HH:mm:ss
    private fun timeConversion(): String {
        // The parts are typed Any and hold Ints, so the padding checks below read them back
        // through toString().toInt().
        var hh: Any = 0
        var mm: Any = 0
        var ss: Any = 0
        // For 3725, hh is 1 and mod is 125, giving mm 2 and ss 5, or "01:02:05". For 125, the else
        // branch gives mm 2 and ss 5, or "00:02:05".
        if (duration_sec >= 3600) {
            hh = duration_sec / 3600
            val mod = duration_sec % 3600
            if (mod != 0) {
                if (mod >= 60) {
                    mm = mod / 60
                    ss = mod % 60
                    if (ss == 0) ss = 0
                } else {
                    ss = mod
                }
            }
        } else {
            mm = duration_sec / 60
            ss = if (duration_sec % 60 != 0) duration_sec % 60 else 0
        }
        // Only values under 10 get a leading zero, so durations of 100 hours or more print every
        // hour digit.
        return (if (hh.toString().toInt() < 10) "0$hh" else hh).toString() + ":" + (if (mm.toString().toInt() < 10)
                "0$mm"
        else
            mm) + ":" + if (ss.toString().toInt() < 10) "0$ss" else ss
    }

    /**
     * start_at is multiplied by 1000 to compare against epoch milliseconds. The result is true
     * only when the start is more than 300000 ms (five minutes) ahead, so a past or imminent start
     * gives false.
     */
    fun levelStartTimeThan5Min(): Boolean = start_at.times(
            1000
    ) - System.currentTimeMillis() > 300000


    val createAt: String
        get() = DateUtil.instance.formatTime(created_at, dataFormat)

    val mMddStartTime: String
        get() = DateUtil.instance.formatTime(start_at, "MM月dd日")

    val mMddEndTime: String
        get() = DateUtil.instance.formatTime(end_at, "MM月dd日")
    val hHmmStartTime: String
        get() = DateUtil.instance.formatTime(start_at, "HH:mm")
    val hHmmEndTime: String
        get() = DateUtil.instance.formatTime(end_at, "HH:mm")

    val payAt: String
        get() = DateUtil.instance.formatTime(pay_at, dataFormat)

    val consultType: String
        get() = when (consult_type) {
            1 -> "面对面咨询"
            2 -> "语音咨询"
            3 -> "视频咨询"
            else -> ""
        }

    /**
     * Code 0 gets the warning icon, 1 to 3 the complete icon and 4 the fail icon. Every other
     * code, including 5, falls back to complete. Each !! throws if the drawable lookup returns
     * null.
     */
    val statusIv: Drawable
        get() = when (status) {
            0 -> ContextHolder.instance.getDrawable(R.drawable.ic_warning)!!
            1, 2, 3, -> ContextHolder.instance.getDrawable(R.drawable.ic_complete)!!
            4 -> ContextHolder.instance.getDrawable(R.drawable.ic_fail)!!
            else -> ContextHolder.instance.getDrawable(R.drawable.ic_complete)!!
        }

    val paymentType: String
        get() = when (payment_type) {
            1 -> "支付宝"
            2 -> "微信"
            3 -> "苹果"
            else -> "-"
        }

    val returnAt: String
        get() = (if (return_at != null) DateUtil.instance.formatTime(return_at, dataFormat) else "-")

    companion object {
        // The pattern shared by createAt, payAt and returnAt.
        const val dataFormat = "yyyy-MM-dd HH:mm:ss"
    }

}
