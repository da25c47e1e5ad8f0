/*
 * Shows ten category check boxes and returns the tapped one to whoever opened the page. Callers
 * open it through start with their own ActivityResultLauncher, so the choice arrives in that
 * launcher's callback. Each box shares one click handler that writes the chosen text into the
 * result intent, sets RESULT_OK and finishes. The back button closes the page without setting a
 * result.
 */
package io.psychology.consult.ui.consultant.qa

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.CheckBox

import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelProvider

import com.blankj.utilcode.util.BarUtils

import io.cxz.common.base.BaseVMActivity
import io.psychology.consult.R
import io.psychology.consult.databinding.ActivityQaTypeSelectBinding
import io.psychology.consult.vm.ConsultantQAVM


/**
 * Description 心理咨询人员端-问答-选择问题分类页面
 */
class ConsultantQATypeSelectActivity : BaseVMActivity<ActivityQaTypeSelectBinding, ConsultantQAVM>() {
    companion object TypeSelectStarter {
        /**
         * The context only builds the explicit intent; the result goes back through the caller's
         * launcher.
         */
        fun start(context: Context, launcher: ActivityResultLauncher<Intent>) {
            launcher.launch(Intent(context, ConsultantQATypeSelectActivity::class.java))
        }
    }
    private lateinit var launcher: ActivityResultLauncher<Intent>

    override fun initThis(savedInstanceState: Bundle?) {
        super.initThis(savedInstanceState)
        // Pushes the back button's content down by the status bar height.
        vb.btnBack.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
        vb.btnBack.setOnClickListener { this.finish() }
        initView()
        initData()
    }

    override fun initVM(): ConsultantQAVM {
        return ViewModelProvider(mActivity)[ConsultantQAVM::class.java]
    }

    override fun setLayoutRes(): Int {
        return R.layout.activity_qa_type_select
    }

    private fun initData() {
    }

    private fun initView() {
        // Each of the ten boxes gets the same handler, so the first tap on any of them ends the
        // page.
        vb.cb1.rbCheckListener()
        vb.cb2.rbCheckListener()
        vb.cb3.rbCheckListener()
        vb.cb4.rbCheckListener()
        vb.cb5.rbCheckListener()
        vb.cb6.rbCheckListener()
        vb.cb7.rbCheckListener()
        vb.cb8.rbCheckListener()
        vb.cb9.rbCheckListener()
        vb.cb10.rbCheckListener()
    }

    // Returns the tapped category to the caller and closes the page
    private fun CheckBox.rbCheckListener() {
        this.setOnClickListener {
            // The result reuses this activity's own intent, so any extras it was launched with go
            // back as well. For example, a box labelled "#Family" yields "Family", and text
            // without "#" is passed through unchanged.
            intent.putExtra("tag", (it as CheckBox).text.toString().removePrefix("#"))
            setResult(RESULT_OK, intent)
            finish()
        }
    }
}
