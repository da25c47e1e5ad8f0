/*
 * Carries one question order's details and turns its timestamps and status code into display text
 * and a status icon. Each derived property is recomputed on every read, and the icon lookup needs
 * ContextHolder to be ready first.
 */
package io.psychology.consult.dto.resp

import android.graphics.drawable.Drawable
import app.util.ContextHolder
import app.util.DateUtil
import io.psychology.consult.R

data class OrderDetailQAResp(val answer_at: Int, // 回答时间
                             val answer_by: Any,
                             val answers: Any,
                             val created_at: Long,
                             val description: String,
                             val id: Int,
                             val is_favorite: Boolean,
                             val pay_at: Long,
                             val price: Int,
                             val public: Boolean,
                             val question: String,
                             val ask_sn: String?,
                             val refund_at: Long,
                             val status: Int,
                             val tags: List<Tag4>,
                             val pay_info: PayInfo,
                             val refund_info: RefundInfoX) {

    val createAt: String?
        get() = DateUtil.instance.formatTime(created_at, "yyyy-MM-dd HH:mm:ss")

    val payAt: String?
        get() {
            // A zero pay_at is shown as a dash rather than being formatted as a date.
            return if (pay_at == 0L) {
                "-"
            } else {
                DateUtil.instance.formatTime(pay_at, "yyyy-MM-dd HH:mm:ss")
            }
        }

    val returnAt: String?
        get() = DateUtil.instance.formatTime(refund_at, "yyyy-MM-dd HH:mm:ss")

    val paymentType: String
        get() = "-"

    val statusStr: String
        get() {
            // Codes map to unpaid (0), transaction complete (1 and 2), refunded (3) and
            // transaction closed (4 and 5). Any other code gives an empty string.
            return when (status) {
                0 -> "未付款"
                1, 2 -> "交易完成"
                3 -> "已退款"
                4, 5 -> "交易关闭"
                else -> ""
            }
        }


    val isConsult: String
        get() {
            // Only status 2 counts as consulted, so status 1 reads as complete but not consulted.
            return if (status == 2) {
                "已咨询"
            } else {
                "未咨询"
            }
        }

    val statusIv: Drawable
        get() {
            // Status 0 gets the warning icon and 4 the fail icon. Every other code, including 5,
            // gets the complete icon.
            return when (status) {
                0 -> {
                    // The !! throws if the drawable lookup returns null.
                    ContextHolder.instance.getDrawable(R.drawable.ic_warning)!!
                }
                1, 2, 3 -> {
                    ContextHolder.instance.getDrawable(R.drawable.ic_complete)!!
                }
                4 -> {
                    ContextHolder.instance.getDrawable(R.drawable.ic_fail)!!
                }
                else -> {
                    ContextHolder.instance.getDrawable(R.drawable.ic_complete)!!
                }
            }
        }

}
