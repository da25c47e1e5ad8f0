/*
 * Holds pay amount and profit figures as Int values, alongside running totals.
 */
package io.psychology.consult.dto.resp

data class ProfitInfoResp(
        val pay_amount_m: Int,
        val profit_m: Int,
        val total_pay_amount: Int,    //累积收入
        val total_profit: Int         //累积盈利
)
