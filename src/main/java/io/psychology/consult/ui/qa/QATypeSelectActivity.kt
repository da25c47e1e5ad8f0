/*
 * Lets the user pick one of ten topic tags and returns it to the caller. Each checkbox gets the
 * same click handler, which puts the box's text, minus a leading '#', into a "tag" extra, sets
 * RESULT_OK and finishes. Callers must open it through start with their own launcher, since the
 * result only reaches that launcher's callback.
 */
package io.psychology.consult.ui.qa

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
import io.psychology.consult.vm.QAVM

class QATypeSelectActivity: BaseVMActivity<ActivityQaTypeSelectBinding, QAVM>() {

    private lateinit var launcher : ActivityResultLauncher<Intent>

    override fun setLayoutRes(): Int = R.layout.activity_qa_type_select

    override fun initThis(bundle: Bundle?) {
        super.initThis(bundle)
        // Top padding equal to the status bar height keeps the back button from sitting under the
        // status bar.
        vb.btnBack.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
        vb.btnBack.setOnClickListener { finish() }
        initView()
        initData()
    }

    override fun initVM(): QAVM = ViewModelProvider(mActivity)[QAVM::class.java]

    private fun initView(){
        rbCheckListener(vb.cb1)
        rbCheckListener(vb.cb2)
        rbCheckListener(vb.cb3)
        rbCheckListener(vb.cb4)
        rbCheckListener(vb.cb5)
        rbCheckListener(vb.cb6)
        rbCheckListener(vb.cb7)
        rbCheckListener(vb.cb8)
        rbCheckListener(vb.cb9)
        rbCheckListener(vb.cb10)
    }

    private fun initData(){

    }

    /**
     * Only one leading '#' is removed: "#Sleep" returns "Sleep" and "##Sleep" returns "#Sleep".
     */
    private fun rbCheckListener(view: CheckBox){
        view.setOnClickListener {
            // The intent that started this activity is reused as the result, so any extras it
            // already carried are returned too.
            val intent = intent
            intent.putExtra("tag", (it as CheckBox).text.toString().removePrefix("#"))
            setResult(RESULT_OK,intent)
            finish()
        }
    }

    companion object TypeSelectLauncher {
        fun start(context: Context, launcher: ActivityResultLauncher<Intent>){
            launcher.launch(Intent(context,QATypeSelectActivity::class.java))

        }
    }
}
