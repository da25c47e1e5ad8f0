/*
 * Shows the answers of one evaluation, found by the sn extra, and lets the consultant accept or
 * refuse it. start puts sn into the Intent and launches it through the caller's
 * ActivityResultLauncher. initThis reads sn, registers the ConsultantArrangeVM observers, builds
 * the list and then requests the evaluations. A successful accept or refuse, reported through
 * LiveData, closes the screen with RESULT_OK.
 */
package io.psychology.consult.ui.consultant.arrange

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.tencent.qcloud.tuicore.util.ToastUtil
import io.cxz.common.base.BaseVMActivity
import io.cxz.common.net.state.RespState
import io.psychology.consult.R
import io.psychology.consult.databinding.ActivityConsultantPsychologcialEvaluationResultBinding
import io.psychology.consult.dialog.schedule.CenterTipWithCancelConfirmDialog
import io.psychology.consult.dto.req.RefuseReq
import io.psychology.consult.ui.consultant.arrange.adapter.ConsultantPsychologicalEvaluationResultAdapter
import io.psychology.consult.vm.ConsultantArrangeVM

class PsychologicalEvaluationResultActivity :
    BaseVMActivity<ActivityConsultantPsychologcialEvaluationResultBinding, ConsultantArrangeVM>() {
    lateinit var adapter: ConsultantPsychologicalEvaluationResultAdapter
    /**
     * Set once in initData from the SN extra and reused by the load, accept and refuse calls.
     */
    private lateinit var sn: String

    companion object {
        const val SN = "sn"

        /**
         * The caller's launcher callback receives whatever result the success observers set.
         */
        fun start(context: Context, sn: String, launcher: ActivityResultLauncher<Intent>) {
            val intent = Intent(context, PsychologicalEvaluationResultActivity::class.java)
            intent.putExtra(SN, sn)
            launcher.launch(intent)
        }
    }

    override fun initThis(savedInstanceState: Bundle?) {
        super.initThis(savedInstanceState)
        setTitleLayout(R.string.btnConsult) { onBackPressed() }
        initData()
        initView()
        // Runs last because it needs sn from initData, and its rows are drawn through the adapter
        // built in initView.
        vm.getEvaluations(sn)
    }

    private fun initData() {
        // The !! throws if the extra is absent, so the activity must be started with SN set, as
        // start does.
        sn = intent.getStringExtra(SN)!!
        vm.apply {
            evaluateListLiveData.observe(this@PsychologicalEvaluationResultActivity) {
                adapter.notifyDataSetChanged()
            }
            evaluationViewed.observe(this@PsychologicalEvaluationResultActivity) {
                // Accept and refuse both return RESULT_OK, so the caller cannot tell them apart by
                // result code; on failure the screen stays open and shows the message, and leaving
                // with back returns the default canceled result.
                if (it.state == RespState.STATE_SUCCESS) {
                    setResult(Activity.RESULT_OK)
                    finish()
                } else {
                    ToastUtil.toastLongMessage(it.msg)
                }
            }
            evaluationRefuse.observe(this@PsychologicalEvaluationResultActivity) {
                if (it.state == RespState.STATE_SUCCESS) {
                    setResult(Activity.RESULT_OK)
                    finish()
                } else {
                    ToastUtil.toastLongMessage(it.msg)
                }
            }
        }
    }

    private fun initView() {
        adapter = ConsultantPsychologicalEvaluationResultAdapter(
            R.layout.item_consultant_psychological_evaluation_result,
            vm.evaluateListData
        )
        vb.rvContent.layoutManager = LinearLayoutManager(mContext)
        vb.rvContent.adapter = adapter
        vb.tvViewed.setOnClickListener {
            // Accepting asks for confirmation first; the VM call runs only from the dialog's
            // confirm callback.
            CenterTipWithCancelConfirmDialog.create("您是否同意进行咨询", "提示") {
                vm.evaluationViewed(sn)
            }.show(supportFragmentManager, "CenterTipWithCancelConfirmDialog")
        }
        vb.tvRefused.setOnClickListener {
            // Refusing sends its request at once, with no confirmation dialog.
            vm.evaluationRefuse(sn, RefuseReq(""))
        }
    }

    override fun setLayoutRes(): Int {
        return R.layout.activity_consultant_psychologcial_evaluation_result
    }

    override fun initVM(): ConsultantArrangeVM {
        return ViewModelProvider(mActivity)[ConsultantArrangeVM::class.java]
    }
}
