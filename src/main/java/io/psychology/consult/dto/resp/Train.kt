/*
 * Serializable training entry with Long start and end times, an Int time_span and a derived
 * display range.
 */
package io.psychology.consult.dto.resp

import app.util.DateUtil
import java.io.Serializable

data class Train(
    val ended_at: Long,
    val name: String,
    val start_at: Long,
    val time_span: Int
) : Serializable {
    /**
     * Computed on every read and never stored, so it stays out of equals and serialization; both
     * ends pass through DateUtil as yyyy/MM and are joined by a hyphen, giving for example
     * 2019/03-2021/06.
     */
    val time:String
        get() = DateUtil.formatTime(start_at,"yyyy/MM") + "-"+DateUtil.formatTime(ended_at,"yyyy/MM")
}
