/*
 * Holds one calendar day's consultation plans and splits them by day period for display. Callers
 * fill the shared plans list. AMPlans, PMPlans and nightPlans each keep the plans whose start_at
 * DateUtil.getDayPeriod maps to 0, 1 or 2, sort them by start time, clear selected, and set
 * isOccupy on reservable neighbours of a non-reservable plan whose times touch or overlap it.
 * These getters write into the same Plan objects on every read, so reading them changes state that
 * other views of these plans share. isFull, planEnable and remainingNumber count reservable plans
 * across the whole day.
 */
package io.psychology.consult.dto.resp

import app.util.DateUtil

data class YAppointTimeBean internal constructor(
    val month: Int,
    val day: Int,
    val week: Int,
    var isSelected: Boolean = false
) {

    /**
     * Only the list reference is fixed. Callers add plans, and every getter below reads the list
     * again on each access.
     */
    val plans = ArrayList<Plan>()

    //上午
    val AMPlans: List<Plan>?
        get() {
            val tempList =
                plans.filter { DateUtil.getDayPeriod(it.start_at) == 0 }
                    .sortedBy {
                        it.start_at
                    }
            tempList.forEach { it.selected = false }

            // A single plan has no neighbour to check. Example: sorted A 9–10 reservable, B 10–11
            // not, C 11–12 reservable. At B, A ends at 10 and B starts at 10, so A is flagged; B
            // ends at 11 and C starts at 11, so C is flagged. The >= check counts touching edges
            // as overlap.
            if (tempList.size > 1) {
                tempList.forEachIndexed { index, plan ->
                    if (!plan.reservable) {//不可预约
                        if ((index - 1) > -1 && tempList[index - 1].reservable && (tempList[index - 1].end_at) >= plan.start_at) {//可预约时段的结束时间不早于不可预约时段的开始时间
                            tempList[index - 1].isOccupy = true//设置为重叠
                        }
                        if ((index + 1) < tempList.size && tempList[index + 1].reservable && plan.end_at >= (tempList[index + 1].start_at)) {
                            tempList[index + 1].isOccupy = true//设置为重叠
                        }
                    }
                }
            }
            // A period that has plans but none reservable yields null, the same as an empty
            // period.
            return if (tempList.any { it.reservable }) tempList else null
        }

    //下午
    val PMPlans: List<Plan>?
        get() {
            val tempList =
                plans.filter { DateUtil.getDayPeriod(it.start_at) == 1 }
                    .sortedBy {
                        it.start_at
                    }
            tempList.forEach { it.selected = false }

            if (tempList.size > 1) {
                tempList.forEachIndexed { index, plan ->
                    if (!plan.reservable) {//不可预约
                        if ((index - 1) > -1 && tempList[index - 1].reservable && (tempList[index - 1].end_at) >= plan.start_at) {//可预约时段的结束时间不早于不可预约时段的开始时间
                            tempList[index - 1].isOccupy = true//设置为重叠
                        }
                        if ((index + 1) < tempList.size && tempList[index + 1].reservable && plan.end_at >= (tempList[index + 1].start_at)) {
                            tempList[index + 1].isOccupy = true//设置为重叠
                        }
                    }
                }
            }
            return if (tempList.any { it.reservable }) tempList else null
        }

    //晚上
    val nightPlans: List<Plan>?
        get() {
            val tempList =
                plans.filter { DateUtil.getDayPeriod(it.start_at) == 2 }
                    .sortedBy {
                        it.start_at
                    }
            tempList.forEach {
                it.selected = false
            }

            if (tempList.size > 1) {
                tempList.forEachIndexed { index, plan ->
                    if (!plan.reservable) {//不可预约
                        if ((index - 1) > -1 && tempList[index - 1].reservable && (tempList[index - 1].end_at) >= plan.start_at) {//可预约时段的结束时间不早于不可预约时段的开始时间
                            tempList[index - 1].isOccupy = true//设置为重叠
                        }
                        if ((index + 1) < tempList.size && tempList[index + 1].reservable && plan.end_at >= (tempList[index + 1].start_at)) {
                            tempList[index + 1].isOccupy = true//设置为重叠
                        }
                    }
                }
            }
            return if (tempList.any { it.reservable }) tempList else null
        }

    //是否全部被预约
    val isFull: Boolean
        get() = this.plans.none { it.reservable }


    /**
     * Gives the same count as remainingNumber, and 0 when plans is empty.
     */
    val planEnable: Int
        get() {
            var quantity: Int = 0
            plans.forEach {
                if (it.reservable) {
                    quantity++
                }
            }
            return quantity
        }


    //获取当天可预约的

    fun remainingNumber() = plans.filter { it.reservable }.size


}
