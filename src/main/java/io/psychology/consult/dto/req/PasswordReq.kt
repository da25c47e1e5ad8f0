/*
 * Carries new and old password strings, either of which may be null.
 */
package io.psychology.consult.dto.req

data class PasswordReq(val new_pwd: String?,val old_pwd: String?)
