/*
 * Holds one payment record and derives two display strings from it: the formatted payment time and
 * the payment-type label.
 */
package io.psychology.consult.dto.resp

import app.util.DateUtil

data class PayInfo(
    val pay_amount: Int,
    val pay_at: Long,
    val payment_type: Int,        //支付类型 1: 支付宝 其他: 微信支付
    val trade_id: String
){
    val payAt: String get() {
        // A pay_at of 0 shows "-" in place of a formatted time.
        return if(pay_at == 0L){
            "-"
        }else{
            DateUtil.formatTime(pay_at,"yyyy-MM-dd HH:mm:ss")
        }
    }

    val paymentType: String get() {
        return if(payment_type == 1){
            "支付宝"
        }else{
            "微信支付"
        }
    }
}
