/*
 * Splits one day's options into four bands by local hour: 06–11, 12–17, 18–23 and 00–05. Each band
 * property keeps only options whose start and end fall in that band, ordered by start. An option
 * such as 11:00–13:00 therefore appears in no band, and null options give null.
 */
package io.psychology.consult.dto.resp

import app.util.DateUtil

data class ConsultantScheduleSetResp(
    val date: Int,
    val options: List<Option>?
) {

    val aMPlans: List<Option>? get() {
        return options?.filter { getTimeAPM(it.start_at) == 0 && getTimeAPM(it.end_at) == 0 }
            ?.sortedBy { it.start_at }
    }

    val pMPlans: List<Option>? get() {
        return options?.filter { getTimeAPM(it.start_at) == 1 && getTimeAPM(it.end_at) == 1 }
            ?.sortedBy { it.start_at }
    }

    val nightPlans: List<Option>? get() {
        return options?.filter { getTimeAPM(it.start_at) == 2 && getTimeAPM(it.end_at) == 2 }
            ?.sortedBy { it.start_at }
    }

    val nextDayPlans: List<Option>? get() {
        return options?.filter { getTimeAPM(it.start_at) == 3 && getTimeAPM(it.end_at) == 3 }
            ?.sortedBy { it.start_at }
    }

    private fun getTimeAPM(time: Long): Int {
        return when (DateUtil.instance.formatTime(time, "HH")!!.toInt()) {
            in 6 until 12 -> 0
            in 12 until 18 -> 1
            in 18..23 -> 2
            else -> 3
        }
    }
}
