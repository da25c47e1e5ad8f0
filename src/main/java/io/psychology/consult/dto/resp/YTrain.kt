/*
 * Holds one training entry with start and end timestamps and shows them as a month range through
 * DateUtil.
 */
package io.psychology.consult.dto.resp

import app.util.DateUtil
import java.io.Serializable

data class YTrain(
val ended_at: Long,
val name: String,
val start_at: Long,
val time_span: Int
) : Serializable {
    val time: String
        get() = "${DateUtil.instance.formatTime(start_at,"yyyy/MM")}-" +
                DateUtil.instance.formatTime(ended_at,"yyyy/MM")
}
