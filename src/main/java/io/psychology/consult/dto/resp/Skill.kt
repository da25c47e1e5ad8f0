/*
 * Immutable value holding a skill's id, name, photo string and skill_id.
 */
package io.psychology.consult.dto.resp

data class Skill(
    val id: Int,
    val name: String,
    val photo: String,
    val skill_id: Int
)
