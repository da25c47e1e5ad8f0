/*
 * Lets the user pick one appeal reason, or type one in the last row, and submits it for order sn.
 * Its state lives in the activity-scoped OrderVM: the adapter lists vm.appealReason,
 * getAppealReasonList loads that list, and toAppeal sends the choice. When appealResult emits,
 * action receives true and the constructor's index, and then the sheet closes.
 */
package io.psychology.consult.dialog.order

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.tencent.qcloud.tuicore.util.ToastUtil
import io.cxz.common.base.BaseDialogFragment
import io.psychology.consult.R
import io.psychology.consult.databinding.DialogAppealInfoBinding
import io.psychology.consult.vm.OrderVM

class AppealInfoDialog(
    private val sn: String = "",
    val index: Int = 0,
    val action: (Boolean, Int) -> Unit = { _, _ -> },
) : BaseDialogFragment<DialogAppealInfoBinding>() {

    private lateinit var vm: OrderVM
    private lateinit var adapter: AppealInfoListAdapter

    companion object {
        const val TAG = "AppealInfoDialog"
    }

    override fun setGravity() = Gravity.BOTTOM

    override fun initView(savedInstanceState: Bundle?) {
        adapter = AppealInfoListAdapter(R.layout.item_appeal_info, vm.appealReason)
        getBd().rv.layoutManager = LinearLayoutManager(context)
        getBd().rv.adapter = adapter
        initData()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initData() {
        getBd().tvCancel.setOnClickListener {
            dismiss()
        }
        getBd().tvConfirmAppeal.setOnClickListener {
            // With four rows, checking index 2 submits that row's tvContent, while checking index
            // 3 submits the typed etContent. With nothing checked, content stays empty, a toast
            // asks for a reason and no request is sent.
            var content = ""
            vm.appealReason.forEachIndexed { index, appealInfoResp ->
                if (appealInfoResp.check) {
                    // the last item is the free-text reason
                    if (index == vm.appealReason.size - 1) {
                        content = appealInfoResp.etContent
                    } else {
                        content = appealInfoResp.tvContent
                    }
                }
            }
            if (content.isEmpty()) {
                ToastUtil.toastLongMessage("请填写您申诉原因")
                return@setOnClickListener
            }
            vm.toAppeal(sn, content)
        }
        // This observer only redraws, so the loaded rows must already be in vm.appealReason, the
        // list the adapter was built over.
        vm.appealReasonData.observe(this) {
            adapter.notifyDataSetChanged()
        }
        vm.getAppealReasonList()
        vm.appealResult.observe(this) {
            action.invoke(true, index)
            dismiss()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        vm = ViewModelProvider(requireActivity()).get(OrderVM::class.java)
    }

    override fun setLayoutRes() = R.layout.dialog_appeal_info

}
