/*
 * Formats and parses dates with SimpleDateFormat in the default time zone, works out Sunday-first
 * week boundaries and weekday indexes, and exposes a countdown as LiveData. formatTime passes its
 * value to formatTimestamp, and getDayPeriod relies on formatTime. countdown starts a
 * LiveCountDownTimer that posts the remaining seconds into the LiveData it returns.
 */
package app.util

import android.annotation.SuppressLint
import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

object DateUtil {
    val instance: DateUtil get() = this

    fun formatTime(mills: Long, format: String?): String {
        return formatTimestamp(mills.toString(), format).orEmpty()
    }

    @SuppressLint("SimpleDateFormat")
    fun formatTimestamp(timestamp: String?, format: String?): String? {
        var timestamp = timestamp ?: return null

        // A 10-digit string is taken as seconds and padded to milliseconds, so "1700000000"
        // becomes 1700000000000; strings of any other length are used as milliseconds.
        if (timestamp.length == 10) {
            timestamp += "000"
        }
        val sdf = SimpleDateFormat(format)
        sdf.timeZone = TimeZone.getDefault()
        var date = ""

        // A non-numeric timestamp is swallowed here, and the method returns an empty string.
        try {
            date = sdf.format(timestamp.toLong())
        } catch (ignored: Exception) {
        }
        return date
    }

    fun parseDate(dateString: String?, pattern: String?): Long {
        val dateFormat = SimpleDateFormat(pattern)

        var date = Date()
        // If parsing fails, the method returns the current time, because date keeps its initial
        // value of now.
        try {
            date = dateFormat.parse(dateString)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return date.time
    }

    fun getDayPeriod(timeStampSec: Long): Int {
        val hour = formatTime(timeStampSec, "HH")!!.toInt()
        // Hours 0 through 12 give 0 and hours 13 through 18 give 1, since the first range already
        // covers 12; hours 19 to 23 give 2.
        if (hour in 0..12) {
            return 0
        } else if (hour in 12..18) {
            return 1
        }
        return 2
    }

    fun getWeekDate(num: Int, time: Long): String {
        val cal = Calendar.getInstance()
        cal.firstDayOfWeek = Calendar.SUNDAY // 周日为一周的第一天
        cal.setTime(Date(time))
        // Adding num to SUNDAY moves within the week that contains time: num 0 gives its Sunday
        // and num 6 gives its Saturday.
        cal.set(Calendar.DAY_OF_WEEK, cal.firstDayOfWeek + num)
        return SimpleDateFormat("yyyy-MM-dd").format(cal.timeInMillis)
    }

    fun getWeekName(week: Int): String {
        return when (week) {
            0 -> "周日"
            1 -> "周一"
            2 -> "周二"
            3 -> "周三"
            4 -> "周四"
            5 -> "周五"
            6 -> "周六"
            else -> ""
        }
    }


    fun getWeekdayName(time1: String): Int {
        val format = SimpleDateFormat("yyyy-MM-dd")
        val calendar = Calendar.getInstance()
        calendar.time = format.parse(time1)

        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so the returned index is 0 for
        // Sunday through 6 for Saturday.
        var week_index = calendar[Calendar.DAY_OF_WEEK] - 1
        week_index = if (week_index < 0) {
            0
        } else week_index


        var s: String? = ""
        if (week_index == 1) {
            s += "星期日"
        }
        if (week_index == 2) {
            s += "星期一"
        }
        if (week_index == 3) {
            s += "星期二"
        }
        if (week_index == 4) {
            s += "星期三"
        }
        if (week_index == 5) {
            s += "星期四"
        }
        if (week_index == 6) {
            s + "星期五"
        }
        return week_index
    }


    fun getWeekStart(
        time: Long = System.currentTimeMillis()
    ): String {
        val cal = Calendar.getInstance()
        cal.firstDayOfWeek = Calendar.SUNDAY // 周日为一周的第一天

        cal.setTime(Date(time))
        // Setting DAY_OF_WEEK to Sunday moves back to the start of the week that contains time;
        // the time of day is replaced by the appended text.
        cal[Calendar.DAY_OF_WEEK] = cal.firstDayOfWeek
        val cal1 = cal.time
        return SimpleDateFormat("yyyy-MM-dd").format(cal1) + " 00:00:00"
    }

    fun getWeekEnd(
        time: Long = System.currentTimeMillis()
    ): String {
        val cal = Calendar.getInstance()
        cal.firstDayOfWeek = Calendar.SUNDAY // 周日为一周的第一天

        cal.setTime(Date(time))
        cal[Calendar.DAY_OF_WEEK] = cal.firstDayOfWeek + 6
        val cal1 = cal.time
        return SimpleDateFormat("yyyy-MM-dd").format(cal1) + " 23:59:59"
    }

    /** Today as "yyyy-MM-dd". */
    fun getCurData(): String = SimpleDateFormat("yyyy-MM-dd").format(Date())

    /** The same day one month ago, as "yyyy-MM-dd". */
    fun getLastMonthCurData(): String =
        SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().apply { add(Calendar.MONTH, -1) }.time)

    /**
     * The LiveData starts at second and then receives the remaining whole seconds on each tick,
     * ending at 0.
     */
    fun countdown(second: Long): MutableLiveData<Long> {
        val millisUntilFinished = MutableLiveData(second)
        LiveCountDownTimer(millisUntilFinished, second * 1000).start()
        return millisUntilFinished
    }

    class LiveCountDownTimer(
        private val data: MutableLiveData<Long>,
        millisInFuture: Long
    ) : CountDownTimer(millisInFuture, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // postValue lets the update come from any thread; integer division rounds down, so
            // 2500 ms remaining posts 2.
            data.postValue(millisUntilFinished / 1000)
        }

        override fun onFinish() {
            data.postValue(0L)
        }
    }
}
