/*
 * Tag record; YDetailResp.getTagStr reads only its tag field.
 */
package io.psychology.consult.dto.resp

import java.io.Serializable

data class YTag(
    val created_at: Long,
    val deleted_at: Long,
    val id: Int,
    val tag: String,
    val updated_at: Long
) : Serializable
