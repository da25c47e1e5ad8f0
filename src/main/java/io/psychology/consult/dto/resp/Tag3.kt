package io.psychology.consult.dto.resp

/**
 * Minimal tag pair of id and text, matching Tags field for field.
 */
data class Tag3(
    val id: Int,
    val tag: String
)
