/*
 * A dialog anchored to the bottom of the screen, where the user picks a consultation mode, a day
 * and a time slot. Each choice is written into the order request held by the activity-scoped view
 * model. initView wires the radio group, buttons and adapters, then initData fills the day list
 * and preselects a mode from the detail data already in the view model. Picking a day loads that
 * day's three slot lists and clears any chosen slot. updateViewState gives the confirm button its
 * active look only once both day and hour text are set.
 */
package io.psychology.consult.dialog.ycure

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.lifecycle.ViewModelProvider
import io.cxz.common.base.BaseDialogFragment
import io.psychology.consult.R
import io.psychology.consult.adapter.DayTimeAdapter
import io.psychology.consult.adapter.HourTimeAdapter
import io.psychology.consult.databinding.DialogConsultBinding
import io.psychology.consult.dto.resp.AppointTimeBean
import io.psychology.consult.vm.YCureVM
import app.util.ContextHolder

class YConsultDialog(
    var action: (isAgree: Boolean) -> Unit = {},
) : BaseDialogFragment<DialogConsultBinding>() {
    companion object {
        const val TAG = "ConsultDialog"
    }

    private lateinit var vm: YCureVM

    private val dayAdapter = DayTimeAdapter()
    // The three hour adapters hold the morning, afternoon and night slots of the selected day, and
    // between them they act as one selection.
    private val timeAdapter1 = HourTimeAdapter()
    private val timeAdapter2 = HourTimeAdapter()
    private val timeAdapter3 = HourTimeAdapter()

    // An empty string means nothing is chosen yet, which is what updateViewState checks.
    private var selectDayStr: String = ""
    private var selectHourStr: String = ""

    override fun setLayoutRes(): Int {
        return R.layout.dialog_consult
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // initView and initData both read vm, so it is set here, before the view is built.
        vm = ViewModelProvider(requireActivity())[YCureVM::class.java]
    }

    @SuppressLint("SetTextI18n")
    private fun initData() {
        // If the detail data or its data is null, nothing is filled: the day list stays empty and
        // no mode is checked.
        vm.yDetailData.value?.data?.let { data ->
            getBd().apply {
                dayAdapter.setDataList(data.plans)

                // Modes are preselected in the order face, voice, video, since each later branch
                // checks its button only when no earlier mode is offered. The rgType listener is
                // registered before initData runs, so checking a button here also runs it. Prices
                // are divided by 100.0, so a face_price of 15000 shows as "150.0/次".
                rbFace.visibility = if (data.face) {
                    rbFace.isChecked = true
                    vm.orderReq.counsel_type = 1
                    tvPrice.text = "${data.price_info.face_price / 100.0}/次"
                    View.VISIBLE
                } else View.GONE

                rbVoice.visibility = if (data.voice) {
                    if (!data.face) {
                        rbVoice.isChecked = true
                        vm.orderReq.counsel_type = 2
                        tvPrice.text = "${data.price_info.voice_price / 100.0}/次"
                    }
                    View.VISIBLE
                } else View.GONE

                rbVideo.visibility = if (data.video) {
                    if (!data.face && !data.voice) {
                        rbVideo.isChecked = true
                        vm.orderReq.counsel_type = 3
                        tvPrice.text = "${data.price_info.video_price / 100.0}/次"
                    }
                    View.VISIBLE
                } else View.GONE
            }
        }
    }

    private fun setCurrentTimes(bean: AppointTimeBean) {
        // bean.month is shown plus one, so month 2 and day 5 give "3月5日".
        selectDayStr = "${bean.month + 1}月${bean.day}日"
        // A new day clears the hour and plan_id, so a slot from the previous day cannot stay
        // selected, and the tip and gray button come back.
        selectHourStr = ""
        vm.orderReq.plan_id = -1
        updateViewState()

        timeAdapter1.setDataList(bean.AMPlans)
        timeAdapter2.setDataList(bean.PMPlans)
        timeAdapter3.setDataList(bean.nightPlans)

        // These listeners are set again on every day change and read adapter data at click time. A
        // slot that is not reservable, or is occupied, ignores clicks. A free slot selects itself
        // and clears the other two lists with -1.
        timeAdapter1.setOnItemClickListener { _, _, i ->
            val plan = timeAdapter1.data[i]
            if (plan.reservable && !plan.isOccupy) {
                timeAdapter1.selectItem(i)
                timeAdapter2.selectItem(-1)
                timeAdapter3.selectItem(-1)
                vm.orderReq.plan_id = plan.id
                selectHourStr = plan.time
                updateViewState()
            }
        }
        timeAdapter2.setOnItemClickListener { _, _, i ->
            val plan = timeAdapter2.data[i]
            if (plan.reservable && !plan.isOccupy) {
                timeAdapter1.selectItem(-1)
                timeAdapter2.selectItem(i)
                timeAdapter3.selectItem(-1)
                vm.orderReq.plan_id = plan.id
                selectHourStr = plan.time
                updateViewState()
            }
        }
        timeAdapter3.setOnItemClickListener { _, _, i ->
            val plan = timeAdapter3.data[i]
            if (plan.reservable && !plan.isOccupy) {
                timeAdapter1.selectItem(-1)
                timeAdapter2.selectItem(-1)
                timeAdapter3.selectItem(i)
                vm.orderReq.plan_id = plan.id
                selectHourStr = plan.time
                updateViewState()
            }
        }
    }

    private fun updateViewState() {
        // The day and hour are joined, for example "3月5日" plus plan.time, and the result is used
        // both for display and for orderReq.time.
        if (selectDayStr.isNotEmpty() && selectHourStr.isNotEmpty()) {
            getBd().tvTime.text = selectDayStr + selectHourStr
            vm.orderReq.time = selectDayStr + selectHourStr
            getBd().tvType.text = vm.orderReq.counselTypeInfo
            getBd().tvType.visibility = View.VISIBLE
            getBd().tvTime.visibility = View.VISIBLE
            getBd().tvTip.visibility = View.GONE
            getBd().btnConform.setBackgroundResource(R.drawable.btn_login_on)
            getBd().btnConform.setTextColor(ContextHolder.getColor(R.color.text_color_white))
        } else {
            getBd().tvType.visibility = View.GONE
            getBd().tvTime.visibility = View.GONE
            getBd().tvTip.visibility = View.VISIBLE
            getBd().btnConform.setBackgroundResource(R.drawable.btn_gray)
            getBd().btnConform.setTextColor(ContextHolder.getColor(R.color.text_color_grayC4))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        getBd().let { bd ->
            bd.rgType.setOnCheckedChangeListener { group, checkedId ->
                when (checkedId) {
                    R.id.rbVideo -> {
                        vm.orderReq.counsel_type = 3
                        bd.tvType.setText(R.string.typeVideo)
                        bd.tvPrice.text =
                            "${vm.yDetailData.value?.data?.price_info?.video_price?.div(100.0)}" + "/次"
                    }

                    R.id.rbFace -> {
                        vm.orderReq.counsel_type = 1
                        bd.tvType.setText(R.string.typeFace)
                        bd.tvPrice.text =
                            "${vm.yDetailData.value?.data?.price_info?.face_price?.div(100.0)}" + "/次"
                    }

                    R.id.rbVoice -> {
                        vm.orderReq.counsel_type = 2
                        bd.tvType.setText(R.string.typeAudio)
                        bd.tvPrice.text =
                            "${vm.yDetailData.value?.data?.price_info?.voice_price?.div(100.0)}" + "/次"
                    }
                }
                // This runs again so that, once a day and hour are chosen, tvType takes
                // counselTypeInfo for the new counsel_type in place of the string set above.
                updateViewState()
            }

            bd.btnConform.setOnClickListener {
                // The caller's action receives true before the dialog closes, whereas the close
                // button dismisses without calling action.
                action.invoke(true)
                this.dismiss()
            }
            bd.btnClose.setOnClickListener { this.dismiss() }
            dayAdapter.setOnItemClickListener { _, _, position ->
                val item = dayAdapter.data[position]
                // Full days ignore clicks. For any other day, every item's flag is cleared before
                // the clicked one is set, and the whole list is refreshed.
                if (!item.isFull) {
                    dayAdapter.data.forEach { it.isSelected = false }
                    item.isSelected = true
                    dayAdapter.notifyDataSetChanged()
                    setCurrentTimes(item)
                    vm.orderReq.plan_id = -1
                }
            }

            bd.rvTime.adapter = dayAdapter
            bd.rvTime1.adapter = timeAdapter1
            bd.rvTime2.adapter = timeAdapter2
            bd.rvTime3.adapter = timeAdapter3

            // This is called last, so the adapters are already attached and the mode listener is
            // already in place when the preselection happens.
            initData()
        }
    }

    override fun setGravity(): Int {
        return Gravity.BOTTOM
    }
}
