/*
 * Runs a paged questionnaire. The launch Intent carries a cancel flag, the shared ConsultVM loads
 * the questions, and the screen builds one ConsultQuestionFragment per question into a pager that
 * the user cannot swipe. Observers are registered before the load and drive the screen: the
 * question list fills the fragment array and the progress counters, next moves the pager, and any
 * answerData emission opens the result screen. loadQuestion is called last, after the observers
 * and the adapter exist.
 */
package io.psychology.consult.ui.consult

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.tencent.qcloud.tuicore.util.ToastUtil
import io.cxz.common.base.BaseVMActivity
import io.cxz.common.net.state.RespState
import io.psychology.consult.R
import io.psychology.consult.adapter.DefPageAdapter
import io.psychology.consult.databinding.ActivityConsultQuestionBinding
import io.psychology.consult.vm.ConsultVM

class ConsultQuestionActivity : BaseVMActivity<ActivityConsultQuestionBinding, ConsultVM>() {
    private lateinit var adapter: DefPageAdapter
    /**
     * Question fragments keyed by zero-based question index. DefPageAdapter is given this same
     * array, so filling it and then notifying the adapter updates the pager.
     */
    private val fragments = SparseArray<Fragment>()

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    private fun initData() {
        vm.questionsData.observe(this) {
            when (it.state) {
            RespState.STATE_SUCCESS -> {
                // 返回数据成功
                val count = vm.questionsData.value?.data?.size!!
                val page = vm.next.value!! + 1

                vb.tvCurrent.text = page.toString()
                vb.tvTotal.text = "/$count"
                vb.progress.max = count
                vb.progress.progress = page
                // put replaces the entry at an existing index, so a repeated success rebuilds the
                // fragments instead of adding more.
                it.data?.forEachIndexed { index, quest ->
                    fragments.put(index,
                        ConsultQuestionFragment.newInstance(quest.id))
                }
                adapter.notifyDataSetChanged()
            }
            RespState.STATE_ERROR -> {
                // A load error shows the message and closes the questionnaire.
                ToastUtil.toastLongMessage(it.msg)
                finish()
            }
            else -> {}
        }
        }
        // Any emission, whatever its content, opens the result screen and ends this one.
        vm.answerData.observe(this) {
            ConsultResultActivity.start(mActivity)
            finish()
        }
        // next is a zero-based page index, so the pager gets it unchanged while the counter and
        // progress show it plus one.
        vm.next.observe(this) {
            vb.vpQuestion.currentItem = it
            vb.tvCurrent.text = (it + 1).toString()
            vb.progress.progress = (it + 1)
        }
    }

    private fun initView() {
        adapter = DefPageAdapter(mActivity, fragments)
        vb.vpQuestion.adapter = adapter
        // 禁用用户左右滑动
        vb.vpQuestion.isUserInputEnabled = false

        vb.btnClose.setOnClickListener {
            onBackPressed()
        }
    }

    override fun initThis(bundle: Bundle?) {
        super.initThis(bundle)
        // Read before the load because loadQuestion receives it.
        cancelAnswer = intent.getBooleanExtra(CANCEL_ANSWER, false)
        initData()
        initView()
        vm.loadQuestion(cancelAnswer)
    }

    override fun initVM(): ConsultVM {
        // Scoped to the activity, so fragments that request ConsultVM with mActivity get this same
        // instance.
        return ViewModelProvider(mActivity).get(ConsultVM::class.java)
    }

    override fun setLayoutRes(): Int {
        return R.layout.activity_consult_question
    }

    private var cancelAnswer = false

    companion object {
        const val CANCEL_ANSWER = "cancelAnswer"

        /**
         * cancelAnswer defaults to false and is read back in initThis.
         */
        fun start(context: Context, cancelAnswer: Boolean = false) {
            val intent = Intent(context, ConsultQuestionActivity::class.java)
            intent.putExtra(CANCEL_ANSWER, cancelAnswer)
            context.startActivity(intent)
        }
    }
}
