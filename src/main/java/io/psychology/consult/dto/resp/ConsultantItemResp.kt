/*
 * Serializable data holder for one period, given as start and end timestamps plus reserved and
 * canceled flags.
 */
package io.psychology.consult.dto.resp

import app.util.DateUtil
import java.io.Serializable

data class ConsultantItemResp(
    val canceled: Boolean,
    val end_at: Long,
    val id: Int,
    val reserved: Boolean,
    val start_at: Long
) : Serializable {
    /**
     * Formats both ends as "yyyy-MM-dd HH:mm:ss" and joins them with "~"; the !! throws if
     * DateUtil.formatTime returns null.
     */
    override fun toString(): String {
        val start = DateUtil.formatTime(start_at, "yyyy-MM-dd HH:mm:ss")!!
        val end = DateUtil.formatTime(end_at, "yyyy-MM-dd HH:mm:ss")!!
        return "$start~$end"
    }
}
