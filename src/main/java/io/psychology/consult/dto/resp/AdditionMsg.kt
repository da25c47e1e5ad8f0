/*
 * Holds nullable content and a created_at number, and createdAt turns that number into a date-time
 * string again on every read.
 */
package io.psychology.consult.dto.resp

import app.util.DateUtil

data class AdditionMsg(
        val content: String?,
        val created_at: Long
) {
    val createdAt: String
        get() = DateUtil.instance.formatTime(created_at, "yyyy-MM-dd HH:mm:ss")
}
