/*
 * Shows the user's unanswered questions as a paged, pull-to-refresh list backed by the QAVM view
 * model. Every load goes through getMineAskList with the view model's page counter.
 * Pull-to-refresh, a successful delete and an OK result from a launched screen reset the page to
 * 1, while load-more increments it first. The askListData observer stops the refresh and load-more
 * indicators and redraws the list from vm.askList, which the adapter shares. Deletion goes through
 * a confirmation dialog whose listener calls delAsk on this view model.
 */
package io.psychology.consult.ui.qa

import android.annotation.SuppressLint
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
import io.psychology.consult.ui.schedule.adapter.QAUnansweredAdapter
import io.psychology.consult.vm.QAVM
import loadmore.EmptyLoadMoreView

/**
 * 未回答
 */
class QAUnansweredListActivity : BaseVMActivity<ActivityQADraftsListBinding, QAVM>() {

    private lateinit var adapter: QAUnansweredAdapter
    private lateinit var launcher: ActivityResultLauncher<Intent>

    override fun setLayoutRes() = R.layout.activity_q_a_drafts_list

    override fun initVM(): QAVM = ViewModelProvider(mActivity).get(QAVM::class.java)

    override fun initThis(savedInstanceState: Bundle?) {
        // The launcher is created first because initView hands it to the adapter, and reading this
        // lateinit field before assignment would throw.
        launcher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A successful return shows the refresh indicator and reloads from page 1.
                vb.srl.isRefreshing = true
                vm.page = 1
                vm.getMineAskList(null, 2)
            }
        }
        super.initThis(savedInstanceState)
        (getString(R.string.q_a_unanswered)).let { setTitleLayout(it) { onBackPressed() } }

        // initView must run before initData, since the observers call into adapter, which only
        // initView assigns.
        initView()
        initData()
    }

    @SuppressLint("FragmentLiveDataObserve", "NotifyDataSetChanged")
    private fun initData() {
        vb.srl.isRefreshing = true
        vm.getMineAskList(null, 2)
        // Fires for both a reloaded first page and appended pages; because the adapter reads the
        // same list, a full redraw shows either case.
        vm.askListData.observe(this) {
            vb.srl.isRefreshing = false
            adapter.loadMoreModule.loadMoreComplete()
            adapter.notifyDataSetChanged()
        }
        vm.askListData.observe(this) { adapter.notifyDataSetChanged() }
        // 删除提问/回答
        vm.delResult.observe(this, { t ->
            if (t.code == 0) {
                // A code of 0 counts as success, and the list is then reloaded from page 1 instead
                // of removing the row locally.
                vb.srl.isRefreshing = true
                vm.page = 1
                vm.getMineAskList(null, 2)
            }
        })
    }

    @SuppressLint("StringFormatMatches")
    private fun initView() {
        // 下拉刷新监听
        vb.srl.setOnRefreshListener {
            vm.page = 1
            vm.getMineAskList(null, 2)
        }
        // The adapter receives vm.askList itself, so whatever the view model puts in that list
        // appears after notifyDataSetChanged.
        adapter = QAUnansweredAdapter(
            R.layout.item_q_a_unanswered_list,
            vm.askList,
            launcher,
            object : QAUnansweredAdapter.OnDelListener {
                // 删除提问/回答
                override fun onDelete(position: Int) {
                    val confirmDialog = ConfirmDialog.newInstance(
                        "提示",
                        "您是否确定删除？",
                        "取消",
                        "确定"
                    )
                        .setDialogListener(ConfirmDialogListener(this@QAUnansweredListActivity, position))

                    confirmDialog.show(supportFragmentManager, "ConfirmDialog")
                }
            }
        )
        adapter.addChildClickViewIds(R.id.iv_collect, R.id.iv_share)
        // Opens the detail screen for the tapped row's id through the launcher, so that screen
        // returning RESULT_OK refreshes this list.
        adapter.setOnItemClickListener { _, _, position ->
            QADetailContentActivity.startForResult(mContext, vm.askList[position].id, launcher)
        }
        adapter.setOnItemChildClickListener { _, view, position ->
        }
        // 列表加载更多监听
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        adapter.loadMoreModule.loadMoreView = EmptyLoadMoreView()
        // Advances the page before fetching: the first scroll to the end turns page 1 into 2, and
        // any refresh puts it back to 1.
        adapter.loadMoreModule.setOnLoadMoreListener {
            vm.page++
            vm.getMineAskList(null, 2)
        }

        vb.rvMach.layoutManager = LinearLayoutManager(mContext)
        vb.rvMach.adapter = adapter
    }

    companion object {
        fun start(context: Context) =
            context.startActivity(Intent(context, QAUnansweredListActivity::class.java))
    }
}
