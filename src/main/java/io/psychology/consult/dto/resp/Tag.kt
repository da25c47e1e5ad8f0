/*
 * Serializable tag record whose created, deleted and updated times are Long values, unlike those
 * in Tag2.
 */
package io.psychology.consult.dto.resp

import java.io.Serializable

data class Tag(
        val created_at: Long,
        val deleted_at: Long,
        val id: Int,
        val tag: String,
        val updated_at: Long
) : Serializable
