/*
 * Shows one question with its answers, read-only. The question id arrives in the launching intent,
 * and initData registers observers on the shared ConsultantQAVM before calling getAskWithId. The
 * getAskResult observer fills the text fields, an optional price and up to two answers; the
 * delResult observer closes the screen.
 */
package io.psychology.consult.ui.consultant.qa

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelProvider
import com.tencent.qcloud.tuicore.util.ToastUtil
import io.cxz.common.base.BaseVMActivity
import io.psychology.consult.R
import io.psychology.consult.databinding.ActivityConsultantQAAnswerBinding
import io.psychology.consult.vm.ConsultantQAVM
import app.util.DateUtil
import image.ImageLoader

class ConsultantQADetailContentActivity : BaseVMActivity<ActivityConsultantQAAnswerBinding, ConsultantQAVM>() {

    /**
     * Question id from the "id" intent extra; it stays 0 when the extra is missing, and that 0 is
     * still passed to getAskWithId.
     */
    private var id = 0
    private lateinit var launcher: ActivityResultLauncher<Intent>
    override fun setLayoutRes(): Int {
        return R.layout.activity_consultant_q_a_answer
    }

    override fun initVM(): ConsultantQAVM {
        return ViewModelProvider(mActivity)[ConsultantQAVM::class.java]
    }

    override fun initThis(savedInstanceState: Bundle?) {
        super.initThis(savedInstanceState)
        id = intent.getIntExtra("id",0)
        initView()
        initData()
    }

    private fun initView() {

    }

    private fun initData() {
        // A delete result shows a fixed success toast and returns RESULT_OK, so a screen that
        // started this one for a result can react before this one finishes.
        vm.delResult.observe(this){
            ToastUtil.toastLongMessage("删除成功")
            setResult(Activity.RESULT_OK)
            finish()
        }
        vm.getAskResult.observe(this){
            // A null response or null data leaves every view as laid out.
            it?.data?.apply {
                // Price is written only when positive and uses integer division by 100, so 1250
                // shows as [12] and 0 leaves the layout text in place.
                if (price > 0) vb.tvPrice.text = "[${price / 100}]"
                vb.tvTitle.text = question
                vb.tvTag.text = tag
                vb.tvContent.text = description
                if (!answers.isNullOrEmpty()) {
                    vb.clAnswer.visibility = View.VISIBLE
                    // When answer_by is null, the avatar and name keep their defaults while the
                    // answer text is still filled.
                    val user = answer_by
                    user?.apply {
                        val iconUrl = photo
                        ImageLoader.load(iconUrl, vb.ivHead, R.drawable.ic_head_def)
                        vb.ivName.text = name
                    }
                    // Index 0 is valid here because the list was just checked to be non-empty.
                    val ask = answers[0]
                    vb.tvTime2.text = DateUtil.formatTime(ask.created_at, "yyyy-MM-dd HH:mm:ss")
                    vb.tvAnswer.setText(ask.answer)
                    // The second answer block is shown and filled only when there are exactly two answers.
                    // Any other count hides it.
                    if (answers.size == 2) {
                        vb.llAnswer2.visibility = View.VISIBLE
                        val ask1 = answers[1]
                        vb.tvTime3.text = DateUtil.formatTime(ask1.created_at, "yyyy-MM-dd HH:mm:ss")
                        vb.tvAnswer2.setText(ask1.answer)
                    } else {
                        vb.llAnswer2.visibility = View.GONE
                    }
                } else {
                    vb.clAnswer.visibility = View.GONE
                }
            }
        }
        vm.getAskWithId(id)
    }

    companion object
}
