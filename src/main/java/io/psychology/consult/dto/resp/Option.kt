/*
 * Holds one time slot's start and end timestamps and flags, showing its start as HH:mm.
 */
package io.psychology.consult.dto.resp

import app.util.DateUtil

data class Option(val canceled: Boolean, val end_at: Long, val reserved: Boolean, var set: Boolean, val start_at: Long) {
    val time: String
            get() = DateUtil.instance.formatTime(start_at, "HH:mm")!!
}
