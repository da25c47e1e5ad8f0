/*
 * Immutable record of an id, an answer string and a created_at number.
 */
package io.psychology.consult.dto.resp

data class Answer2(val id : Int,val answer : String, val created_at : Long)
