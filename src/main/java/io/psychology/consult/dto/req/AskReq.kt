package io.psychology.consult.dto.req

import java.util.ArrayList

/**
 * 价格
 * 问题
 * 描述
 * 标签
 */
data class AskReq(
    val description: String,
    val price: Int,
    val `public`: Boolean,
    val question: String,
    val tags: ArrayList<String>,

    val payment_type: Int? = null,
    val draft: Boolean? = false
)
