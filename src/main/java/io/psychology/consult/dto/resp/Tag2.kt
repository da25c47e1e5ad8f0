/*
 * Tag record with Int times, where deleted_at is typed Any, so it accepts a value of any type.
 */
package io.psychology.consult.dto.resp

data class Tag2(
        val created_at: Int,
        val deleted_at: Any,
        val id: Int,
        val tag: String,
        val updated_at: Int
)
