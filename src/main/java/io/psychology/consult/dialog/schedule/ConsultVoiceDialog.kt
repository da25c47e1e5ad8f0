/*
 * Shows a bottom sheet that loads the consultation agreement in a web view and lets the user go on
 * only after the agreement box is ticked. The box is enabled only when the page is scrolled to its
 * end. The type argument chooses which of the voice and video sections show. The login button then
 * passes true and that type to action before dismissing. onAttach binds the activity-scoped
 * OrderVM before initView runs.
 */
package io.psychology.consult.dialog.schedule

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import app.account.AccountInfo
import io.cxz.common.base.BaseDialogFragment
import io.psychology.consult.R
import io.psychology.consult.databinding.DialogConsultVoiceBinding
import io.psychology.consult.view.McWebViewScroll
import io.psychology.consult.vm.OrderVM

class ConsultVoiceDialog(private val type: Int = 0, val action: (Boolean, Int) -> Unit = { _, _ -> }) :
    BaseDialogFragment<DialogConsultVoiceBinding>() {
    private lateinit var vm: OrderVM
    private var adapter: CancelConsultListAdapter? = null

    override fun setGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun setLayoutRes(): Int {
        return R.layout.dialog_consult_voice
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initData() {
        bd.btnLogin.setOnClickListener {
            // When the box is unticked, a toast is shown and the dialog stays open; action is only
            // called with true.
            if (bd.cbAgree.isChecked) {
                action(true,type)
                dismiss()
            } else {
                ToastUtils.showShort("请先点击协议同意")
            }
        }
    }


    companion object {
        const val TAG = "AppealInfoDialog"
    }

    override fun initView(bundle: Bundle?) {
        // Type 0 shows both the voice and video sections and type 1 shows only voice; any other
        // value leaves the layout's own visibility as it is.
        when (type) {
            0 -> {
                bd.llVoice.visibility = View.VISIBLE
                bd.llVideo.visibility = View.VISIBLE
            }
            1 -> {
                bd.llVoice.visibility = View.VISIBLE
                bd.llVideo.visibility = View.GONE
            }
        }

        // The agreement URL comes from the account config, once it has been saved.
        AccountInfo.readAuthLink()?.let { bd.web.loadUrl(it.consult_agreement) }
        bd.web.setOnScrollChangeListener(object : McWebViewScroll.OnScrollChangeListener {
            // Reaching the bottom is the only place here that enables the agreement box and makes
            // it fully opaque; it then stays enabled, since the top and middle callbacks do
            // nothing.
            override fun onScrollBottom(l: Int, t: Int, oldl: Int, oldt: Int) {
                bd.cbAgree.isEnabled = true
                bd.cbAgree.alpha = 1f
                bd.tvAgreeTip.text = "我已知晓，并同意"
            }

            override fun onScrollTop(l: Int, t: Int, oldl: Int, oldt: Int) {

            }

            override fun onScrollMiddle(l: Int, t: Int, oldl: Int, oldt: Int) {

            }

        })
        bd.btnClose.setOnClickListener {
            dismiss()
        }

        initData()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        vm = ViewModelProvider(requireActivity())[OrderVM::class.java]
    }

}
