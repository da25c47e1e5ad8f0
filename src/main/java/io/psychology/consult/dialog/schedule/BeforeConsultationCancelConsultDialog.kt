/*
 * Bottom dialog that asks for a cancellation reason before a consultation and submits it. It uses
 * the activity's ScheduleVM and fills a single-choice list from vm.hangUpAndCancelOrderReason. It
 * redraws the list when the reasons arrive, and on confirm it sends the chosen reason with sn
 * through vm.cancelOrder. The caller learns of success through action(true, 0) once
 * consultantCancelOrderResult emits.
 */
package io.psychology.consult.dialog.schedule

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
import io.psychology.consult.dto.req.BeforeConsultationCancelConsultantReq
import io.psychology.consult.vm.ScheduleVM

class BeforeConsultationCancelConsultDialog(
    private val sn: String = "",
    val action: (Boolean, Int) -> Unit = { _, _ -> }
) :
    BaseDialogFragment<DialogBeforeConsultationCancelConsultantBinding>() {

    companion object {
        const val TAG = "BeforeConsultationCancelConsultantDialog"
    }

    override fun setLayoutRes(): Int {
        return R.layout.dialog_before_consultation_cancel_consultant
    }

    override fun setGravity(): Int {
        return Gravity.BOTTOM
    }

    private lateinit var adapter: BeforeConsultationCancelConsultListAdapter

    private lateinit var vm: ScheduleVM

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The view model is scoped to the activity, so one instance is shared with the host. It is
        // set here because initView reads it.
        vm = ViewModelProvider(requireActivity())[ScheduleVM::class.java]
    }

    override fun initView(savedInstanceState: Bundle?) {
        vm.hangUpAndCancelOrderReason.let {
            adapter = BeforeConsultationCancelConsultListAdapter(
                layout = R.layout.item_cancel_consult,
                list = it,
                mOnCheckChangeListener = object : BeforeConsultationCancelConsultListAdapter.OnCheckChangeListener{
                    // Selection changes need no action here, since the choice is read from the
                    // items only on finish.
                    override fun onSelectionChanged() {
                    }
                }
            )
            bd.rv.layoutManager = LinearLayoutManager(context)
            bd.rv.adapter = this.adapter
            initData()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initData() {
        //继续和咨询师会话
        bd.tvGoon.setOnClickListener {
            dismiss()
        }

        //确定结束会话
        bd.tvFinish.setOnClickListener {
            var reason = ""
            adapter.data.forEachIndexed { index, resp ->
                if (resp.check) {
                    // The last row is the free-text one, so its typed text is used. For example,
                    // with 4 reasons a check on index 3 sends etContent, and any other index sends
                    // its label.
                    reason = if (index == vm.hangUpAndCancelOrderReason.size - 1) {
                        resp.etContent
                    } else {
                        resp.tvContent
                    }
                }
            }
            // This also catches the case where no row is checked, and the case where the last row
            // is checked with nothing typed.
            if (reason.isEmpty()) {
                ToastUtil.toastLongMessage("请填写您取消原因")
                return@setOnClickListener
            }
            vm.cancelOrder(sn, BeforeConsultationCancelConsultantReq(reason))
        }

        // The adapter was built over vm.hangUpAndCancelOrderReason, so each emission redraws every
        // row.
        vm.hangUpAndCancelOrderReasonData.observe(this) {
            adapter.notifyDataSetChanged()
        }

        vm.getCancelReason()

        vm.consultantCancelOrderResult.observe(this) {
            this.action.invoke(true, 0)
        }
    }
}
