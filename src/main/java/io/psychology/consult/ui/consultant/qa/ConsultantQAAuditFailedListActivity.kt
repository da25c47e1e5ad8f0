/*
 * Shows a pull-to-refresh list of answers fetched through ConsultantQAVM.getAnswersList(6), where
 * each row can be reopened for editing or discarded. The view model holds the paging state in page
 * and the rows in askList. This activity resets page to 1 and refetches after a refresh gesture,
 * after an OK result from the edit screen, or after a delete result with code 0. Edits go through
 * a shared result launcher, and discards go through a confirm dialog whose listener calls
 * delAnswer.
 */
package io.psychology.consult.ui.consultant.qa

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import io.cxz.common.base.BaseVMActivity
import io.psychology.consult.R
import io.psychology.consult.databinding.ActivityQADraftsListBinding
import io.psychology.consult.dialog.ConfirmDialog
import io.psychology.consult.dto.req.DiscardAnswerReq
import io.psychology.consult.ui.consultant.qa.adapter.ConsultantQAAuditReviewAdapter
import io.psychology.consult.vm.ConsultantQAVM
import loadmore.EmptyLoadMoreView
import callback.DialogAction

class ConsultantQAAuditFailedListActivity : BaseVMActivity<ActivityQADraftsListBinding, ConsultantQAVM>() {
    private lateinit var adapter: ConsultantQAAuditReviewAdapter
    /**
     * Handed to both the adapter and the edit screen, so an OK result from either path triggers a
     * reload.
     */
    private lateinit var launcher: ActivityResultLauncher<Intent>

    override fun initVM(): ConsultantQAVM {
        return ViewModelProvider(mActivity)[ConsultantQAVM::class.java]
    }

    override fun setLayoutRes() = R.layout.activity_q_a_drafts_list

    override fun initThis(bundle: Bundle?) {
        // Registered before super.initThis and before initView because the adapter constructor
        // reads this lateinit field, and reading it earlier would throw. An OK result resets
        // paging to page 1 so the reload starts from the top.
        launcher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    vb.srl.isRefreshing = true
                    vm.page = 1
                    vm.getAnswersList(6)
                }
            }
        super.initThis(bundle)
        setTitleLayout("审核未通过") {
            onBackPressed()
        }
        initView()
        initData()
    }

    private fun initData() {
        vb.srl.isRefreshing = true
        vm.getAnswersList(6)
        // Each new list emission stops the refresh spinner and ends the pending load-more state
        // before redrawing the rows.
        vm.askListData.observe(this) {
            vb.srl.isRefreshing = false
            adapter.loadMoreModule.loadMoreComplete()
            adapter.notifyDataSetChanged()
        }
        vm.askListData.observe(this) {
            adapter.notifyDataSetChanged()
        }
        // Only a response with code 0 reloads; any other code leaves the list as it is.
        vm.delResult.observe(this) {
            if (it.code == 0) {
                vb.srl.isRefreshing = true
                vm.page = 1
                vm.getAnswersList(6)
            }
        }
    }

    private fun initView() {
        vb.srl.setOnRefreshListener {
            vm.page = 1
            vm.getAnswersList(6)
        }

        adapter = ConsultantQAAuditReviewAdapter(
            R.layout.item_consultant_q_a_audit_failed_list,
            vm.askList, launcher, AuditReviewListener()
        )
        adapter.addChildClickViewIds(R.id.tv_give_up, R.id.tv_edit)
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.tv_edit -> {
                    val id = vm.askList[position].ask_record_id

                    ConsultantQAAnswerActivity.start(this, id, launcher)
                }
                // Discard asks for confirmation first, and the listener receives the row position
                // so it can look up the record once the user confirms.
                R.id.tv_give_up -> ConfirmDialog.newInstance(
                    "提示",
                    "您是否确定放弃回答？",
                    "取消",
                    "确定"
                )
                    .setDialogListener(DiscardDialogListener(this, position))
                    .show(supportFragmentManager, "ConfirmDialog")

            }
        }
        adapter.loadMoreModule.isEnableLoadMore = false
        adapter.loadMoreModule.loadMoreView = EmptyLoadMoreView()
        // Advances page before fetching, so the next call asks for the following page; a refresh
        // sets it back to 1.
        adapter.loadMoreModule.setOnLoadMoreListener {
            vm.page++
            vm.getAnswersList(6)
        }
        vb.rvMach.layoutManager = LinearLayoutManager(mContext)
        vb.rvMach.adapter = adapter
    }

    class AuditReviewListener : ConsultantQAAuditReviewAdapter.OnDelListener
    private class DiscardDialogListener(
        private val activity: ConsultantQAAuditFailedListActivity,
        private val position: Int
    ) : DialogAction {
        override fun onCancel() {

        }

        /**
         * Reads the record id from askList at confirm time and sends a discard request. The
         * outcome arrives through the delResult observer, which reloads page 1.
         */
        override fun onConfirm() {
            val id = activity.vm.askList[position].ask_record_id

            activity.vm.delAnswer(id, DiscardAnswerReq(true))
        }

    }

    companion object {
        fun start(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    ConsultantQAAuditFailedListActivity::class.java
                )
            )
        }
    }
}
