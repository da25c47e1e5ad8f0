/*
 * A bottom dialog where a consultant switches bookable time slots on and off across a seven-day
 * range. onAttach takes the activity-scoped ConsultantOrderVM. initView wires up the day strip,
 * the four slot lists and their select-all boxes, then calls initData. initData marks the chosen
 * day and requests the plan graph from days[0] to days[6]. Each setsResult fills the lists from
 * vm.sets[index] through setCurrentTimes. Saving sends every set or reserved option of every day,
 * and saveResult closes the dialog and reports true.
 */
package io.psychology.consult.dialog.consultant

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.Gravity

import androidx.lifecycle.ViewModelProvider

import db.AppLogger.Logger

import io.cxz.common.base.BaseDialogFragment
import io.psychology.consult.R
import io.psychology.consult.adapter.ConsultantScheduleSetTimeAdapter
import io.psychology.consult.adapter.DayTimeAdapter2
import io.psychology.consult.databinding.DialogConsultantScheduleSetBinding
import io.psychology.consult.dto.bean.AppointTimeBean2
import io.psychology.consult.dto.req.Plan
import io.psychology.consult.dto.req.SavePlanReq
import io.psychology.consult.vm.ConsultantOrderVM

/**
 * index is the position of the selected day. days needs at least seven entries because days[6] is
 * read.
 */
class ConsultantScheduleSetDialog constructor(
    var index: Int,
    var days: List<AppointTimeBean2>,
    var action: (Boolean) -> Unit
) :
    BaseDialogFragment<DialogConsultantScheduleSetBinding>() {

    companion object {
        const val TAG = "ConsultDialog"
    }

    /**
     * Assigned in onAttach. Every use below depends on that having run first.
     */
    private lateinit var vm: ConsultantOrderVM
    private val dayAdapter = DayTimeAdapter2()
    private val timeAdapter1 = ConsultantScheduleSetTimeAdapter()
    private val timeAdapter2 = ConsultantScheduleSetTimeAdapter()
    private val timeAdapter3 = ConsultantScheduleSetTimeAdapter()
    private val timeAdapter4 = ConsultantScheduleSetTimeAdapter()

    @SuppressLint("SetTextI18n")
    private fun initData() {
        // Each new slot result redraws the lists for whichever day is currently selected.
        vm.setsResult.observe(this) {
            setCurrentTimes()
        }
        // This marks only the entry at index as selected.
        var p = 0
        days.forEach {
            it.isSelected = p == index
            p++
        }
        dayAdapter.setDataList(days)

        // The range runs from the first day's ymd to the seventh day's ymd, and its result reaches
        // setsResult.
        vm.getPlanGraph(days[0].ymd, days[6].ymd)

        // On a successful save the dialog closes first, then the caller is told true.
        vm.saveResult.observe(this) {
            dismiss()
            action.invoke(true)
        }
    }

    /**
     * vm.sets must hold an entry at index. Each adapter shows one group of that day's slots.
     */
    private fun setCurrentTimes() {
        timeAdapter1.setData(vm.sets[index].aMPlans)
        timeAdapter2.setData(vm.sets[index].pMPlans)
        timeAdapter3.setData(vm.sets[index].nightPlans)
        timeAdapter4.setData(vm.sets[index].nextDayPlans)
    }

    override fun setLayoutRes(): Int {
        return R.layout.dialog_consultant_schedule_set
    }

    override fun setGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun initView(savedInstanceState: Bundle?) {
        getBd().let {
            it.btnSave.setOnClickListener {
                action.invoke(true)
                dismiss()
            }
            it.btnClose.setOnClickListener {
                action.invoke(false)
                dismiss()
            }
            // Switching days resets all four select-all boxes and moves index, so the lists and
            // later select-all taps act on the new day.
            dayAdapter.setOnItemClickListener { adapter, view, position ->
                val dayTimeBean = dayAdapter.data[position]
                dayAdapter.data.forEach {
                    it.isSelected = false
                }
                dayTimeBean.isSelected = true
                dayAdapter.notifyDataSetChanged()
                it.cbMorningAll.isChecked = false
                it.cbAfternoonAll.isChecked = false
                it.cbNinghtAll.isChecked = false
                it.cbNextDayAll.isChecked = false
                index = position
                setCurrentTimes()
            }
            it.rvTime.setAdapter(dayAdapter)
            it.rvMorning.setAdapter(timeAdapter1)
            it.rvAfternoon.setAdapter(timeAdapter2)
            it.rvNight.setAdapter(timeAdapter3)
            it.rvNextDay.setAdapter(timeAdapter4)
            // Reserved slots are always kept set. Other slots follow the box. Unchecking it clears
            // the free slots but leaves the reserved ones on.
            it.cbMorningAll.setOnClickListener { view ->
                vm.sets[index].aMPlans?.forEach { option ->
                    if (option.reserved) {
                        option.set = true
                    } else {
                        option.set = it.cbMorningAll.isChecked
                    }
                    Logger.debug(option.time + "__++++__" + option.set)
                }
                timeAdapter1.notifyDataSetChanged()
            }
            it.cbAfternoonAll.setOnClickListener { view ->
                vm.sets[index].pMPlans?.forEach { option ->
                    if (option.reserved) {
                        option.set = true
                    } else {
                        option.set = it.cbAfternoonAll.isChecked
                    }
                }
                timeAdapter2.notifyDataSetChanged()
            }
            it.cbNinghtAll.setOnClickListener { view ->
                vm.sets[index].nightPlans?.forEach { option ->
                    if (option.reserved) {
                        option.set = true
                    } else {
                        option.set = it.cbNinghtAll.isChecked
                    }
                }
                timeAdapter3.notifyDataSetChanged()
            }
            it.cbNextDayAll.setOnClickListener { view ->
                vm.sets[index].nextDayPlans?.forEach { option ->
                    if (option.reserved) {
                        option.set = true
                    } else {
                        option.set = it.cbNextDayAll.isChecked
                    }
                }
                timeAdapter4.notifyDataSetChanged()
            }
            // A view holds only one click listener, so this save handler replaces the one set
            // above.
            it.btnSave.setOnClickListener { view ->
                val plans = mutableListOf<Plan>()
                // Every day in vm.sets is walked through its options, so selections made on days
                // not currently shown are saved too.
                vm.sets.forEach { day ->
                    day.options?.forEach { option ->
                        if (option.set || option.reserved) {
                            Logger.debug("选中的时间" + option.time)
                            plans.add(
                                Plan(
                                    false,
                                    start_at = option.start_at,
                                    end_at = option.end_at
                                )
                            )
                        }
                    }
                }
                // The saved window runs from the first day's startTime to the seventh day's
                // endTime, sent as strings.
                val savePlanReq = SavePlanReq(
                    start_at = days[0].startTime.toString(),
                    end_at = days[6].endTime.toString(),
                    plans = plans
                )
                vm.savePlan(savePlanReq)
            }
        }
        initData()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The ViewModel is scoped to the activity, so its sets and results are shared with the
        // host activity rather than belonging to this dialog.
        vm = ViewModelProvider(requireActivity()).get(ConsultantOrderVM::class.java)
    }
}
