/*
 * Same shape as AppealInfo: a cause plus a timestamp formatted on read.
 */
package io.psychology.consult.dto.resp

import app.util.DateUtil

data class AppealInfo2(val appeal_at: Long, val cause: String) {
    val appealAt: String get() = DateUtil.formatTime(appeal_at, "yyyy-MM-dd HH:mm:ss")
}
