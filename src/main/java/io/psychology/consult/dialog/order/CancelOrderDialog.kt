/*
 * Bottom sheet for choosing a cancellation reason for the order identified by sn and submitting
 * it. onAttach fetches the activity-scoped OrderVM, so it runs before initView, which binds
 * CancelOrderListAdapter to vm.cancelReason and then calls initData. The reasons load through
 * getCancelReasonList, and confirm sends the checked reason to cancelOrder. cancelResult then
 * reports back through action.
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
import io.psychology.consult.databinding.DialogCancelOrderBinding
import io.psychology.consult.vm.OrderVM

/**
 * index is not used by the dialog; it is returned unchanged as the second argument of action.
 */
class CancelOrderDialog(
    private val sn: String = "",
    val index: Int = 0,
    val action: (Boolean, Int) -> Unit = { _, _ -> }
) : BaseDialogFragment<DialogCancelOrderBinding>() {
    private lateinit var vm: OrderVM
    private lateinit var adapter: CancelOrderListAdapter


    @SuppressLint("NotifyDataSetChanged")
    private fun initData() {

        bd.tvCancel.setOnClickListener {
            dismiss()
        }
        bd.tvConfirmAppeal.setOnClickListener {
            var content = ""
            // If more than one reason is checked, the last checked one in list order wins. For the
            // final row the text comes from etContent, for others from tvContent.
            vm.cancelReason.forEachIndexed { index, resp ->
                if (resp.check) {
                    content = if (index == vm.cancelReason.size - 1) {
                        resp.etContent
                    } else {
                        resp.tvContent
                    }
                }
            }
            // Content is empty when nothing is checked, or when the last row is checked with
            // nothing typed; the toast appears and cancelOrder is never called.
            content = if (content.isNotEmpty()) {
                content
            } else {
                ToastUtil.toastLongMessage("请填写您取消原因")
                return@setOnClickListener
            }
            vm.cancelOrder(sn, content)
        }

        // The observer is registered before the load starts, and the adapter was built on
        // vm.cancelReason, so a full refresh shows the loaded reasons.
        vm.cancelReasonData.observe(this) {
            adapter.notifyDataSetChanged()
        }

        vm.getCancelReasonList()

        // The dialog does not dismiss itself here; closing it after a successful cancel is left to
        // action.
        vm.cancelResult.observe(this) {
            action(true, index)
        }
    }

    override fun setLayoutRes(): Int { return R.layout.dialog_cancel_order }

    override fun setGravity() = Gravity.BOTTOM

    override fun initView(bundle: Bundle?) {
        adapter = CancelOrderListAdapter(R.layout.item_cancel_order, vm.cancelReason)
        bd.rv.layoutManager = LinearLayoutManager(context)
        bd.rv.adapter = adapter
        initData()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        vm = ViewModelProvider(requireActivity()).get(OrderVM::class.java)
    }

    companion object {
        const val TAG = "CancelOrderDialog"
    }
}
