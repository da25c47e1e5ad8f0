/*
 * Bottom-aligned dialog that ends a consultation with a chosen reason, sending a hang-up request
 * through the activity-scoped ConsultantArrangeVM. The view model is fetched in onAttach, before
 * initView builds the adapter over its reason list. initData then requests the reasons and redraws
 * the list when they arrive. The standalone checkbox bd.cb and the list rows exclude each other:
 * checking either one clears the other. A hang-up result is passed back to the caller as
 * action(true, 0).
 */
package io.psychology.consult.dialog.consultant

import app.account.AccountInfo
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.util.ToastUtil
import io.cxz.common.base.BaseDialogFragment
import io.psychology.consult.R
import io.psychology.consult.databinding.DialogCancelConsultBinding
import io.psychology.consult.dto.req.HangUpReq
import io.psychology.consult.vm.ConsultantArrangeVM

class ConsultingCancelConsultantDialog(
    private val sn: String?,
    val roomId: String?,
    val action: (Boolean, Int) -> Unit,
) : BaseDialogFragment<DialogCancelConsultBinding>() {
    companion object {
        const val TAG = "ConsultingCancelConsultantDialog"
    }

    private lateinit var vm: ConsultantArrangeVM
    private lateinit var adapter: ConsultingCancelConsultantListAdapter

    override fun setLayoutRes(): Int {
        return R.layout.dialog_cancel_consult
    }

    override fun setGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun initView(bundle: Bundle?) {
        adapter = ConsultingCancelConsultantListAdapter(
            R.layout.item_cancel_consult,
            vm.hangUpAndCancelOrderReason,
            object : ConsultingCancelConsultantListAdapter.CheckChangeListener {
                // Runs after any row toggle; if any row is now checked, the standalone checkbox is
                // cleared so only one kind of choice stays active.
                override fun onCheckChanged() {
                    for (resp in vm.hangUpAndCancelOrderReason) {
                        if (resp.check) {
                            bd.cb.isChecked = false
                        }
                    }
                }
            }
        )
        bd.rv.layoutManager = LinearLayoutManager(context)
        bd.rv.adapter = adapter

        initData()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initData() {
        bd.tvGoon.setOnClickListener {
            dismiss()
        }
        bd.tvFinish.setOnClickListener {
            // A checked standalone box sends type 1 with an empty reason; otherwise a row must be
            // chosen and type 2 is sent.
            val hangUpType: Int
            var hangUpReason = ""
            if (bd.cb.isChecked) {
                hangUpType = 1
            } else {
                // If several rows are flagged, the last one wins. The last row is the free-text
                // row, so its typed etContent is sent rather than its label. For example, with
                // four reasons, checking row three sends its tvContent, and checking row four
                // sends what was typed.
                for ((i, resp) in adapter.data.withIndex()) {
                    if (resp.check) {
                        hangUpReason = if (i == vm.hangUpAndCancelOrderReason.size - 1) {
                            resp.etContent
                        } else {
                            resp.tvContent
                        }
                    }
                }
                // If nothing is chosen, or the free-text row is chosen with no text, a toast is
                // shown and no request is made.
                if (hangUpReason.isEmpty()) {
                    ToastUtil.toastLongMessage("请填写您结束原因")
                    return@setOnClickListener
                }
                hangUpType = 2
            }
            if (!sn.isNullOrEmpty()) {
                // isTQ picks between two variants of each call; that choice is separate from the
                // choice of sn or roomId as the key.
                if (TUILogin.isTQ()) {
                    vm.hangUpQT(sn, HangUpReq(hangUpReason, hangUpType))
                } else {
                    vm.hangUp(sn, HangUpReq(hangUpReason, hangUpType))
                }
            } else {
                if (TUILogin.isTQ()) {
                    vm.hangUpQT2(roomId!!, HangUpReq(hangUpReason, hangUpType))
                } else {
                    vm.hangUp2(roomId!!, HangUpReq(hangUpReason, hangUpType))
                }
            }
        }
        vm.hangUpAndCancelOrderReasonData.observe(this) {
            adapter.notifyDataSetChanged()
        }
        // Consultants send their consultant token; everyone else sends the regular account token.
        if (AccountInfo.isConsultant) {
            vm.getHangUpReason(AccountInfo.consultantToken)
        } else {
            vm.getHangUpReason(AccountInfo.getToken())
        }
        // Every emitted result, whatever its value, is reported to the caller as success; the
        // dialog is not dismissed here.
        vm.hangUpResult.observe(this) {
            action(true, 0)
        }

        // 添加 CheckBox 选择事件
        bd.cb.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                // 清除其他选项的选择状态
                for (resp in vm.hangUpAndCancelOrderReason) {
                    resp.check = false
                }
                adapter.notifyDataSetChanged() // 刷新 RecyclerView 的显示
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This is done in onAttach because initView reads vm, and the activity scope shares one
        // instance with the host.
        vm = ViewModelProvider(requireActivity())[ConsultantArrangeVM::class.java]
    }
}
