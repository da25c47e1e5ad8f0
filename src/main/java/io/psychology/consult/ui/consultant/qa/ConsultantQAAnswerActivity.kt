/*
 * Shows one consultation question so a consultant can write a first answer, append a follow-up, or
 * save either as a draft. On start it reads the question id from the intent, wires the click
 * handlers, then subscribes to the view model's results and requests the question. The loaded
 * question stays in getAskResult and drives both the display and the two button handlers, which
 * read its status and answers list to choose the text box and the answer id to send. A successful
 * answer or delete result sets RESULT_OK and closes the screen for the caller.
 */
package io.psychology.consult.ui.consultant.qa

import app.account.AccountInfo
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelProvider
import com.tencent.qcloud.tuicore.util.ToastUtil
import image.ImageLoader
import io.cxz.common.base.BaseVMActivity
import io.psychology.consult.R
import io.psychology.consult.databinding.ActivityConsultantQAAnswerBinding
import io.psychology.consult.dto.req.AnswerReq
import io.psychology.consult.dto.resp.Answer2
import io.psychology.consult.vm.ConsultantQAVM
import app.util.DateUtil

class ConsultantQAAnswerActivity : BaseVMActivity<ActivityConsultantQAAnswerBinding, ConsultantQAVM>() {
    /**
     * Question id from the "id" extra, 0 when missing; passed to getAskWithId.
     */
    private var id: Int = 0
    private var isDrafts: Boolean = false
    private var launcher: ActivityResultLauncher<Intent>? = null
    override fun initThis(savedInstanceState: Bundle?) {
        super.initThis(savedInstanceState)
        id = intent.getIntExtra("id", 0)
        isDrafts = intent.getBooleanExtra("isDrafts", false)
        // Handlers are wired before the load starts; until getAskResult has a value, taps on
        // submit or drafts do nothing.
        initView()
        initData()
    }

    private fun initData() {
        // Both submitting and saving a draft go through vm.answer, so any code 0 here also closes
        // the screen after a draft save.
        vm.answerResult.observe(this) {
            if (it.code == 0) {
                setResult(RESULT_OK)
                finish()
            }
        }
        vm.delResult.observe(this) {
            if (it.code == 0) {
                ToastUtil.toastLongMessage("删除成功")
                setResult(RESULT_OK)
                finish()
            }
        }
        vm.getAskResult.observe(this) { askResp ->
            askResp?.data?.let {
                if (it.price > 0)
                    // Price is in hundredths: 1550 shows "[15.5]". A price of 0 or less leaves the
                    // view's current text.
                    vb.tvPrice.text = "[${it.price / 100.00}]"
                vb.tvTitle.text = it.question
                vb.tvTag.text = it.tag
                vb.tvContent.text = it.description
                vb.tvTime.text = DateUtil.formatTime(it.created_at, "yyyy-MM-dd HH:mm:ss")
                // When answer_by is absent, the signed-in consultant's own photo and real_name are
                // shown instead, with the default head drawable as the fallback image.
                if (it.answer_by != null) {
                    ImageLoader.load(
                        it.answer_by.photo,
                        vb.ivHead,
                        R.drawable.ic_head_def
                    )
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
                // The first answer fills tvAnswer; with no answers both the time and the text are
                // set to null, clearing them.
                var answer: Answer2? = null
                if (!it.answers.isNullOrEmpty())
                    answer = it.answers.get(0)
                vb.tvTime2.text = if (answer != null) DateUtil.formatTime(answer.created_at, "yyyy-MM-dd HH:mm:ss") else null
                vb.tvAnswer.setText(if (answer != null) answer.answer else null)
                // Status 3 locks the first answer and shows the follow-up box, which is filled
                // only when exactly two answers exist.
                if (it.status == 3) {
                    vb.tvAnswer.isFocusable = false
                    vb.tvAnswer.isClickable = false
                    vb.llAnswer2.visibility = View.VISIBLE
                    if (it.answers != null && it.answers.size == 2) {
                        val answer1 = it.answers.get(1)
                        vb.tvTime3.text = DateUtil.formatTime(answer1.created_at, "yyyy-MM-dd HH:mm:ss")
                        vb.tvAnswer2.setText(answer1.answer)
                    }
                }
            }
        }
        vm.getAskWithId(id)
    }

    private fun initView() {
        vb.tvSubmit.setOnClickListener {
            val askResp = vm.getAskResult.value
            askResp?.data?.let {
                // The same status check picks the box to read, so the text sent comes from the box
                // the user can edit.
                val answerContent = if (it.status == 3) vb.tvAnswer2.text.toString() else vb.tvAnswer.text.toString()
                if (answerContent.isEmpty()) {
                    ToastUtil.toastLongMessage("请先填写回答内容")
                    return@setOnClickListener
                }
                if (it.status == 3) {    //追加回答
                    // A follow-up must be longer than 10 characters, so exactly 10 is refused.
                    if (answerContent.length <= 10) {
                        ToastUtil.toastLongMessage("追加回答内容不能少于10个字")
                        return@setOnClickListener
                    }
                    var answerID = 0
                    // The second answer's id is sent when there are exactly two answers; otherwise
                    // 0.
                    if (it.answers != null && it.answers.size == 2) answerID = it.answers.get(1).id
                    vm.answer(AnswerReq(answerContent, false, answerID), it.id)
                } else {    //首条回答
                    // A first answer must be longer than 70 characters; the id of a lone existing
                    // answer is sent, else 0.
                    if (answerContent.length <= 70) {
                        ToastUtil.toastLongMessage("回答内容不能少于70个字")
                        return@setOnClickListener
                    }
                    var answerID = 0
                    if (it.answers != null && it.answers.size == 1) answerID = it.answers.get(0).id
                    vm.answer(AnswerReq(answerContent, false, answerID), it.id)
                }
            }
        }
        vb.tvDrafts.setOnClickListener {
            val askResp = vm.getAskResult.value
            askResp?.data?.let {
                // Drafts skip the length checks; only empty text is refused.
                val answerContent = if (it.status == 3) vb.tvAnswer2.text.toString() else vb.tvAnswer.text.toString()
                if (answerContent.isEmpty()) {
                    ToastUtil.toastLongMessage("请先填写回答内容")
                    return@setOnClickListener
                }
                // the draft is saved against the latest answer
                var answerID = 0
                // With answers [a, b] this sends b.id, with [a] it sends a.id, and with none it
                // sends 0.
                if (!it.answers.isNullOrEmpty()) answerID = it.answers.get(it.answers.size - 1).id
                vm.answer(AnswerReq(answerContent, true, answerID), it.id)
            }
        }
        vb.btnBack.setOnClickListener { finish() }
    }

    override fun setLayoutRes(): Int = R.layout.activity_consultant_q_a_answer
    override fun initVM(): ConsultantQAVM =
        ViewModelProvider(mActivity).get(ConsultantQAVM::class.java)

    companion object {
        // Nothing is launched when launcher is null; the two extras are read back in initThis.
        fun start(context: Context, id: Int, launcher: ActivityResultLauncher<Intent>?,isDrafts:Boolean = false) {
            val i = Intent(context, ConsultantQAAnswerActivity::class.java)
            i.putExtra("id", id)
            i.putExtra("isDrafts", isDrafts)
            launcher?.launch(i)
        }
    }


}
