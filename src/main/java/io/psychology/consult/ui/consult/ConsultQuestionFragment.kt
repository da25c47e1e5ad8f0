/*
 * Shows one question from the shared ConsultVM, found by the id in the fragment arguments, with
 * its answers in a RecyclerView and previous/next buttons. Tapping an answer changes the answers'
 * selected flags, refreshes the list and re-checks vm.canNext to show or hide the next button. The
 * previous and next buttons delegate to the VM, whose next value the host activity observes to
 * turn the page. On the last question, next becomes a submit that goes through lastQuestion, which
 * can stop for a confirmation dialog before commitAnswer. initData must run before initView,
 * because initView reads question and adapter.
 */
package io.psychology.consult.ui.consult

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import io.cxz.common.base.BaseVMFragment
import io.psychology.consult.R
import io.psychology.consult.databinding.FragmentConsultQuestionBinding
import io.psychology.consult.dialog.BottomTipDialog
import io.psychology.consult.dialog.ErrorTipDialog
import io.psychology.consult.dto.resp.QuestionResp
import io.psychology.consult.ui.consult.adapter.AnswerAdapter
import io.psychology.consult.vm.ConsultVM
import kotlin.math.max
import callback.DialogAction
import app.util.DpUtil

class ConsultQuestionFragment : BaseVMFragment<FragmentConsultQuestionBinding, ConsultVM>() {
    private var question: QuestionResp? = null
    private var currentId = 0
    private lateinit var adapter: AnswerAdapter

    /**
     * 获取最长答案，以较长的答案撑开item
     */
    private val maxWidth: Float
        get() {
            // The longest answer is chosen by character count, and on a tie the first one is kept.
            // It is measured with a throwaway TextView at 13sp.
            var maxStr = ""
            question?.answers?.forEach {
                if (it.text.length > maxStr.length) {
                    maxStr = it.text
                }
            }
            val textView = TextView(mContext)
            textView.textSize = 13f
            val paint = textView.paint
            // Adds 52dp for the item's side margins, then clamps the result. With a 1080px screen
            // at density 3 (52dp = 156px), a 1000px text gives 1156, which is wider than the
            // screen, so the width is 1080 − 156 = 924. A 150px text gives 306, which is raised to
            // the 400px minimum.
            val maxP = paint.measureText(maxStr) + DpUtil.dpToPxFloat(52f)
            // 答案item宽度最大有左右大概24dp的边距
            return if (maxP > ScreenUtils.getScreenWidth()) ScreenUtils.getScreenWidth() - DpUtil.dpToPxFloat(52f) else max(maxP, 400f)
        }

    private fun initData() {
        // The !! throws if the fragment has no arguments, while a missing key yields 0.
        currentId = arguments?.getInt(QUESTION_ID, 0)!!
        question = vm.getQuestion(currentId)
        adapter = AnswerAdapter(R.layout.item_answer, question?.answers)
        adapter.setOnItemClickListener { _, _, position ->
            // 多选切换选中状态，单选则只选中点击项
            question?.answers?.let {
                if (question?.multiple == true) {
                    // Multiple choice toggles only the tapped answer, while single choice marks
                    // the tapped answer and clears every other one.
                    it[position].selected = !it[position].selected
                } else {
                    it.forEachIndexed { index, answer ->
                        answer.selected = index == position
                    }
                }
                adapter.notifyDataSetChanged()
            }

            // Runs after every tap because the selection can change what canNext returns.
            updateState()
        }
    }

    private fun initView() {
        question?.apply {
            // More than 6 answers switch to a two-column grid. For example, a 1080px screen at
            // density 3 gives (1080 − 144) / 2 = 468px per item.
            if (answers.size > 6)  {
                // 宽度为屏幕宽度-左右边距后的一半 即为两个item
                adapter.viewWidth = ((ScreenUtils.getScreenWidth() - DpUtil.dpToPxFloat(48f)) / 2f).toInt()
                vb.rvAnswer.layoutManager = GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false)
            } else {
                // 答案item宽度最大有左右大概24dp的边距
                adapter.viewWidth = maxWidth.toInt()
                vb.rvAnswer.layoutManager = LinearLayoutManager(mContext)
            }
        }
        vb.rvAnswer.adapter = adapter
        vb.tvQuestionTitle.text = question?.question
        vb.ivMulChoice.visibility = if (question?.multiple == true) View.VISIBLE else View.GONE
        // The last-question tip and button label are set once, when the view is built.
        vb.tvLastTip.visibility = if (vm.isLast(currentId)) View.VISIBLE else View.GONE
        vb.btnNext.setText(if (vm.isLast(currentId)) R.string.commitAnswer else R.string.nextQuestion)
        vb.btnNext.setOnClickListener {
            // A tap does nothing while canNext is false.
            if (vm.canNext(currentId)) {
                if (vm.isLast(currentId)) {
                    // 最后一题提交问题
                    lastQuestion()
                } else {
                    vm.nextQuestion(currentId)
                }
            }
        }
        vb.btnPre.setOnClickListener {
            vm.preQuestion(currentId)
        }
        updateState()
    }

    private fun lastQuestion() {
        // Only the fourth answer (index 3) decides whether the confirmation dialog appears.
        // Otherwise the answers are submitted immediately.
        val selected = question?.answers?.get(3)?.selected == true
        if (selected) {
            val dialog = BottomTipDialog.newInstance(
                getString(R.string.titleQuestionLastSelect),
                getString(R.string.contentQuestionLastSelect),
                getString(R.string.yesQuestionLastSelect),
                getString(R.string.noQuestionLastSelect)
            )
            dialog.setAction(object : DialogAction {
                // Cancel clears that fourth selection and refreshes the list without submitting.
                // updateState is not called here.
                override fun onCancel() {
                    question?.answers?.getOrNull(3)?.selected = false
                    adapter.notifyDataSetChanged()
                    dialog.dismiss()
                }

                // Confirm shows an error tip and does not submit.
                override fun onConfirm() {
                    val errMsg = getString(R.string.errQuestionLastSelect)
                    ErrorTipDialog.newInstance(errMsg).show(childFragmentManager, "questionErrTip")
                    dialog.dismiss()
                }
            })
            dialog.show(childFragmentManager, "questionLastTip")
        } else {
            // After submission, the host activity's answerData observer opens the result screen.
            vm.commitAnswer()
        }
    }

    /**
     * Called from initView and after each answer tap. The button visibility is not refreshed
     * anywhere else in this file.
     */
    private fun updateState() {
        vb.btnPre.visibility = if (vm.isFirst(currentId)) View.INVISIBLE else View.VISIBLE // 首个不显示上一题按钮而不是GONE防止影响其他控件位置
        vb.btnNext.visibility = if (vm.canNext(currentId)) View.VISIBLE else View.INVISIBLE // 不可下一题时隐藏按钮
    }

    override fun initThis(bundle: Bundle?) {
        super.initThis(bundle)
        initData()
        initView()
    }

    override fun initVM(): ConsultVM {
        // Uses the activity scope, so the host activity and every question page share one
        // ConsultVM.
        return ViewModelProvider(mActivity).get(ConsultVM::class.java)
    }

    override fun setLayoutRes(): Int {
        return R.layout.fragment_consult_question
    }

    companion object {
        private const val QUESTION_ID = "questionId"

        /**
         * The id is stored in the arguments, and initData reads it back to look up the question.
         */
        fun newInstance(questionId: Int): ConsultQuestionFragment {
            val bundle = Bundle()
            bundle.putInt(QUESTION_ID, questionId)
            val fragment = ConsultQuestionFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
