/*
 * Shows a paged list of items loaded by YCureVM, with a search entry, pull-to-refresh and a footer
 * button that loads the next page. start() sends users who are not logged in to the login screen
 * instead. initView builds the adapter, and initData then resets the page and starts the first
 * load. Each result is a Boolean saying whether more pages exist, and updateFooter uses it to show
 * or hide the footer.
 */
package io.psychology.consult.ui.ycure

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import io.cxz.common.base.BaseVMActivity
import io.psychology.consult.R
import io.psychology.consult.databinding.ActivityYCureListBinding
import io.psychology.consult.ui.user.LoginActivity
import io.psychology.consult.ui.ycure.adapter.HomeYCureListAdapter
import io.psychology.consult.vm.YCureVM
import app.account.AccountInfo

/**
 * 群咨询页面
 */
class YCureListActivity : BaseVMActivity<ActivityYCureListBinding, YCureVM>() {

    companion object {
        fun start(context: Context){
            // A user who is not logged in gets the login screen, and the list is never opened.
            if (!AccountInfo.isLoggedIn()) {
                //没登录
                LoginActivity.start(context)
                return
            }
            val intent = Intent(context, YCureListActivity::class.java)
            context.startActivity(intent)
        }
    }

    private lateinit var launcher: ActivityResultLauncher<Intent>

    var tag: ArrayList<String> = ArrayList()

    private lateinit var adapter: HomeYCureListAdapter
    @SuppressLint("SetTextI18n")
    private fun initData() {
        // The page counter lives in the view model and is shared with the refresh and footer
        // handlers, so every fresh load sets it back to 1.
        vm.page = 1
        vm.loadYCureList()
        vm.yCureListResult.observe(this) {
            updateFooter(it)
        }
    }

    /**
     * The refresh spinner is stopped on every result, so both pull-to-refresh and footer loads end
     * it. The footer null check covers an adapter that has no footer view.
     */
    private fun updateFooter(canLoadMore: Boolean) {
        vb.srl.isRefreshing = false
        val footer = adapter.footerLayout
        if (footer != null) {
            val btnChange = footer.findViewById<TextView>(R.id.btnChange)
            if (canLoadMore) {
                footer.visibility = View.VISIBLE
                //加载下一页
                btnChange.setOnClickListener {
                    vm.page = vm.page + 1
                    vm.loadYCureList()
                }
            } else {
                footer.visibility = View.GONE
            }
        }

        // The whole list is redrawn after every result, whether or not a footer exists.
        adapter.notifyDataSetChanged()
    }

    private fun initView() {
        vb.tvSearch.setOnClickListener {
            YCureSearchListActivity.launch(this)
        }

        vb.srl.setOnRefreshListener {
            vm.page = 1
            vm.loadYCureList()
        }

        // The adapter must exist before initData runs, because updateFooter reads the lateinit
        // adapter as soon as a result arrives.
        adapter = HomeYCureListAdapter(R.layout.item_y_cure_list, vm.yCureList)
        // The clicked position indexes straight into vm.yCureList to find the id to open.
        adapter.setOnItemClickListener { _, _, position ->
            YCureInfoActivity.start(this, vm.yCureList[position].id.toString())
        }
        adapter.setEmptyView(LayoutInflater.from(mContext).inflate(R.layout.layout_empty, null, false))

        // The footer starts out as plain inflated layout, and updateFooter later shows it or hides
        // it.
        val footerView = LayoutInflater.from(mContext).inflate(R.layout.layout_footer3, null, false)
        adapter.addFooterView(footerView)
        vb.rvOrder.adapter = adapter
    }

    override fun initThis(savedInstanceState: Bundle?) {
        //结果回调
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            it.resultCode
        }

        super.initThis(savedInstanceState)
        setTitleLayout(getString(R.string.y_cure_room)) {
            onBackPressed()
        }
        // initView runs before initData so that the adapter and footer are ready when the first
        // result is observed.
        initView()
        initData()
    }

    override fun setLayoutRes(): Int {
        return R.layout.activity_y_cure_list
    }

    override fun initVM(): YCureVM {
        return ViewModelProvider(mActivity)[YCureVM::class.java]
    }
}
