/*
 * Bottom dialog that lets the user pick an appeal reason for the order identified by sn and
 * submits it. The reasons live in the OrderVM taken from the hosting activity in onAttach, and the
 * same list object backs the adapter and is read back on confirm. After a submit, the appealResult
 * observer calls the action lambda with true and the index given at construction, then dismisses.
 */
package io.psychology.consult.dialog.qt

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

/**
 * Description: 选择申诉原因并提交申诉
 */
class QTAppealInfoDialog(private val sn: String = "", val index: Int = 0, val action: (Boolean, Int) -> Unit = { _, _ -> }) :
    BaseDialogFragment<DialogAppealInfoBinding>() {
    companion object {
        const val TAG = "AppealInfoDialog"
    }

    private lateinit var vm: OrderVM
    private lateinit var adapter: QTAppealInfoListAdapter
    // Guards the result observer. The activity-scoped VM may already hold an earlier appealResult,
    // which LiveData delivers on observe; without this flag the dialog would fire action and close
    // at once.
    private var submitted = false

    override fun setLayoutRes(): Int {
        return R.layout.dialog_appeal_info
    }

    override fun initView(savedInstanceState: Bundle?) {
        adapter = QTAppealInfoListAdapter(R.layout.item_appeal_info, vm.appealReason)
        bd.rv.layoutManager = LinearLayoutManager(context)
        bd.rv.adapter = adapter
        initData()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initData() {
        bd.tvCancel.setOnClickListener { dismiss() }
        bd.tvConfirmAppeal.setOnClickListener {
            var appealReason = ""
            // The last row is the free-text option, so its typed etContent is used instead of a
            // label. If several rows are checked the highest index wins, and with none checked the
            // text stays empty.
            vm.appealReason.forEachIndexed { index, resp ->
                if (resp.check) {
                    appealReason = if (index == vm.appealReason.size - 1) {
                        resp.etContent
                    } else {
                        resp.tvContent
                    }
                }
            }
            // Also rejects a checked free-text row that was left blank.
            if (appealReason.isEmpty()) {
                ToastUtil.toastLongMessage("请填写您申诉原因")
                return@setOnClickListener
            }
            submitted = true
            // The dialog does not close here; it closes only when appealResult emits.
            vm.toQTAppeal(sn, appealReason)
        }
        // The request and the reasons observer are set up only when the activity-scoped VM has no
        // reasons loaded yet.
        if (vm.appealReasonData.value == null) {
            vm.getQTAppealReasonList()
            vm.appealReasonData.observe(this) {
                adapter.notifyDataSetChanged()
            }
        }
        vm.appealResult.observe(this) {
            if (!submitted) return@observe
            action.invoke(true, index)
            dismiss()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Activity scope shares the reason list and the results with the rest of that activity,
        // and they outlive this dialog.
        vm = ViewModelProvider(requireActivity())[OrderVM::class.java]
    }

    override fun setGravity(): Int {
        return Gravity.BOTTOM
    }
}
