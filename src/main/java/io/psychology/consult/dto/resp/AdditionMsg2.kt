/*
 * Same shape as AdditionMsg, with createdAt reformatting created_at through DateUtil on each
 * access.
 */
package io.psychology.consult.dto.resp

import app.util.DateUtil

data class AdditionMsg2(
    val content: String?,
    val created_at: Long
) {
    val createdAt: String
        get() = DateUtil.instance.formatTime(created_at, "yyyy-MM-dd HH:mm:ss")
}
