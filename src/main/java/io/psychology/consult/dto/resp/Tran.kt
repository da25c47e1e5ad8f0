/*
 * Immutable value for one training entry; every property is a non-null val, and being a data
 * class, it compares by value and changes only through copy().
 */
package io.psychology.consult.dto.resp

data class Tran(
    val begin_at: Int,
    val cert_name: String,
    val cert_photo: String,
    val course_photo: String,
    val ended_at: Int,
    val gain: String,
    val id: Int,
    val name: String,
    val time_span: Int,
    val train_type: Int,
    val trans_text: String,
    val tutor: String
)
