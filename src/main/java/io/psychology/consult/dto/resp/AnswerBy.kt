/*
 * Holds a name and a uid plus a photo string that may be null.
 */
package io.psychology.consult.dto.resp

data class AnswerBy(
    val name: String,
    val photo: String?,
    val uid: String
)
