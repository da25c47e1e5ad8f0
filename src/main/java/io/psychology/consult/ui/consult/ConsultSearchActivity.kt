/*
 * Lists consultants for a search term with pull-to-refresh and paged load-more, sharing
 * vm.matchList with the adapter so view-model updates only need a notify. Each fetch goes through
 * getConsultantList after consultSearchPage is set: it is reset to 1 on refresh or Enter, and
 * incremented on load-more. Each matchListData emission ends the refresh spinner and tells the
 * load-more module whether more pages remain. collectResult emissions refresh the single row whose
 * index they carry. A term that CozyTipActivity's keyword check matches opens that screen instead
 * of searching.
 */
package io.psychology.consult.ui.consult

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import io.cxz.common.base.BaseVMActivity
import io.psychology.consult.R
import io.psychology.consult.databinding.ActivityConsultSearchBinding
import io.psychology.consult.dialog.consult.BottomShareDialog
import io.psychology.consult.dto.resp.ConsultMachResp
import io.psychology.consult.ui.CozyTipActivity
import io.psychology.consult.ui.schedule.adapter.ConsultSearchAdapter
import io.psychology.consult.ui.ycure.PicShowActivity
import io.psychology.consult.vm.ConsultVM
import loadmore.EmptyLoadMoreView

/**
 * 咨询师检索页
 */
class ConsultSearchActivity : BaseVMActivity<ActivityConsultSearchBinding, ConsultVM>() {
    private lateinit var adapter: ConsultSearchAdapter
    private var launcher: ActivityResultLauncher<Intent>? = null
    override fun initThis(savedInstanceState: Bundle?) {
        super.initThis(savedInstanceState)
        // initView runs before initData here, so the adapter exists before the observers are
        // registered.
        initView()
        initData()
    }

    //region    标准代码段

    /**
     * 标准
     */
    override fun initVM(): ConsultVM {
        return ViewModelProvider(mActivity).get(ConsultVM::class.java)
    }

    /**
     * 标准
     */
    override fun setLayoutRes(): Int {
        return R.layout.activity_consult_search
    }

    /**
     * ①准备数据
     */
    private fun initData() {
        //开始拉取数据
        vb.srl.isRefreshing = true
        // The first load uses an empty term. The spinner is set by hand just before, since no pull
        // started this fetch.
        vm.getConsultantList("")

        vm.matchListData.observe(this) { onListUpdated(it) }
        vm.collectResult.observe(this) { onCollectResult(it) }
    }

    /**
     * 当列表更新时
     */
    private fun onListUpdated(canLoadMore: Boolean) {
        // Clears the spinner whichever way the fetch began. true completes the current load-more
        // so the next scroll can ask for another page; false marks the end so the module stops
        // asking.
        vb.srl.isRefreshing = false
        if (canLoadMore) {
            adapter.loadMoreModule.loadMoreComplete()
        } else {
            adapter.loadMoreModule.loadMoreEnd()
        }
        adapter.notifyDataSetChanged()
    }

    private fun onCollectResult(resp: ConsultMachResp) {
        //刷新这条数据即可
        adapter.notifyItemChanged(resp.index)
    }

    /**
     * ②初始化布局
     */
    private fun initView() {
        vb.srl.setOnRefreshListener {
            // A refresh restarts from page 1 with whatever the box holds, empty or not.
            vm.consultSearchPage = 1
            val str = vb.etSearch.text.toString()
            if (str.isEmpty()) {
                vm.getConsultantList("")
            } else {
                vm.getConsultantList(str)
            }
        }

        adapter = ConsultSearchAdapter(R.layout.item_consult_search, vm.matchList)
        adapter.addChildClickViewIds(R.id.iv_collect, R.id.iv_share, R.id.iv_head)

        // item点击事件（跳转详情）
        adapter.setOnItemClickListener { _, _, position ->
            ConsultInfoActivity.start(mContext, vm.matchList[position].uid)
        }
        // item的view点击事件（收藏、分享、头像）
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.iv_collect -> { //收藏
                    vm.collectConsult(position, vm.matchList[position])
                }
                R.id.iv_head -> {
                    PicShowActivity.launch(mContext, vm.matchList[position].photo)
                }
                R.id.iv_share -> {
                    BottomShareDialog().show(supportFragmentManager, "")
                }
            }
        }

        // With this false, load-more does not fire when a page is too short to fill the screen.
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        adapter.loadMoreModule.loadMoreView = EmptyLoadMoreView()
        adapter.loadMoreModule.setOnLoadMoreListener {
            // The page is advanced before the request, so the view model reads the next page
            // number. The term is reread from the box each time.
            vm.consultSearchPage++
            val str = vb.etSearch.text.toString()
            if (str.isEmpty()) {
                vm.getConsultantList("")
            } else {
                vm.getConsultantList(str)
            }
        }

        vb.rvMach.layoutManager = LinearLayoutManager(mContext)
        vb.rvMach.adapter = adapter

        // 取消
        vb.btnCancel.setOnClickListener {
            finish()
        }

        // 搜索按钮
        vb.etSearch.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                val str = vb.etSearch.text.toString()
                // A matching term opens the tip screen and skips the search. Both paths return
                // false, leaving the key event unconsumed.
                if (CozyTipActivity.containsCozyKeyword(str)) {
                    CozyTipActivity.startCozyTip(this)
                    return@setOnKeyListener false
                }
                // A new term starts over at page 1.
                vm.consultSearchPage = 1
                vm.getConsultantList(str)
            }
            false
        }
    }

    //endregion
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ConsultSearchActivity::class.java))
        }
    }
}
