/*
 * Holds one month's salary figures and maps status to a display label.
 */
package io.psychology.consult.dto.resp

data class SalaryDetailResp(
    val fee: Double, //手续费
    val month: Int, //日期
    val pay_amount: Double,//实付金额
    val ask_profit: Double,//问答单收入总额
    val yspace_profit: Double,//个案疗愈收入总额
    val profit: Double,//总收入
    val send_prove: String,
    val sn: String,
    val status: Int
) {
    val statusName:String
        get(){
            // Codes 0, 1 and 2 get labels; any other code yields an empty string.
            return when(status){
                0->"未确认"
                1->"待发放"
                2->"已发放"
                else->""

            }
        }
}
