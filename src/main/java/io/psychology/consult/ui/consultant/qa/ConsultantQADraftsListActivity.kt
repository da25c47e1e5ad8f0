/*
 * Lists saved draft answers and lets each one be edited or deleted. Every reload goes through
 * ConsultantQAVM: page is reset to 1 and getAnswersList(0) is called. The askListData observer
 * then stops the refresh spinner and redraws the adapter, which reads vm.askList directly. Reloads
 * come from pull-to-refresh, from a delete result and from the edit screen returning RESULT_OK.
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
import callback.DialogAction
import io.psychology.consult.ui.consultant.qa.adapter.ConsultantQADraftsAdapter
import io.psychology.consult.vm.ConsultantQAVM
import loadmore.EmptyLoadMoreView

class ConsultantQADraftsListActivity : BaseVMActivity<ActivityQADraftsListBinding, ConsultantQAVM>() {

    /**
     * Read and written only through getTag and setTag.
     */
    private var tag: ArrayList<String> = arrayListOf()
    private lateinit var adapter: ConsultantQADraftsAdapter
    private lateinit var launcher: ActivityResultLauncher<Intent>
    override fun setLayoutRes(): Int {
        return R.layout.activity_q_a_drafts_list
    }

    override fun initVM(): ConsultantQAVM {
        return ViewModelProvider(mActivity)[ConsultantQAVM::class.java]
    }

    override fun initThis(savedInstanceState: Bundle?) {
        // Registered before super.initThis, during creation, because the Activity Result API
        // requires registration before the activity is started. It reloads the first page only
        // when the edit screen reports RESULT_OK.
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                vb.srl.isRefreshing = true
                vm.page = 1
                vm.getAnswersList(0)
            }
        }
        super.initThis(savedInstanceState)
        setTitleLayout(getString(R.string.q_a_drafts)) {
            onBackPressed()
        }
        initView()
        initData()
    }


    private fun initView() {
        vb.srl.setOnRefreshListener {
            vm.page = 1
            vm.getAnswersList(0)
        }
        // The adapter holds the same vm.askList instance, so refilling that list in the view model
        // and calling notifyDataSetChanged is enough to update the rows.
        adapter = ConsultantQADraftsAdapter(R.layout.item_q_a_drafts_list, vm.askList).apply {
            addChildClickViewIds(R.id.tv_delete, R.id.tv_edit)
            setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.tv_delete -> {
                        ConfirmDialog.newInstance("提示","您是否确定删除？","取消","确定")
                            .setDialogListener(object :DialogAction{
                                override fun onCancel() {
                                }

                                override fun onConfirm() {
                                    // Deletion is keyed by answer_id, while editing below passes
                                    // ask_record_id; the list reloads when delResult fires.
                                    vm.delDraftAsk(vm.askList[position].answer_id)
                                }
                            })
                            .show(supportFragmentManager, "ConfirmDialog")
                    }

                    R.id.tv_edit -> {
                        val answerId = vm.askList[position].ask_record_id
                        // Started through launcher so that a RESULT_OK from the answer screen
                        // triggers the first-page reload registered above.
                        ConsultantQAAnswerActivity.start(this@ConsultantQADraftsListActivity, answerId, launcher, true)

                    }
                }
            }
            loadMoreModule.apply {
                // Load-more is switched off here, so the listener that increments page stays idle
                // while it is off.
                isEnableLoadMore = false
                loadMoreView = EmptyLoadMoreView()
                setOnLoadMoreListener {
                    vm.page += 1
                    vm.getAnswersList(0)
                }
            }
        }
        vb.rvMach.layoutManager = LinearLayoutManager(mContext)
        vb.rvMach.adapter = adapter
    }

    fun getTag(): ArrayList<String> {
        return tag
    }

    fun setTag(value: ArrayList<String>) {
        tag = value
    }

    private fun initData() {
        // The first request uses vm.page as the view model holds it. The spinner stays on until
        // askListData emits. The observer is added after the call, which still works because
        // LiveData hands its latest value to an observer once the owner is active.
        vb.srl.isRefreshing = true
        vm.getAnswersList(0)
        vm.askListData.observe(this) {
            vb.srl.isRefreshing = false
            // Ends any pending load-more state before the rows are redrawn.
            adapter.loadMoreModule.loadMoreComplete()
            adapter.notifyDataSetChanged()
        }
        vm.delResult.observe(this) {
            vb.srl.isRefreshing = true
            vm.page = 1
            vm.getAnswersList(0)
        }
    }
    companion object{
        fun start(context: Context){
            context.startActivity(
                Intent(context,ConsultantQADraftsListActivity::class.java)
            )
        }
    }

}
