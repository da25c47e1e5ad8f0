/*
 * Feedback text and rating, with created_at formatted as date-time text.
 */
package io.psychology.consult.dto.resp

import app.util.DateUtil

data class Feedback(val content: String?, val created_at: Long, val rating: Float) {
    val createdAt: String?
        get() = DateUtil.formatTime(created_at, "yyyy-MM-dd HH:mm:ss")
}
