/*
 * Serializable value bundling user_sig, private_map_key, an Int room_id and a Long duration_sec.
 */
package io.psychology.consult.dto.resp

import java.io.Serializable

data class TRTCTokenResp(
    val private_map_key: String,
    val user_sig: String,
    val room_id: Int,
    val duration_sec: Long,
) : Serializable {
}
