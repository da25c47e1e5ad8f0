/*
 * Tag pair of id and text, where data-class equality compares both id and tag.
 */
package io.psychology.consult.dto.resp

data class Tags(
    val id: Int,
    val tag: String
)
