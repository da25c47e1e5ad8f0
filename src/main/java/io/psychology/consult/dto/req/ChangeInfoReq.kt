/*
 * Request body with profile fields; birthday is a Long and gender an Int code.
 */
package io.psychology.consult.dto.req

data class ChangeInfoReq(
    val avatar: String,
    val birthday: Long,
    val city: String,
    val gender: Int,
    val nickname: String,
    val province: String
)
