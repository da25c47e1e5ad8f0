package io.psychology.consult.dto.resp

/**
 * Named title with a photo string and Int begin_at and ended_at bounds.
 */
data class Title(
    val begin_at: Int,
    val ended_at: Int,
    val id: Int,
    val name: String,
    val photo: String
)
