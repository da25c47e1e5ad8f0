/*
 * Immutable bundle of six upload parameters, where expire is the only numeric field.
 */
package io.psychology.consult.dto.resp

data class UploadResp(
    val accessid: String,
    val dir: String,
    val expire: Long,
    val host: String,
    val policy: String,
    val signature: String
)
