/*
 * Shows a consultant's weekly schedule. On start it requests plans for the current week through
 * the shared ConsultantOrderVM and labels seven day checkboxes. The plansResult observer shows
 * either a floating set button or a reset button. Picking a date in the calendar dialog rewrites
 * paramTime, requests that week's plans and rebuilds the days list and the checkbox labels.
 */
package io.psychology.consult.ui.consultant.schedule

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import androidx.lifecycle.ViewModelProvider
import app.util.DateUtil
import io.cxz.common.base.BaseVMActivity
import io.psychology.consult.R
import io.psychology.consult.databinding.ActivityConsultantScheduleShowBinding
import io.psychology.consult.dialog.consultant.ConsultantCalendarDialog
import io.psychology.consult.dialog.consultant.ConsultantScheduleSetDialog
import io.psychology.consult.dto.bean.AppointTimeBean2
import io.psychology.consult.vm.ConsultantOrderVM

class ConsultantScheduleShowActivity :
    BaseVMActivity<ActivityConsultantScheduleShowBinding, ConsultantOrderVM>() {
    /**
     * Holds seven entries, one per weekday index 0 to 6, rebuilt by getWeekOfMonth; setMonthOfWeek
     * reads all seven by index, and the set dialog receives this same list.
     */
    val days: MutableList<AppointTimeBean2> = mutableListOf()
    override fun setLayoutRes(): Int {
        return R.layout.activity_consultant_schedule_show
    }

    // Week range in seconds, formatted as "start,end"
    var paramTime: String = ""

    override fun initThis(bundle: Bundle?) {
        super.initThis(bundle)
        initData()
        initView()
    }


    private fun initData() {
        (vm as ConsultantOrderVM).plansResult.observe(this) {
            vb.bar.setInfo(vm.plans.info2)
            if (vm.plans.consultants.size > 0) {
                vb.floating.visibility = View.GONE
                vb.reset.visibility = View.VISIBLE
            } else {
                vb.floating.visibility = View.VISIBLE
                vb.reset.visibility = View.GONE
            }
        }
        // parseDate yields milliseconds, so dividing by 1000 gives seconds, for example
        // 1700000000000 becomes 1700000000 in paramTime.
        val weekStart = DateUtil.parseDate(DateUtil.getWeekStart(), "yyyy-MM-dd HH:mm:ss")
        paramTime = "${weekStart / 1000}," +
                "${DateUtil.parseDate(DateUtil.getWeekEnd(), "yyyy-MM-dd HH:mm:ss") / 1000}"
        vb.tvMonth.text = DateUtil.formatTime(weekStart, "yyyy年MM月")
        vm.consultPlanTime(paramTime)
    }

    override fun initVM(): ConsultantOrderVM {
        return (ViewModelProvider(mActivity).get(ConsultantOrderVM::class.java))
    }

    private fun initView() {
        setTitleLayout("日程设置") { onBackPressed() }
        setRightLayout("设置下周") { ConsultantCalendarDialog() }
        vb.reset.setOnClickListener {
            // Reset only clears the local list and re-posts true, so the observer sees size 0 and
            // shows the floating button again; nothing is re-requested.
            vm.plans.consultants.clear()
            (vm as ConsultantOrderVM).plansResult.postValue(true)
        }
        vb.floating.setOnClickListener {
            // The dialog gets the current weekday index and the days list; a true refresh
            // re-requests plans for the week already held in paramTime.
            ConsultantScheduleSetDialog(selected, days) { refresh ->
                if (refresh) {
                    vm.consultPlanTime(paramTime)
                }
            }.show(supportFragmentManager, "ConsultDialog")
        }
        vb.tvMonth.setOnClickListener {
            ConsultantCalendarDialog()
        }

        // oldSelected must be set before any calendar pick, because the calendar callback unchecks
        // it first and a lateinit read before assignment throws.
        oldSelected = vb.cbMonthOfWeek1
        vb.cbMonthOfWeek1.isChecked = true
        setMonthOfWeek(selected = 0)
    }


    companion object {
        fun start(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    ConsultantScheduleShowActivity::class.java
                ).apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                })
        }
    }

    private var selected = 0
    private lateinit var oldSelected: CheckBox
    /**
     * The inner call passes a callback, so it builds the dialog class rather than calling this
     * zero-argument method again.
     */
    private fun ConsultantCalendarDialog() {
        ConsultantCalendarDialog { selectedDate, selectedPosition ->
            oldSelected.isChecked = false
            this.selected = selectedPosition
            when (selectedPosition) {
                0 -> {
                    vb.cbMonthOfWeek1.isChecked = true
                    oldSelected = vb.cbMonthOfWeek1
                }
                1 -> {
                    vb.cbMonthOfWeek2.isChecked = true
                    oldSelected = vb.cbMonthOfWeek2
                }
                2 -> {
                    vb.cbMonthOfWeek3.isChecked = true
                    oldSelected = vb.cbMonthOfWeek3
                }
                3 -> {
                    vb.cbMonthOfWeek4.isChecked = true
                    oldSelected = vb.cbMonthOfWeek4
                }
                4 -> {
                    vb.cbMonthOfWeek5.isChecked = true
                    oldSelected = vb.cbMonthOfWeek5
                }
                5 -> {
                    vb.cbMonthOfWeek6.isChecked = true
                    oldSelected = vb.cbMonthOfWeek6
                }
                6 -> {
                    vb.cbMonthOfWeek7.isChecked = true
                    oldSelected = vb.cbMonthOfWeek7
                }
            }
            // The range is recomputed around the picked date, so any day in a week gives that
            // week's start and end in seconds.
            paramTime =
                "${DateUtil.parseDate(DateUtil.getWeekStart(selectedDate), "yyyy-MM-dd HH:mm:ss") / 1000}," +
                        "${DateUtil.parseDate(DateUtil.getWeekEnd(selectedDate), "yyyy-MM-dd HH:mm:ss") / 1000}"
            vm.consultPlanTime(paramTime)
            vb.tvMonth.text = DateUtil.formatTime(selectedDate, "yyyy年MM月")
            setMonthOfWeek(selectedDate, selectedPosition)
        }.show(supportFragmentManager, "ConsultantCalendarDialog")

    }

    /**
     * The default of the current time is what initView relies on for the first week shown.
     */
    private fun setMonthOfWeek(l: Long = System.currentTimeMillis(), selected: Int) {
        getWeekOfMonth(l, selected)
        vb.cbMonthOfWeek1.text = days[0].day
        vb.cbMonthOfWeek2.text = days[1].day
        vb.cbMonthOfWeek3.text = days[2].day
        vb.cbMonthOfWeek4.text = days[3].day
        vb.cbMonthOfWeek5.text = days[4].day
        vb.cbMonthOfWeek6.text = days[5].day
        vb.cbMonthOfWeek7.text = days[6].day
    }

    private fun getWeekOfMonth(time: Long, selected: Int): MutableList<AppointTimeBean2> {
        days.clear()
        for (i in 0..6) {
            // Each weekday string is split on dashes; the third part becomes the day label and the
            // three parts joined without dashes form the compact key, so a string with fewer than
            // three parts throws here.
            val week = DateUtil.getWeekDate(i, time)
            val week1 = week.split("-")
            days.add(
                AppointTimeBean2(
                    week,
                    week1[2],
                    "${week1[0]}${week1[1]}${week1[2]}",
                    i == selected
                )
            )
        }
        return days
    }

}
