package io.psychology.consult.dto.resp

import app.util.DateUtil

data class ConsultantScheduleSetResp(
    val date: Int,
    val options: List<Option>?
) {

    fun getAMPlans(): List<Option>? {
        // A slot whose start and end land in different periods appears in none of the four lists.
        // Null options give null.
        return options?.filter { getTimeAPM(it.start_at) == 0 && getTimeAPM(it.end_at) == 0 }
            ?.sortedBy { it.start_at }
    }

    fun getPMPlans(): List<Option>? {
        return options?.filter { getTimeAPM(it.start_at) == 1 && getTimeAPM(it.end_at) == 1 }
            ?.sortedBy { it.start_at }
    }

    fun getNightPlans(): List<Option>? {
        return options?.filter { getTimeAPM(it.start_at) == 2 && getTimeAPM(it.end_at) == 2 }
            ?.sortedBy { it.start_at }
    }

    fun getNextDayPlans(): List<Option>? {
        return options?.filter { getTimeAPM(it.start_at) == 3 && getTimeAPM(it.end_at) == 3 }
            ?.sortedBy { it.start_at }
    }

    /**
     * Hours 0–5 count as the next day.
     */
    private fun getTimeAPM(time: Long): Int {
        return when (DateUtil.instance.formatTime(time, "HH")!!.toInt()) {
            in 6 until 12 -> 0
            in 12 until 18 -> 1
            in 18..23 -> 2
            else -> 3
        }
    }
}
