/*
 * Searches a list of consultant rooms and pages through the results. A search runs from the filter
 * button, the Enter key or pull-to-refresh. Each one sets vm.searchPage to 1, stores the query in
 * lastQuery and calls vm.getYCureSearchList. The adapter wraps vm.yCureSearchList itself, so it
 * shows whatever the view model holds there. Each result arrives as a Boolean on
 * yCureSearchListResult, and CanChangeHandler then stops the refresh spinner, shows or hides the
 * footer button and redraws the list.
 */
package io.psychology.consult.ui.ycure

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import io.cxz.common.base.BaseVMActivity
import io.psychology.consult.R
import io.psychology.consult.databinding.ActivityYCureSearchListBinding
import io.psychology.consult.ui.CozyTipActivity
import io.psychology.consult.ui.ycure.adapter.HomeYCureListAdapter
import io.psychology.consult.vm.YCureVM

class YCureSearchListActivity: BaseVMActivity<ActivityYCureSearchListBinding, YCureVM>() {
    var tag=ArrayList<String>()
    /**
     * Query of the latest search, kept so the footer's next-page request stays on it even if the
     * field text has changed since.
     */
    private var lastQuery = ""

    companion object {
        fun launch(context: Context) {
            val intent = Intent(context, YCureSearchListActivity::class.java)
            context.startActivity(intent)
        }


    }
    override fun setLayoutRes(): Int {
        return R.layout.activity_y_cure_search_list
    }

    override fun initVM(): YCureVM {
        return ViewModelProvider(mActivity).get(YCureVM::class.java)
    }

    private lateinit var launcher: ActivityResultLauncher<Intent>
    private lateinit var adapter: HomeYCureListAdapter
    override fun initThis(bundle: Bundle?) {
        launcher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                result.resultCode
            }
        // initView must run before initData, because the observer's handler reads the lateinit
        // adapter that initView assigns.
        super.initThis(bundle)
        initView()
        initData()
    }


    @SuppressLint("SetTextI18n")
    private fun initData() {

        vm.searchPage = 1
        vm.yCureSearchListResult.observe(this) {
            // A new handler is made for each emitted value; it gets the activity so it can reach
            // vb, adapter, vm and lastQuery.
            val canChange =
                YCureSearchListActivity.CanChangeHandler(this)
            canChange(it)
        }
    }

    private fun initView() {
        vb.apply {
            btnBack.setOnClickListener {
                finish()
            }
            btnFilter.setOnClickListener {
                val txt = vb.etSearch.text.toString()
                // Text that matches the keyword check opens the tip screen, and no search is made.
                if(CozyTipActivity.containsCozyKeyword(txt)){
                    CozyTipActivity.startCozyTip(this@YCureSearchListActivity)
                    return@setOnClickListener
                }
                // The page goes back to 1 so that a new query starts from its first page.
                vm.searchPage=1
                lastQuery = txt
                vm.getYCureSearchList(txt)
            }

            // Only the ACTION_UP of Enter searches, so one key press makes one request; returning
            // false leaves the event unconsumed.
            vb.etSearch.setOnKeyListener { v, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                    val txt = vb.etSearch.text.toString()
                    if(CozyTipActivity.containsCozyKeyword(txt)){
                        CozyTipActivity.startCozyTip(this@YCureSearchListActivity)
                        return@setOnKeyListener false
                    }
                    vm.searchPage=1
                    lastQuery = txt
                    vm.getYCureSearchList(txt)
                }
                false
            }
            // Refresh reads the current field text without the keyword check the other two
            // triggers do.
            srl.setOnRefreshListener {
                vm.searchPage=1
                lastQuery = vb.etSearch.text.toString()
                vm.getYCureSearchList(lastQuery)
            }
            // The adapter and the click handler both index the view model's list, so a position
            // maps straight to that list.
            adapter= HomeYCureListAdapter(list = vm.yCureSearchList)
            adapter.setOnItemClickListener { adapter, view, position ->
                YCureInfoActivity.start(this@YCureSearchListActivity,vm.yCureSearchList[position].id.toString())
            }

            val emptyView = LayoutInflater.from(mContext)
                .inflate(R.layout.layout_empty, null, false)
            val tvTab = emptyView.findViewById<TextView>(R.id.tvTab)
            tvTab.text = "暂时没有数据"
            // The adapter shows this view while the list has no items.
            adapter.setEmptyView(emptyView)
            val viewFooter = LayoutInflater.from(mContext)
                .inflate(R.layout.layout_footer3, null, false)

            // The footer is added only once; CanChangeHandler only toggles its visibility.
            adapter.addFooterView(viewFooter)
            rvOrder.adapter = adapter

            // The spinner is turned on by hand for the first load, which uses an empty query, the
            // same value lastQuery starts with; CanChangeHandler turns it off.
            srl.isRefreshing=true
            vm.searchPage=1
            vm.getYCureSearchList("")
        }

    }

    /**
     * Implements (Boolean)->Unit, so an instance can be called like a function with the view
     * model's flag.
     */
    class CanChangeHandler(private val activity: YCureSearchListActivity):(Boolean)->Unit {
        override fun invoke(canChange: Boolean) {
            updateFooter(canChange)
        }

        @SuppressLint("NotifyDataSetChanged")
        private fun updateFooter(canChange: Boolean) {
            activity.vb.srl.isRefreshing = false
            // footerLayout is null when no footer has been added, and then only the spinner and
            // redraw are handled.
            val parent = activity.adapter.footerLayout
            if (parent != null) {
                val btnChange = parent.findViewById<TextView>(R.id.btnChange)
                if (canChange) {
                    parent.visibility = View.VISIBLE
                    // The listener is set again on each true result; the old one is replaced.
                    btnChange.setOnClickListener { loadNextPage(activity,it) }
                } else {
                    parent.visibility = View.GONE
                }
            }

            activity.adapter.notifyDataSetChanged()
        }

        private fun loadNextPage(
            activity: YCureSearchListActivity,
            it: View
        ) {
            // The page goes up by one on the remembered query, for example from page 2 to page 3.
            activity.vm.searchPage = activity.vm.searchPage + 1
            activity.vm.getYCureSearchList (activity.lastQuery)
        }
    }
}
