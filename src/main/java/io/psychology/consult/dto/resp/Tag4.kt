/*
 * Holds only a tag's text, with no id or timestamps.
 */
package io.psychology.consult.dto.resp

data class Tag4(
        val tag: String
)
