/*
 * Shows a paged, pull-to-refresh list of the user's ask drafts from QAVM. The adapter is built
 * over vm.askList itself, so each askListData emission only has to end the refresh or load-more
 * state and redraw. Load-more raises vm.page, while refresh, a confirmed delete (via
 * DelConfirmListener and delResult) and an OK result from the detail screen all reset page to 1
 * and refetch. The result launcher must exist before initView, because the adapter gets it.
 */
package io.psychology.consult.ui.qa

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
import io.psychology.consult.ui.qa.adapter.QADraftsAdapter
import io.psychology.consult.vm.QAVM
import loadmore.EmptyLoadMoreView

class QADraftsListActivity:BaseVMActivity<ActivityQADraftsListBinding, QAVM>() {
    private lateinit var adapter: QADraftsAdapter
    var tag: ArrayList<String> = arrayListOf()

    /**
     * Shared by item taps and by the adapter, so that any screen opened from here that returns
     * RESULT_OK triggers a reload.
     */
    private lateinit var launcher: ActivityResultLauncher<Intent>

    private fun initData(){
        vb.srl.isRefreshing = true
        vm.getMineAskList(null,0)

        // The list has already been filled in vm.askList, so this observer only clears the
        // spinner, ends load-more and redraws everything.
        vm.askListData.observe(this) {
            vb.srl.isRefreshing = false
            adapter.loadMoreModule.loadMoreComplete()
            adapter.notifyDataSetChanged()
        }

        // After a delete, positions have shifted, so the list is fetched again from the first page
        // rather than patched.
        vm.delResult.observe(this){
            vb.srl.isRefreshing = true
            vm.page = 1
            vm.getMineAskList(null,0)
        }
    }

    override fun initThis(bundle: Bundle?) {
        // Registered before super.initThis and initView, since the adapter takes this launcher in
        // its constructor and a lateinit read before assignment would throw.
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                vb.srl.isRefreshing = true
                vm.page = 1
                vm.getMineAskList(null,0)
            }
        }

        super.initThis(bundle)
        val title = getString(R.string.q_a_drafts)
        setTitleLayout(title){
            onBackPressed()
        }
        initView()
        initData()
    }


    private fun initView(){

        // Pull-to-refresh restarts paging at page 1; the spinner is cleared by the askListData
        // observer.
        vb.srl.setOnRefreshListener {
            vm.page = 1
            vm.getMineAskList(null,0)
        }

        // The adapter holds the same list object as vm.askList, which is why notifyDataSetChanged
        // is enough after each fetch.
        adapter = QADraftsAdapter(
            R.layout.item_q_a_drafts_list,
            vm.askList, launcher,
            object : QADraftsAdapter.OnDelListener {
                override fun onDelete(position: Int) {
                    // Deletion waits for the user to confirm; DelConfirmListener keeps the tapped
                    // position until then.
                    ConfirmDialog.newInstance(
                        "提示",
                        "您是否确定删除？",
                        "取消", "确定"
                    ).setDialogListener(DelConfirmListener(this@QADraftsListActivity,position))
                        .show(supportFragmentManager, "ConfirmDialog")
                }
            })
        adapter.addChildClickViewIds(R.id.iv_collect, R.id.iv_share)
        // The item's id is read from vm.askList at the tapped position, so the list and the
        // adapter must stay in step.
        adapter.setOnItemClickListener{ _, _, position ->
            QADetailContentActivity.startForResult(
                mContext,
                vm.askList[position].id,
                launcher
            )
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            when(view.id) {
                R.id.iv_collect -> {
                }
                R.id.iv_share -> {

                }
            }
        }

        // Load-more only fires once the list fills the screen, so a short first page does not
        // immediately request page 2.
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        adapter.loadMoreModule.loadMoreView = EmptyLoadMoreView()
        adapter.loadMoreModule.setOnLoadMoreListener {
            // Each load-more asks for the next page; the adapter presumably appends it through the
            // shared list.
            vm.page++
            vm.getMineAskList(null,0)
        }

        vb.rvMach.layoutManager = LinearLayoutManager(mContext)
        vb.rvMach.adapter = adapter

    }

    override fun setLayoutRes(): Int = R.layout.activity_q_a_drafts_list

    override fun initVM(): QAVM =ViewModelProvider(mActivity)[QAVM::class.java]

    companion object DraftsListLauncher {
        fun start(context: Context){
            context.startActivity(Intent(context,QADraftsListActivity::class.java))
        }
    }
}
