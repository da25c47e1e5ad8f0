/*
 * Lists the consultant's answers that are under review and lets the consultant recall or give up
 * each one. Every fetch calls vm.getAnswersList(4) and uses vm.page for paging: pull-to-refresh
 * resets the page to 1, and load-more increments it. The adapter is built on vm.askList, and
 * observers on askListData redraw it when new data arrives. A row action opens a confirm dialog
 * whose listener calls vm.delAnswer. When delResult fires, the first page is reloaded.
 */
package io.psychology.consult.ui.consultant.qa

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
import io.psychology.consult.ui.consultant.qa.adapter.ConsultantQAUnderReviewAdapter
import io.psychology.consult.vm.ConsultantQAVM

import loadmore.EmptyLoadMoreView
import callback.DialogAction

/**
 * Title 心理咨询人员端-问答-审核中列表页面
 * Description 心理咨询人员端-问答-审核中列表页面
 */
class ConsultantQAUnderReviewListActivity: BaseVMActivity<ActivityQADraftsListBinding, ConsultantQAVM>()  {
    companion object UnderReviewListStarter {
        fun start(context: Context) {
            context.startActivity(Intent(context, ConsultantQAUnderReviewListActivity::class.java))
        }
    }
    private lateinit var adapter: ConsultantQAUnderReviewAdapter
    private lateinit var launcher: ActivityResultLauncher<Intent>
    override fun initThis(savedInstanceState: Bundle?) {
        this.launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {result ->
            if (result.resultCode == RESULT_OK) {
                vb.srl.isRefreshing = false
                adapter.loadMoreModule.loadMoreComplete()
                adapter.notifyDataSetChanged()
            }
        }
        super.initThis(savedInstanceState)
        this.setTitleLayout("审核中") {
            onBackPressed()
        }
        initView()
        initData()
    }

    override fun initVM(): ConsultantQAVM {
        return ViewModelProvider(mActivity)[ConsultantQAVM::class.java]
    }

    override fun setLayoutRes(): Int {
        return R.layout.activity_q_a_drafts_list
    }

    private fun initData() {
        vb.srl.isRefreshing = true
        vm.getAnswersList(4)

        // Each emitted list stops the refresh spinner, finishes the load-more state and redraws
        // the whole list.
        vm.askListData.observe(this) {
            vb.srl.isRefreshing = false
            adapter.loadMoreModule.loadMoreComplete()
            adapter.notifyDataSetChanged()
        }

        vm.askListData.observe(this) {
            adapter.notifyDataSetChanged()
        }

        // Reload the first page once an answer has been removed
        vm.delResult.observe(this) {
            vb.srl.isRefreshing = true
            // Paging restarts from 1, so the list is rebuilt from the first page after a removal.
            vm.page = 1
            vm.getAnswersList(4)
        }
    }

    private fun initView() {
        vb.srl.setOnRefreshListener {
            // A swipe refresh always starts paging again from page 1.
            vm.page = 1
            vm.getAnswersList(4)
        }
        // The dialog listeners later read vm.askList at the adapter position, so the adapter's
        // rows and vm.askList must stay in the same order.
        adapter = ConsultantQAUnderReviewAdapter(R.layout.item_consultant_q_a_under_review_list, vm.askList)
        // Only these two child views are routed to the child click listener below.
        adapter.addChildClickViewIds(R.id.tv_recall, R.id.tv_give_up)
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.tv_recall -> {
                    // Recall goes through DeleteAnswerListener, which sends
                    // DiscardAnswerReq(false).
                    ConfirmDialog.newInstance("提示", "您是否确定删除？", "取消", "确定").setDialogListener(
                        DeleteAnswerListener(
                            this,
                            position
                        )
                    ).show(supportFragmentManager, "ConfirmDialog")
                }
                R.id.tv_give_up -> {
                    // Give up goes through DiscardAnswerListener, which sends
                    // DiscardAnswerReq(true). The row position is captured when the dialog opens.
                    ConfirmDialog.newInstance("提示", "您将放弃回答这个问题，之前的回答会被一并删除，如果您想重新回答请店撤回重答。？", "取消", "确定").setDialogListener(
                        DiscardAnswerListener(
                            this,
                            position
                        )
                    ).show(supportFragmentManager, "ConfirmDialog")
                }
            }
        }
        // Load-more is not triggered while the first page does not fill the screen.
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        adapter.loadMoreModule.loadMoreView = EmptyLoadMoreView()
        adapter.loadMoreModule.setOnLoadMoreListener {
            // The page is incremented before the request is made. For example, after page 1 has
            // loaded, reaching the end requests page 2.
            vm.page++
            vm.getAnswersList(4)
        }
        vb.rvMach.layoutManager = LinearLayoutManager(mContext)
        vb.rvMach.adapter = adapter
    }

    //放弃回答
    class DiscardAnswerListener(private val activity: ConsultantQAUnderReviewListActivity, private val position: Int): DialogAction {

        /**
         * Cancelling only dismisses the dialog; nothing is sent.
         */
        override fun onCancel() {

        }

        override fun onConfirm() {
            // The record id is looked up at confirm time, using the position stored when the
            // dialog was created.
            val askRecordId = activity.vm.askList[position].ask_record_id
            // This is the same call as recall, differing only in passing true; its completion
            // arrives through delResult, which reloads page 1.
            activity.vm.delAnswer(askRecordId, DiscardAnswerReq(true))
        }
    }

    //撤回回答
    class DeleteAnswerListener(private val activity: ConsultantQAUnderReviewListActivity, private val position: Int): DialogAction {
        override fun onCancel() {

        }

        override fun onConfirm() {
            val askRecordId = activity.vm.askList[position].ask_record_id
            // Passing false separates recall from give up.
            activity.vm.delAnswer(askRecordId, DiscardAnswerReq(false))
        }
    }

}
