/*
 * Shows one question and up to two answers loaded by id through ConsultantQAVM, and lets the
 * consultant delete the answer when the question has no price. The screen is opened only through
 * an activity result launcher. The answer and delete results both set RESULT_OK and close the
 * screen so the caller can reload. Observers are attached before getAskWithId is called, so the
 * detail response is rendered when it arrives.
 */
package io.psychology.consult.ui.consultant.qa

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelProvider
import com.tencent.qcloud.tuicore.util.ToastUtil
import io.cxz.common.base.BaseVMActivity
import io.psychology.consult.R
import io.psychology.consult.databinding.ActivityConsultantQADetailBinding
import io.psychology.consult.dto.req.DiscardAnswerReq
import io.psychology.consult.dto.resp.Answer2
import io.psychology.consult.vm.ConsultantQAVM
import app.account.AccountInfo
import app.util.DateUtil
import image.ImageLoader

class ConsultantQADetailActivity : BaseVMActivity<ActivityConsultantQADetailBinding, ConsultantQAVM>() {
    private var id = 0
    private var isDrafts = false
    private var launcher: ActivityResultLauncher<Intent>? = null
    override fun initVM(): ConsultantQAVM {
        return ViewModelProvider(mActivity)[ConsultantQAVM::class.java]
    }

    override fun setLayoutRes() = R.layout.activity_consultant_q_a_detail

    override fun initThis(bundle: Bundle?) {
        super.initThis(bundle)
        // Missing extras fall back to id 0 and isDrafts false.
        id = intent.getIntExtra("id", 0)
        isDrafts = intent.getBooleanExtra("isDrafts", false)
        initView()
        initData()
    }

    private fun initData() {
        vm.answerResult.observe(this) {
            setResult(RESULT_OK)
            finish()
        }

        // Any emitted delete response shows the toast, returns RESULT_OK and closes the screen.
        vm.delResult.observe(this) {
            ToastUtil.toastLongMessage("删除成功")
            setResult(RESULT_OK)
            finish()
        }

        vm.getAskResult.observe(this) {
            it?.data?.let {
                // Price is divided by 100.0 and shown in brackets, so 1999 becomes "[19.99]" and
                // 1500 becomes "[15.0]". A priced question hides the delete button.
                if (it.price > 0) {
                    vb.tvPrice.text = "[" + it.price / 100.0 + "]"
                    vb.tvDel.visibility = View.GONE
                } else {
                    vb.tvDel.visibility = View.VISIBLE
                }
                vb.tvTitle.text = it.question
                vb.tvTag.text = it.tag
                vb.tvContent.text = it.description
                vb.tvTime.text = DateUtil.formatTime(it.created_at, "yyyy-MM-dd HH:mm:ss")
                // Without an answer_by author, the header falls back to the logged-in consultant's
                // photo and real name from AccountInfo.
                if (it.answer_by != null) {
                    ImageLoader.load(it.answer_by.photo, vb.ivHead, R.drawable.ic_head_def)
                    vb.ivName.text = it.answer_by.name
                } else {
                    ImageLoader.load(
                        AccountInfo.getConsultantInfo()?.photo,
                        vb.ivHead,
                        R.drawable.ic_head_def
                    )
                    vb.ivName.text = AccountInfo.getConsultantInfo()?.real_name
                }

                vb.clAnswer.visibility = View.VISIBLE
                val answerList = it.answers
                // The first answer fills the main block; with no answers, both its time and text
                // are set to null.
                val ans: Answer2? = answerList?.firstOrNull()
                vb.tvTime2.text =
                    ans?.let { it1 -> DateUtil.formatTime(it1.created_at, "yyyy-MM-dd HH:mm:ss") }
                vb.tvAnswer.text = ans?.answer
                if (answerList != null) {
                    // The second block is shown only when exactly two answers exist; otherwise it
                    // keeps its layout visibility.
                    if (answerList.size == 2) {
                        vb.llAnswer2.visibility = View.VISIBLE
                        val ans2: Answer2 = answerList[1]
                        vb.tvTime3.text =
                            DateUtil.formatTime(ans2.created_at, "yyyy-MM-dd HH:mm:ss")
                        vb.tvAnswer2.text = ans2.answer
                    }
                }


            }
        }
        vm.getAskWithId(id)
    }


    private fun initView() {
        vb.tvDel.setOnClickListener {
            // Uses the last loaded detail, so a tap before the response arrives does nothing.
            vm.getAskResult.value?.data?.let {
                vm.delAnswer(it.ask_record_id, DiscardAnswerReq(true))
            }
        }
    }

    companion object {
        fun start(context: Context, id: Int, launcher: ActivityResultLauncher<Intent>?, isDrafts: Boolean = false) {
            val intent = Intent(context, ConsultantQADetailActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("isDrafts", isDrafts)
            // Nothing is started when launcher is null.
            launcher?.launch(intent)
        }
    }
}
