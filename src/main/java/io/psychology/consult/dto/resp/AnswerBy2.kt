/*
 * Like AnswerBy, except that photo is non-null here and must always be supplied.
 */
package io.psychology.consult.dto.resp

data class AnswerBy2(
    val name: String,
    val photo: String,
    val uid: String
)
