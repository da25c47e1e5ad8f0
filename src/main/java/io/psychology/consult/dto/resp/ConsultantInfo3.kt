/*
 * Immutable data holder for one consultant's profile fields; tags is typed Any, so it accepts a
 * value of any type.
 */
package io.psychology.consult.dto.resp

data class ConsultantInfo3(
    val face: Boolean,
    val intro: String,
    val lv: Int,
    val photo: String,
    val real_name: String,
    val tags: Any,
    val type: Int,
    val uid: Long,
    val video: Boolean,
    val voice: Boolean
)
