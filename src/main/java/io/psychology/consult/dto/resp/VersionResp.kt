/*
 * Wraps a single non-null name string, the only field this response carries.
 */
package io.psychology.consult.dto.resp

data class VersionResp(
    val name: String
)
