/*
 * Shows a bottom-sheet dialog for booking a consultation, and writes the user's choices into the
 * activity-scoped ConsultVM's orderReq. onAttach gets the view model, then initView wires the type
 * radio group, the day list and the three hour-slot lists before initData fills them and picks a
 * default type. Picking a day calls setCurrentTimes, which loads that day's slots and resets the
 * hour. Each change ends in updateViewState, which enables the confirm button only once both a day
 * and an hour are set. Confirming asks the view model to validate, then reports true to the caller
 * and closes.
 */
package io.psychology.consult.dialog.consult

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.widget.RadioGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import io.cxz.common.base.BaseDialogFragment
import io.psychology.consult.R
import io.psychology.consult.adapter.DayTimeAdapter
import io.psychology.consult.adapter.HourTimeAdapter
import io.psychology.consult.databinding.DialogConsultBinding
import io.psychology.consult.dto.resp.AppointTimeBean
import io.psychology.consult.dto.resp.Plan
import io.psychology.consult.vm.ConsultVM
import app.util.ContextHolder

/**
 * action is called with true only after a confirmed booking; closing or dismissing the dialog
 * never calls it.
 */
class ConsultDialog(var action: (Boolean) -> Unit = {}) :
    BaseDialogFragment<DialogConsultBinding>() {
    // It is lateinit and assigned in onAttach, so it is ready before initView runs.
    private lateinit var vm: ConsultVM
    private val dayAdapter = DayTimeAdapter()
    // From setCurrentTimes, the three adapters hold morning, afternoon and night slots. Together
    // they act as one list that allows a single selection.
    private val timeAdapter1 = HourTimeAdapter()
    private val timeAdapter2 = HourTimeAdapter()
    private val timeAdapter3 = HourTimeAdapter()

    // Both strings must be non-empty for updateViewState to enable confirmation. Their
    // concatenation becomes both the shown time and orderReq.time.
    private var selectDayStr = ""
    private var selectHourStr = ""

    @SuppressLint("SetTextI18n")
    private fun initData() {
        vm.consultDetailData.value?.data?.let {
            with(bd) {
                dayAdapter.setDataList(it.plans)
                rbFace.isVisible = when {
                    it.face -> {
                        rbFace.isChecked = true
                        tvPrice.text = "${it.price_info.face_price / 100.0}/次"
                        vm.orderReq.counsel_type = 1
                        true
                    }
                    else -> false
                }
                rbVoice.isVisible = when {
                    it.voice -> {
                        // A type offered only as a fallback is checked only when no earlier type
                        // is available, so face keeps priority.
                        if (!it.face) {
                            rbVoice.isChecked = true
                            vm.orderReq.counsel_type = 2
                            tvPrice.text = "${it.price_info.voice_price / 100.0}/次"
                        }
                        true
                    }
                    else -> false
                }
                rbVideo.isVisible = when {
                    it.video -> {
                        if (!it.face && !it.voice) {
                            rbVideo.isChecked = true
                            vm.orderReq.counsel_type = 3
                            tvPrice.text = "${it.price_info.video_price / 100.0}/次"
                        }
                        true
                    }
                    else -> false
                }
            }
        }
    }

    private fun setCurrentTimes(bean: AppointTimeBean) {
        // The month is shown plus one, so month 4 and day 9 give "5月9日".
        selectDayStr = "${bean.month + 1}月${bean.day}日"
        // Changing the day drops any earlier hour and plan, so confirmation is disabled until a
        // slot on the new day is picked.
        selectHourStr = ""
        vm.orderReq.plan_id = -1
        updateViewState()
        timeAdapter1.setDataList(bean.AMPlans)
        timeAdapter2.setDataList(bean.PMPlans)
        timeAdapter3.setDataList(bean.nightPlans)
        // Each call replaces these listeners, so they always refer to the current day's lists.
        timeAdapter1.setOnItemClickListener { _, _, position ->
            val item: Plan = timeAdapter1.data[position]
            // A tap on a slot that is not reservable, or is occupied, is ignored and leaves the
            // current selection unchanged.
            if (item.reservable && !item.isOccupy) {
                timeAdapter1.selectItem(position)
                // Selection is cleared in the other two lists, so only one slot across all three
                // stays highlighted.
                timeAdapter2.selectItem(-1)
                timeAdapter3.selectItem(-1)
                vm.orderReq.plan_id = item.id
                selectHourStr = item.time
                updateViewState()
            }
        }
        timeAdapter2.setOnItemClickListener { _, _, position ->
            val item: Plan = timeAdapter2.data[position]
            if (item.reservable && !item.isOccupy) {
                timeAdapter1.selectItem(-1)
                timeAdapter2.selectItem(position)
                timeAdapter3.selectItem(-1)
                vm.orderReq.plan_id = item.id
                selectHourStr = item.time
                updateViewState()
            }
        }
        timeAdapter3.setOnItemClickListener { _, _, position ->
            val item: Plan = timeAdapter3.data[position]
            if (item.reservable && !item.isOccupy) {
                timeAdapter1.selectItem(-1)
                timeAdapter2.selectItem(-1)
                timeAdapter3.selectItem(position)
                vm.orderReq.plan_id = item.id
                selectHourStr = item.time
                updateViewState()
            }
        }
    }

    private fun updateViewState() {
        if (selectDayStr.isNotEmpty() && selectHourStr.isNotEmpty()) {
            bd.tvTime.text = selectDayStr + selectHourStr
            vm.orderReq.time = selectDayStr + selectHourStr
            with(bd) {
                tvType.isVisible = true
                tvTime.isVisible = true
                tvTip.isVisible = false
                // Besides the look, isClickable is toggled so taps do nothing while the booking is
                // incomplete.
                btnConform.setBackgroundResource(R.drawable.btn_login_on)
                btnConform.setTextColor(ContextHolder.instance.getColor(R.color.text_color_white))
                btnConform.isClickable = true
            }
        } else {
            with(bd) {
                tvType.isVisible = false
                tvTime.isVisible = false
                tvTip.isVisible = true
                btnConform.setBackgroundResource(R.drawable.btn_gray)
                btnConform.setTextColor(ContextHolder.instance.getColor(R.color.text_color_grayC4))
                btnConform.isClickable = false
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        with(bd) {
            // Keeps counsel_type, the type label and the price in step with the checked button.
            // Prices use null-safe division, so missing detail data shows "null/次".
            rgType.setOnCheckedChangeListener { _: RadioGroup, checkedId: Int ->
                when (checkedId) {
                    R.id.rbFace -> {
                        vm.orderReq.counsel_type = 1
                        tvType.setText(R.string.typeFace)
                        tvPrice.text =
                            "${vm.consultDetailData.value?.data?.price_info?.face_price?.div(100.0)}/次"
                    }
                    R.id.rbVoice -> {
                        vm.orderReq.counsel_type = 2
                        tvType.setText(R.string.typeAudio)
                        tvPrice.text =
                            "${vm.consultDetailData.value?.data?.price_info?.voice_price?.div(100.0)}/次"

                    }
                    R.id.rbVideo -> {
                        vm.orderReq.counsel_type = 3
                        tvType.setText(R.string.typeVideo)
                        tvPrice.text =
                            "${vm.consultDetailData.value?.data?.price_info?.video_price?.div(100.0)}/次"

                    }
                }
                // updateViewState is run again so the confirm state reflects the current day and
                // hour.
                updateViewState()
            }
            btnConform.setOnClickListener {
                // The dialog stays open when selectConsultTime returns false.
                if (vm.selectConsultTime()) {
                    action(true)
                    dismiss()
                }
            }
            btnClose.setOnClickListener { dismiss() }
            dayAdapter.setOnItemClickListener { _, _, position ->
                val item: AppointTimeBean = dayAdapter.data[position]
                // Taps on full days are ignored. Otherwise every day is unselected, then the
                // tapped one is marked, so at most one day is highlighted.
                if (!item.isFull) {
                    dayAdapter.data.forEach { it.isSelected = false }
                    item.isSelected = true
                    dayAdapter.notifyDataSetChanged()
                    setCurrentTimes(item)
                    vm.orderReq.plan_id = -1
                }
            }
            rvTime.adapter = dayAdapter
            rvTime1.adapter = timeAdapter1
            rvTime2.adapter = timeAdapter2
            rvTime3.adapter = timeAdapter3
        }
        // This runs after the listeners are attached, so the default type selection fires the
        // radio group listener.
        initData()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The view model is scoped to the hosting activity, so orderReq is the same object that
        // the activity and its other fragments see.
        vm = ViewModelProvider(this.requireActivity()).get(ConsultVM::class.java)
    }

    override fun setLayoutRes() = R.layout.dialog_consult

    override fun setGravity() = Gravity.BOTTOM

    companion object {
        const val TAG = "ConsultDialog"
    }
}
