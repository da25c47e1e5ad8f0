package io.psychology.consult.dto.resp

/**
 * Description:约见档期的咨询师信息
 */


data class ConsultantInfo(
    val consultant_uid: String,
    val real_name: String,
    val photo: String
)
