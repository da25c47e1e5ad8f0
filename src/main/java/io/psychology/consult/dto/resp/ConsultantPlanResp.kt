/*
 * Turns a consultant's booked slots, given as timestamps in seconds, into seven day lists of
 * merged blocks. info2 keeps slots whose start and end lie outside the early-morning gap, sorts
 * them, picks a day with getWeek and passes each slot to weekItem. weekItem either joins the slot
 * onto the previous block or opens a new one. Rows are counted from 06:00, and 00:00–02:59
 * continue the previous day.
 */
package io.psychology.consult.dto.resp

import app.util.DateUtil
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

data class ConsultantPlanResp(
    val consultants: MutableList<ConsultantItemResp>
) {

    /**
     * True when the local clock time lies in 00:00–02:00 or from 05:30 on. For example, 03:00
     * gives 180 minutes and is rejected, while 05:30 gives 330 and is kept.
     */
    private fun startTimeCompareSize(nowTime: Long): Boolean {
        val calendar = Calendar.getInstance()
        val date = Date(nowTime * 1000)
        calendar.time = date
        val hour = calendar[Calendar.HOUR_OF_DAY]
        val minute = calendar[Calendar.MINUTE]
        val total = hour * 60 + minute
        return when (total) {
            in 0..120,
            in 330 until 1441 -> true
            else -> false
        }
    }

    /**
     * Compares each slot only with the last block, so slots must arrive sorted by start. A slot
     * that starts before that block's end hour, or in the same hour at or before its end minute
     * tens, extends the block to the slot's end. For example, a block ending 10:30 (4, 3) absorbs
     * a slot starting 10:20 (4, 2).
     */
    private fun weekItem(arrayList: ArrayList<Item2>, consult: ConsultantItemResp) {
        if (arrayList.isNullOrEmpty()) {
            arrayList.add(
                Item2(
                    getHH(consult.start_at), getMM(consult.start_at),
                    getHH(consult.end_at), getMM(consult.end_at), consult.start_at, consult.end_at
                )
            )
        } else {
            val lastItem = arrayList[arrayList.lastIndex]
            if (getHH(consult.start_at) < lastItem.endH) {
                lastItem.endH = getHH(consult.end_at)
                lastItem.endM = getMM(consult.end_at)
                lastItem.endTime = consult.end_at
            } else if (getHH(consult.start_at) == lastItem.endH && getMM(consult.start_at) <= lastItem.endM) {
                lastItem.endH = getHH(consult.end_at)
                lastItem.endM = getMM(consult.end_at)
                lastItem.endTime = consult.end_at
            } else {
                arrayList.add(
                    Item2(getHH(consult.start_at), getMM(consult.start_at),
                        getHH(consult.end_at), getMM(consult.end_at), consult.start_at, consult.end_at
                    )
                )
            }
        }
    }

    /**
     * Maps the clock hour to a row: hours 00–02 become 24–26, then 6 is subtracted, so 09 gives 3
     * and 01 gives 19.
     */
    fun getHH(time: Long): Int {
        val weekHH = DateUtil.instance.formatTime(time, "HH")!!
        var hh = if (weekHH.startsWith("0")) {
            val subStr = weekHH.substring(1)
            subStr.toInt().run {
                if (this <= 2) {
                    this + 24
                } else {
                    this
                }
            }
        } else {
            weekHH.toInt()
        }
        hh -= 6
        return hh
    }

    /**
     * Keeps only the tens digit of the minute, so 45 gives 4 and positions move in ten-minute
     * steps.
     */
    fun getMM(time: Long): Int {
        val mm = DateUtil.instance.formatTime(time, "mm")!!
        return mm.toInt() / 10
    }

    /**
     * Returns the same shifted hour as getHH.
     */
    fun getStartOrEnd(time: Long): Int {
        val hh = DateUtil.instance.formatTime(time, "HH")!!
        val mm = DateUtil.instance.formatTime(time, "mm")!!
        var startH = if (hh.startsWith("0")) {
            val subStr = hh.substring(1)
            subStr.toInt().run {
                if (this <= 2) {
                    this + 24
                } else {
                    this
                }
            }
        } else {
            hh.toInt()
        }
        val startM = mm.toInt()
        startH -= 6
        return startH
    }

    /**
     * Hours up to 02 count toward the previous day, so the weekday is lowered by one and held at
     * 0. Later hours use the weekday unchanged, and info2 keeps only the results 0–6.
     */
    fun getWeek(time: Long): Int {
        var week: Int
        val weekHH = DateUtil.instance.formatTime(time, "HH")!!
        if (weekHH.toInt() <= 2) {
            val weekYMD = DateUtil.instance.formatTime(time, "yyyy-MM-dd")!!
            week = DateUtil.instance.getWeekdayName(weekYMD) - 1
            if (week < 0) {
                week = 0
            }
        } else {
            val weekYMD = DateUtil.instance.formatTime(time, "yyyy-MM-dd")!!
            week = DateUtil.instance.getWeekdayName(weekYMD)
        }
        return week
    }

    val info2: List<List<Item2>> get() {
        val returnList = mutableListOf<MutableList<Item2>>()
        // Sorting by start lets weekItem merge by looking only at the last block.
        val list =
            (consultants.filter {
                startTimeCompareSize(it.start_at) && startTimeCompareSize(it.end_at)
            } as MutableList<ConsultantItemResp>)
                .also {
                    if (it.size > 1) {
                        it.sortBy { t -> t.start_at }
                    }
                }

        val week1 = arrayListOf<Item2>()
        val week2 = arrayListOf<Item2>()
        val week3 = arrayListOf<Item2>()
        val week4 = arrayListOf<Item2>()
        val week5 = arrayListOf<Item2>()
        val week6 = arrayListOf<Item2>()
        val week7 = arrayListOf<Item2>()

        list.forEach {
            when (getWeek(it.start_at)) {
                0 -> weekItem(week1, it)
                1 -> weekItem(week2, it)
                2 -> weekItem(week3, it)
                3 -> weekItem(week4, it)
                4 -> weekItem(week5, it)
                5 -> weekItem(week6, it)
                6 -> weekItem(week7, it)
                else -> Unit
            }
        }

        // Seven lists are always returned, even when empty, and each list's index is the getWeek
        // value.
        returnList.add(week1)
        returnList.add(week2)
        returnList.add(week3)
        returnList.add(week4)
        returnList.add(week5)
        returnList.add(week6)
        returnList.add(week7)

        return returnList
    }

    /**
     * True in the first half of the hour; getMMIn30To59 covers the second half.
     */
    fun getMM0To29(time: Long): Boolean {
        val smm = DateUtil.instance.formatTime(time, "mm")!!
        val mm = smm.toInt()
        return mm in 0..29
    }

    fun getMMIn30To59(time: Long): Boolean {
        val smm = DateUtil.instance.formatTime(time, "mm")!!
        val mm = smm.toInt()
        return mm in 30..59
    }
}
