/*
 * Holds one day's plans, keyed by month, day and week, and serves them by the day period that
 * DateUtil.getDayPeriod reports (0, 1 or 2). Each period getter filters and sorts by start_at,
 * then clears selected. It marks reservable slots that touch or overlap an unreservable neighbour
 * as occupied. It returns null when nothing in that period is reservable. Reading a getter changes
 * the shared Plan objects. isFull, remainingNumber and planEnable count reservable plans across
 * the whole day, occupied ones included.
 */
package io.psychology.consult.dto.resp

import app.util.DateUtil

data class AppointTimeBean(
    val month: Int,
    val day: Int,
    val week: Int,
    var isSelected: Boolean = false
) {
    /**
     * Declared in the body, so equals, hashCode, toString and copy ignore it; a copy starts with
     * an empty list.
     */
    val plans: MutableList<Plan> = mutableListOf()

    /**
     * Recomputed on every read; the sorted list is new, but its items are the same Plan objects
     * held in plans.
     */
    val AMPlans: List<Plan>?
        get() = plans.filter { DateUtil.getDayPeriod(it.start_at) == 0 }.sortedBy { it.start_at }.map {
            it.selected = false
            it
        }.apply {
            // A list of zero or one plan has no neighbours to mark.
            if (size > 1) {
                // 与不可预约时段相邻且时间重叠的可预约时段标记为已占用
                forEachIndexed { i, item ->
                    if (!item.reservable) {
                        if (i - 1 > -1) {
                            val preItem = get(i - 1)
                            // Touching counts as overlap: a reservable 9:00–10:00 before an
                            // unreservable 10:00–11:00 has end_at equal to start_at, so it is
                            // marked; isOccupy is only ever set here, never cleared.
                            if (preItem.reservable && preItem.end_at >= item.start_at)
                                preItem.isOccupy = true
                        }
                        if (i + 1 < size) {
                            val nextItem = get(i + 1)
                            // Mirror check on the following plan, comparing the unreservable
                            // plan's end with the next plan's start.
                            if (nextItem.reservable && item.end_at >= nextItem.start_at)
                                nextItem.isOccupy = true
                        }
                    }
                }
            }
        }.run { if (any { it.reservable }) this else null }

    /**
     * Same rules as AMPlans, for period 1.
     */
    val PMPlans: List<Plan>?
        get() = plans.filter { DateUtil.getDayPeriod(it.start_at) == 1 }.sortedBy { it.start_at }.map {
            // As in the AM list, reading this list clears selected on these shared Plan objects.
            it.selected = false
            it
        }.apply {
            if (size > 1) {
                // 与不可预约时段相邻且时间重叠的可预约时段标记为已占用
                forEachIndexed { index, item ->
                    if (!item.reservable) {
                        if (index - 1 > -1) {
                            val preItem = get(index - 1)
                            if (preItem.reservable && preItem.end_at >= item.start_at)
                                preItem.isOccupy = true
                        }
                        if (index + 1 < size){
                            val nextItem = get(index + 1)
                            if (nextItem.reservable && item.end_at >= nextItem.start_at)
                                nextItem.isOccupy = true
                        }
                    }

                }
            }
        }.run { if (any { it.reservable }) this else null }

    /**
     * Same rules as AMPlans, for period 2.
     */
    val nightPlans: List<Plan>?
        get() = plans.filter { DateUtil.getDayPeriod(it.start_at) == 2 }.sortedBy { it.start_at }.map {
            it.selected = false
            it
        }.apply {
            if (size > 1) {
                // 与不可预约时段相邻且时间重叠的可预约时段标记为已占用
                forEachIndexed { i, item ->
                    if (!item.reservable) {
                        if (i - 1 > -1) {
                            val preItem = get(i - 1)
                            if (preItem.reservable && preItem.end_at >= item.start_at)
                                preItem.isOccupy = true
                        }
                        if (i + 1 < size) {
                            val nextItem = get(i + 1)
                            if (nextItem.reservable && item.end_at >= nextItem.start_at)
                                nextItem.isOccupy = true
                        }
                    }
                }
            }
        }.run { if (any { it.reservable }) this else null }

    /**
     * True when no plan is reservable, also when plans is empty.
     */
    val isFull: Boolean
        get() = plans.none { it.reservable }

    /**
     * 剩余预约名额
     */
    fun remainingNumber(): Int = plans.filter { it.reservable }.size

    /**
     * 可預約時段
     */
    val planEnable: Int
        get() = plans.count { it.reservable }

}
