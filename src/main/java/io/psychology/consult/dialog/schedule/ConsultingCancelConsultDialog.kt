package io.psychology.consult.dialog.schedule

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.tencent.qcloud.tuicore.util.ToastUtil
import io.cxz.common.base.BaseDialogFragment
import io.psychology.consult.R
import io.psychology.consult.databinding.DialogCancelConsultBinding
import io.psychology.consult.dialog.consultant.ConsultingCancelConsultantListAdapter
import io.psychology.consult.dto.req.HangUpReq
import io.psychology.consult.vm.ScheduleVM

/**结束 退出咨询*/
class ConsultingCancelConsultDialog(private val sn: String = "",val action: (Boolean, Int) -> Unit = { _, _ -> }) : BaseDialogFragment<DialogCancelConsultBinding>() {
    override fun setLayoutRes() = R.layout.dialog_cancel_consult
    override fun setGravity() = Gravity.BOTTOM

    companion object{
        const val TAG = "ConsultingCancelConsultantDialog"
    }

    private lateinit var vm:ScheduleVM
    private lateinit var  adapter :ConsultingCancelConsultantListAdapter


    @SuppressLint("NotifyDataSetChanged")
    private fun initData() {
        bd.tvGoon.setOnClickListener { dismiss() }
        bd.tvFinish.setOnClickListener {
            // Type 1 is sent when the "completed" box is ticked and needs no reason. Type 2
            // requires one.
            var hangUpType = 1 // 已完成
            var content = ""
            if (!bd.cb.isChecked){
                hangUpType = 2 // 未完成
                // Only the last ticked row is kept. The final row of the reason list takes its
                // text from the typed box (etContent); the other rows use their fixed label.
                for ((index,data) in adapter.data.withIndex()){
                    if (data.check){
                        content = if (index == vm.hangUpAndCancelOrderReason.size-1){
                            data.etContent
                        }else{
                            data.tvContent
                        }
                    }
                }
                // This also blocks submission when the final row is ticked but its box is still
                // empty.
                if (content.isEmpty()){ //未完成 需要写原因
                    ToastUtil.toastLongMessage("请填写您结束原因")
                    return@setOnClickListener
                }
            }
            vm.hangUp(sn, HangUpReq(content,hangUpType))
        }
        // Reasons arrive asynchronously, so the list is redrawn whenever new data is posted.
        vm.hangUpAndCancelOrderReasonData.observe(this, Observer {
            adapter.notifyDataSetChanged()
        })
        vm.getHangUpReason()
        // Any value posted to hangUpResult reports (true, 0) to the caller.
        vm.hangUpResult.observe(this, Observer {
            action.invoke(true,0)
        })

        // Ticking "completed" clears every reason so both can't be selected. Unticking leaves the
        // reasons cleared.
        bd.cb.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                for (data in vm.hangUpAndCancelOrderReason) {
                    data.check = false
                }
                adapter.notifyDataSetChanged()//更新数据
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        adapter = ConsultingCancelConsultantListAdapter(
                io.psychology.consult.R.layout.item_cancel_consult,
                vm.hangUpAndCancelOrderReason,
                object : ConsultingCancelConsultantListAdapter.CheckChangeListener {
                    override fun onCheckChanged() {
                        for (data in vm.hangUpAndCancelOrderReason) {
                            if (data.check) bd.cb.isChecked = false
                        }
                    }

                })

        bd.rv.layoutManager = LinearLayoutManager(context)
        bd.rv.adapter = adapter



        initData()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The view model is scoped to the activity, so the dialog shares its state. It is set here
        // because initView reads it to build the adapter.
        vm = ViewModelProvider(requireActivity()).get(ScheduleVM::class.java)
    }

}
