package io.psychology.consult.dialog.schedule

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import androidx.lifecycle.ViewModelProvider
import com.tencent.qcloud.tuicore.util.ToastUtil
import io.cxz.common.base.BaseDialogFragment
import io.psychology.consult.R
import io.psychology.consult.databinding.DialogConsultRefuseBinding
import io.psychology.consult.vm.ConsultantArrangeVM

/**拒绝*/
class RefuseConsultDialog(var action: (String) -> Unit = {}) : BaseDialogFragment<DialogConsultRefuseBinding>() {
    override fun setLayoutRes() = R.layout.dialog_consult_refuse
    override fun setGravity() = Gravity.BOTTOM

    companion object{
        const val TAG = "RefuseConsultDialog"
    }

    private lateinit var vm:ConsultantArrangeVM


    private fun initData() {
        bd.btnClose.setOnClickListener {
            dismiss()
        }
        // The counter only reports the length, e.g. 7 characters shows "最多可写 7/50 字". It does not
        // cut the text.
        bd.etContent.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                bd.tvLength.text = String.format("最多可写 %d/50 字", s.toString().length)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        bd.tvViewed.setOnClickListener {
            val reason = bd.etContent.text.toString()
            // Only an empty string is rejected. Spaces alone pass, since the text is not trimmed.
            if (reason.isEmpty()){
                ToastUtil.toastLongMessage("请填写原因")
                return@setOnClickListener
            }
            // The reason goes to the caller before the dialog closes.
            action.invoke(reason)
            dismiss()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Scoped to the activity, so the instance is shared with the host screen.
        vm = ViewModelProvider(requireActivity()).get(ConsultantArrangeVM::class.java)
    }

    override fun initView(savedInstanceState: Bundle?) {
        initData()

    }

}
