/*
 * Immutable value for one tutor entry; all six properties are non-null vals.
 */
package io.psychology.consult.dto.resp

data class Tutor(
    val begin_at: Int,
    val ended_at: Int,
    val gain: String,
    val id: Int,
    val name: String,
    val tag: String
)
