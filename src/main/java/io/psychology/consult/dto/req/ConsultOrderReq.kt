package io.psychology.consult.dto.req

/**
 * Unlike AskReq, payment_type here is required and non-null.
 */
data class ConsultOrderReq(
    val contact_gender: Int, // 来访人性别
    val contact_name: String, // 来访人姓名
    val contact_phone: String, // 来访人手机号
    val counsel_type: Int, // 咨询类型
    val payment_type: Int,
    val plan_id: Int,// 咨询计划ID
    val remark: String// 补充说明
)
