/*
 * Mutable holder for user_sig, user_id and private_map_key, since its var fields can be reassigned
 * after construction.
 */
package io.psychology.consult.dto.resp

data class TencentSignResp(
    var user_sig: String,
    var user_id: String,
    var private_map_key: String
)
