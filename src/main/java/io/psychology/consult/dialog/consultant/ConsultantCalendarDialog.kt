/*
 * Bottom calendar picker that hands a chosen day to its caller. initData starts year, month and
 * day at the calendar's current date. onCalendarSelect replaces them with the picked day and
 * stores its weekday, while onYearChange updates only the year. Confirming parses the fields with
 * pattern yyyy-MM-dd through DateUtil, passes the result and week to action, then closes.
 */
package io.psychology.consult.dialog.consultant

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import androidx.lifecycle.ViewModelProvider
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import io.cxz.common.base.BaseDialogFragment
import app.util.DateUtil
import io.psychology.consult.R
import io.psychology.consult.databinding.DialogConsultantCalendarBinding
import io.psychology.consult.vm.ConsultantOrderVM

class ConsultantCalendarDialog(var action: (Long, Int) -> Unit = { _, _ -> }) : BaseDialogFragment<DialogConsultantCalendarBinding>(),
    CalendarView.OnCalendarSelectListener,
    CalendarView.OnYearChangeListener {
    override fun setLayoutRes(): Int {
        return R.layout.dialog_consultant_calendar
    }

    override fun initView(bundle: Bundle?) {
        getBd().calendarView.setOnCalendarSelectListener(this)
        getBd().calendarView.setOnYearChangeListener(this)
        getBd().btnSure.setOnClickListener {
            // week is still 0 here unless a day was selected, because initData never sets it.
            val date = DateUtil.parseDate("$year-$month-$day", "yyyy-MM-dd")
            action(date, week)
            this.dismiss()
        }
        initData()
    }

    @SuppressLint("SetTextI18n")
    private fun initData() {
        year = getBd().calendarView.curYear.toInt()
        day = getBd().calendarView.curDay
        month = getBd().calendarView.curMonth
        getBd().tvTitle.text = "$year 年$month 月"
    }

    companion object {
        const val TAG = "ConsultantCalendarDialog"
    }

    override fun setGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        vm = ViewModelProvider(requireActivity()).get(ConsultantOrderVM::class.java)
    }

    private lateinit var vm: ConsultantOrderVM

    @SuppressLint("SetTextI18n")
    override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
        // Assumes the calendar view always passes a non-null day.
        year = calendar!!.year
        month = calendar.month
        day = calendar.day
        val weekDay = calendar.week
        getBd().tvTitle.text = "${year}年${month}月"
        week = weekDay
    }

    override fun onCalendarOutOfRange(calendar: Calendar?) {
    }

    override fun onYearChange(year: Int) {
        // Month and day are kept, so confirming right after a year change pairs the new year with
        // the previous month and day.
        this.year = year
    }

    private var year = 0
    private var month = 0
    private var week = 0
    private var day = 0
}
