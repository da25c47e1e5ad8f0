/*
 * Pairs user_id with user_sig; only user_id is nullable, so readers must handle it being absent.
 */
package io.psychology.consult.dto.resp

data class UserSigResp(
    val user_id: String?,
    val user_sig: String
)
