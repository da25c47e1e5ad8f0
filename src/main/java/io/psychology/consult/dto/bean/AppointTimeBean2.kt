/*
 * Holds one selectable appointment day, whose `time` must be a yyyy-MM-dd string, and derives that
 * day's first and last second by parsing it through DateUtil and dividing by 1000.
 */
package io.psychology.consult.dto.bean

import app.util.DateUtil

data class AppointTimeBean2(
    val time: String, // yyyy-MM-dd
    val day: String,
    val ymd: String,

    var isSelected: Boolean = false
) {
    /**
     * Maps position 0 to 周日 through position 6 to 周六, Sunday first; any other position returns an
     * empty string, and the bean's own fields are not used.
     */
    fun getWeek(position: Int): String {
        var week = ""
        if (position + 1 == 1) {
            week += "周日";
        }
        if (position + 1 == 2) {
            week += "周一";
        }
        if (position + 1 == 3) {
            week += "周二";
        }
        if (position + 1 == 4) {
            week += "周三";
        }
        if (position + 1 == 5) {
            week += "周四";
        }
        if (position + 1 == 6) {
            week += "周五";
        }
        if (position + 1 == 7) {
            week += "周六";
        }
        return week
    }

    /**
     * Appends 00:00:00, so this is the first second of `time`; it is parsed again on each read.
     */
    val startTime: Long get() {
        val start = "$time 00:00:00"
        return DateUtil.instance.parseDate(start, "yyyy-MM-dd HH:mm:ss") / 1000
    }

    /**
     * Appends 23:59:59, giving the last second of that same day.
     */
    val endTime: Long get() {
        val start = "$time 23:59:59"
        return DateUtil.instance.parseDate(start, "yyyy-MM-dd HH:mm:ss") / 1000
    }

}
