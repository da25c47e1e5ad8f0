/*
 * Groups agreement, protocol and download page strings returned in one response.
 */
package io.psychology.consult.dto.resp

data class AuthLinkResp(
    val consult_agreement: String,
    val consult_protocol: String,
    val register_protocol: String,
    val download_page: String
)
