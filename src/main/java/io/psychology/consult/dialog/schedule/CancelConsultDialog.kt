/*
 * Shows a bottom-anchored dialog that lists cancellation reasons from the activity-scoped OrderVM
 * and lets the user pick one. onAttach gets the view model before initView builds a
 * CancelConsultListAdapter over vm.appealReason. initData then wires the buttons, observes
 * appealReasonData to redraw the list, and requests the reasons. The adapter and this dialog share
 * the same AppealInfoResp objects, so the check flags and typed text set in rows are read here
 * directly.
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
import io.psychology.consult.databinding.DialogCancelConsultBinding
import io.psychology.consult.vm.OrderVM

class CancelConsultDialog(private val sn: String = "", val action: (Boolean, Int) -> Unit = { _, _ -> }) :
    BaseDialogFragment<DialogCancelConsultBinding>() {
    private lateinit var vm: OrderVM
    private lateinit var adapter: CancelConsultListAdapter

    override fun setGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun setLayoutRes(): Int {
        return R.layout.dialog_cancel_consult
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initData() {
        bd.tvGoon.setOnClickListener {
            dismiss()
        }
        bd.tvFinish.setOnClickListener {
            // Text of the checked reason
            var content = ""
            // Keeps the last checked item, and the final item is the free-text row, so its typed
            // etContent is used instead of its label; with three rows and the third checked after
            // typing "late", content becomes "late".
            for (index in vm.appealReason.withIndex()) {
                if (index.value.check) {
                    content = if (index.index == vm.appealReason.size - 1) {
                        index.value.etContent
                    } else {
                        index.value.tvContent
                    }
                }
            }
            if (content.isEmpty()) {
                ToastUtil.toastLongMessage("请填写您结束原因")
            }
        }
        vm.appealReasonData.observe(this) {
            adapter.notifyDataSetChanged()
        }

        vm.getAppealReasonList()
        vm.appealResult.observe(this) {

        }
    }


    companion object {
        const val TAG = "AppealInfoDialog"
    }

    override fun initView(bundle: Bundle?) {
        adapter = CancelConsultListAdapter(R.layout.item_appeal_info, vm.appealReason)
        bd.rv.layoutManager = LinearLayoutManager(context)
        bd.rv.adapter = adapter
        initData()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This runs before initView, which reads vm, and using requireActivity() as the owner
        // gives the dialog the same OrderVM instance as its host activity.
        vm = ViewModelProvider(requireActivity())[OrderVM::class.java]
    }

}
