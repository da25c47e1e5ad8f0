/*
 * Bottom sheet where the consultant picks a reason and cancels order sn before the consultation.
 * In onAttach it takes the ScheduleVM shared with the host activity. It fills a list from
 * vm.hangUpAndCancelOrderReason and asks for the reasons, redrawing the list whenever
 * hangUpAndCancelOrderReasonData emits. Confirming sends the checked reason through cancelOrder,
 * and the observed consultantCancelOrderResult calls action(true, 0) and closes the sheet.
 */
package io.psychology.consult.dialog.consultant

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.tencent.qcloud.tuicore.util.ToastUtil
import io.cxz.common.base.BaseDialogFragment
import io.psychology.consult.R
import io.psychology.consult.databinding.DialogBeforeConsultationCancelConsultantBinding
import io.psychology.consult.dialog.schedule.BeforeConsultationCancelConsultListAdapter
import io.psychology.consult.dto.req.BeforeConsultationCancelConsultantReq
import io.psychology.consult.vm.ScheduleVM

class BeforeConsultationCancelConsultantDialog(private val sn: String = "", val action: (Boolean, Int) -> Unit = { _, _ -> }) : BaseDialogFragment<DialogBeforeConsultationCancelConsultantBinding>() {
    override fun setLayoutRes(): Int {
        return R.layout.dialog_before_consultation_cancel_consultant
    }

    override fun initView(bundle: Bundle?) {
        // vm is read here, so onAttach must already have run. The adapter gets the ViewModel's own
        // reason list, so refreshing the adapter shows what the ViewModel loaded into that list.
        adapter = BeforeConsultationCancelConsultListAdapter(R.layout.item_cancel_consult, vm.hangUpAndCancelOrderReason, ReasonCheckListener())
        getBd().rv.layoutManager = LinearLayoutManager(context)
        getBd().rv.adapter = adapter
        initData()
    }

    class ReasonCheckListener : BeforeConsultationCancelConsultListAdapter.OnCheckChangeListener {
        // Nothing on this dialog changes with the choice; tvFinish reads the checked row.
        override fun onSelectionChanged() {}
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initData() {
        getBd().tvGoon.setOnClickListener {
            this.dismiss()
        }
        getBd().tvFinish.setOnClickListener {
            var res = ""
            // If more than one row were checked, the last one wins. The final row of the reason
            // list gives its typed etContent and other rows give their fixed tvContent. Example:
            // with 4 reasons and index 3 checked, res is whatever the user typed.
            for ((index, el) in adapter.data.withIndex()) {
                if (el.check) {
                    res = if (index == vm.hangUpAndCancelOrderReason.size - 1) {
                        el.etContent
                    } else {
                        el.tvContent
                    }
                }
            }
            // An empty res covers two cases: no row is checked, or the last row is checked with
            // nothing typed.
            if (res.isEmpty()) {
                ToastUtil.toastLongMessage("请填写您取消原因")
                return@setOnClickListener
            }
            val cancelOrderReq = BeforeConsultationCancelConsultantReq(res)
            vm.cancelOrder(sn, cancelOrderReq)
        }
        // The dialog is the lifecycle owner, so these updates stop once the dialog is destroyed.
        vm.hangUpAndCancelOrderReasonData.observe(this) {
            adapter.notifyDataSetChanged()
        }

        // The request is made after the reason observer is registered, so its result always
        // reaches notifyDataSetChanged.
        vm.getCancelReason()
        vm.consultantCancelOrderResult.observe(this) {
            // The observed value is ignored; any emission is reported as true with 0.
            action(true, 0)
            this.dismiss()
        }
    }

    private lateinit var adapter: BeforeConsultationCancelConsultListAdapter

    override fun setGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Scoping to requireActivity gives the same ScheduleVM instance that the host activity and
        // its other fragments get.
        vm = ViewModelProvider(requireActivity()).get(ScheduleVM::class.java)
    }

    private lateinit var vm: ScheduleVM

    companion object {
        const val TAG = "BeforeConsultationCancelConsultantDialog"
    }

}
