/*
 * Hub screen for a consultant's question-and-answer record. It shows the consultant's photo and
 * name from AccountInfo, opens the drafts, under-review, audit-failed and free or paid question
 * lists, and fills its counters from one statistics request. initData observes askStatisticsResult
 * before calling getAskStatistics, and the observer writes all counters at once.
 */
package io.psychology.consult.ui.consultant.qa

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelProvider
import app.account.AccountInfo
import image.ImageLoader
import io.cxz.common.base.BaseVMActivity
import io.psychology.consult.R
import io.psychology.consult.databinding.ActivityConsultantQARecordBinding
import io.psychology.consult.vm.ConsultantQAVM

class ConsultantQARecordActivity : BaseVMActivity<ActivityConsultantQARecordBinding, ConsultantQAVM>() {

    private lateinit var launcher: ActivityResultLauncher<Intent>

    override fun setLayoutRes(): Int {
        return R.layout.activity_consultant_q_a_record
    }

    override fun initVM(): ConsultantQAVM {
        return ViewModelProvider(mActivity)[ConsultantQAVM::class.java]
    }

    override fun initThis(savedInstanceState: Bundle?) {
        super.initThis(savedInstanceState)
        setTitleLayout("问答记录") {
            onBackPressed()
        }
        initView()
        initData()
    }

    private fun initView() {
        // consultantInfo may be null; the safe calls then pass null to ImageLoader and to the name
        // view.
        val iconUrl = AccountInfo.consultantInfo?.photo
        ImageLoader.load(iconUrl,vb.ivHead,R.drawable.ic_head_def)
        vb.tvName.text = AccountInfo.consultantInfo?.real_name
        vb.llDraftsNum.setOnClickListener {
            ConsultantQADraftsListActivity.start(mContext)
        }
        vb.llUnderReview.setOnClickListener {
            ConsultantQAUnderReviewListActivity.start(mContext)
        }
        vb.llAuditFailed.setOnClickListener {
            ConsultantQAAuditFailedListActivity.start(mContext)
        }
        vb.llFreeQuestions.setOnClickListener {
            // One list screen serves both kinds of question: true opens free questions and false
            // opens paid ones.
            ConsultantQARecordListActivity.start(mContext,true)
        }
        vb.llPaymentProblem.setOnClickListener {
            ConsultantQARecordListActivity.start(mContext,false)
        }
    }

    /**
     * Suppressed because the total is displayed by concatenating a slash in code.
     */
    @SuppressLint("SetTextI18n")
    private fun initData() {
        vm.askStatisticsResult.observe(this){
            it.data?.apply {
                vb.tvQaNum.text = answered.toString()
                // Answered and total go to two views; for example, 4 answered of 10 shows "4" and
                // "/10".
                vb.tvQaNum2.text = "/$total"
                vb.tvDraftsNum.text = draft.toString()
                vb.tvUnderReview.text = auditing.toString()
                vb.tvAuditFailed.text = not_accept.toString()
                vb.tvFreeQuestions.text = free.toString()
                // The paid count is derived rather than read: a total of 10 with 3 free shows 7.
                vb.tvPaymentProblem.text = (total - free).toString()
            }
        }
        vm.getAskStatistics()
    }

    companion object{
        fun start(context: Context){
            context.startActivity(
                Intent(context,ConsultantQARecordActivity::class.java)
            )
        }
    }

}
