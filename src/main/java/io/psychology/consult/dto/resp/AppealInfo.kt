/*
 * Appeal record with a cause and a timestamp that is formatted on read.
 */
package io.psychology.consult.dto.resp

import app.util.DateUtil

data class AppealInfo(val appeal_at: Long, val cause: String) {
    val appealAt: String get() = DateUtil.formatTime(appeal_at, "yyyy-MM-dd HH:mm:ss")
}
