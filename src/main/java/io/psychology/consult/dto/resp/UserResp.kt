/*
 * Bundles a UserInfo, a ConsultantInfo2, three token strings and expires_at; only is_consultant
 * and is_consumer can be reassigned.
 */
package io.psychology.consult.dto.resp

data class UserResp(
    val info: UserInfo,
    val consultant_info: ConsultantInfo2,
    val pre_token: String,
    val token: String,
    val consultant_token: String,
    val expires_at: Long,
    var is_consultant: Boolean,
    var is_consumer: Boolean

)
