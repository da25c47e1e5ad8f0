/*
 * One option with its number, tags and text, where selected starts false and can be changed later.
 */
package io.psychology.consult.dto.resp

data class Answer(
        val option: Int,
        val tag: List<String>,
        val text: String,
        var selected: Boolean = false
)
