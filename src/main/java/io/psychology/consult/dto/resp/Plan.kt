/*
 * A schedule slot whose time reads as "HH:mm-HH:mm", built from its start and end timestamps.
 */
package io.psychology.consult.dto.resp

import app.util.DateUtil
import java.io.Serializable

data class Plan(
        val id: Int,
        val end_at: Long,
        val start_at: Long,
        val reservable: Boolean,       //是否可预约
        var isOccupy: Boolean = false
): Serializable{
    /**
     * Because full and selected are declared in the body, they stay out of equals, hashCode and
     * copy.
     */
    var full = false
    val time: String get() {
        return DateUtil.formatTime(start_at,"HH:mm") + "-" + DateUtil.formatTime(end_at,"HH:mm")
    }

    var selected: Boolean = false
}
