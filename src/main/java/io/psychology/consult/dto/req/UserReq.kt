/*
 * Mutable holder for login fields, where every field is nullable and defaults to null.
 */
package io.psychology.consult.dto.req

data class UserReq(
    var login_type: Int? = null,
    var phone: String? = null,
    var pwd: String? = null,
    var verify_code: String? = null,
    var token: String? = null
)
