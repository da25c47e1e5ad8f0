/*
 * User profile value; status, city and province are var, so holders can change them in place.
 */
package io.psychology.consult.dto.resp

data class UserInfo(
    val birthday: Long,
    val gender: Int,
    val nickname: String,
    val uid: String,
    val avatar: String,
    var status: Int,
    var city: String,
    var province: String
)
