/*
 * Shows one tab of a consultant's orders, with the tab chosen by the "index" argument. That index
 * picks a type filter and a slot in the activity-shared ConsultantOrderVM's per-tab pages,
 * orderList and orderLists. Pull-to-refresh, search changes, load-more, a returned evaluation and
 * EventBus code 1 all set or advance the page and call getOrderList. The single orderListData
 * observer clears the tab's list on page 1, then appends the reply and refreshes the adapter.
 * initThis registers the launcher first, then runs initData before initView.
 */
package io.psychology.consult.ui.consultant.order

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import event.EventMessage
import io.cxz.common.base.BaseVMFragment
import io.psychology.consult.R
import io.psychology.consult.databinding.FragmentConsultantOrderListBinding
import io.psychology.consult.ui.schedule.adapter.ConsultantOrderListAdapter
import io.psychology.consult.vm.ConsultantOrderVM
import loadmore.EmptyLoadMoreView
import db.AppLogger
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ConsultantOrderListFragment : BaseVMFragment<FragmentConsultantOrderListBinding, ConsultantOrderVM>() {

    /**
     * Filled from arguments in initData; picks the filter and this tab's slot in every per-tab VM
     * collection.
     */
    var index: Int = 0

    // Type filter sent with the order list request, picked by index
    private val types: ArrayList<String> = arrayListOf(
        "0,1,2,3,4,5",
        "3,4",
    )

    /**
     * Example: index 0 gives "0,1,2,3,4,5" and index 1 gives "3,4"; any other index throws in
     * initData.
     */
    private lateinit var type: String
    private lateinit var adapter: ConsultantOrderListAdapter

    private lateinit var launcher: ActivityResultLauncher<Intent>

    // The reply this tab showed last; a post for the other tab leaves orderList[index] unchanged
    private var shownResult: List<*>? = null

    private fun initData() {
        // The !! throws if the fragment was created without arguments, so use newInstance.
        index = arguments?.getInt("index")!!
        type = types[index]

        vb.srl.isRefreshing = true
        vm.getOrderList("", "", type, index)
    }

    private fun initView() {
        // Refresh restarts at page 1 and keeps the current search; a null or empty key is sent as
        // "".
        vb.srl.setOnRefreshListener {
            vm.pages[index] = 1

            val keyword = vm.searchKey.value
            if (keyword.isNullOrEmpty()) {
                vm.getOrderList("", "", type, index)
            } else {
                vm.getOrderList(keyword, "", type, index)
            }
        }

        vm.orderListData.observe(this) {
            // The spinner stops on every post, even when the reply belongs to another tab.
            vb.srl.isRefreshing = false
            // Reference comparison: the same list object means this tab already consumed it, so it
            // is not appended twice.
            if (vm.orderList[index] === shownResult) return@observe
            shownResult = vm.orderList[index]

            // Page 1 replaces the items and later pages append them. For example, 10 items on page
            // 1 and then 10 on page 2 leave 20.
            if (vm.pages[index] == 1) {
                vm.orderLists[index].clear()
            }

            vm.orderLists[index].addAll(vm.orderList[index])

            adapter.notifyDataSetChanged()
            adapter.loadMoreModule.loadMoreComplete()
        }

        // Any key change restarts at page 1; LiveData also redelivers an existing value once this
        // fragment becomes active.
        vm.searchKey.observe(this) {
            vm.pages[index] = 1
            vm.getOrderList(it, "", type, index)
        }

        // The adapter keeps the VM's list itself, so the observer's in-place edits only need
        // notifyDataSetChanged.
        adapter = ConsultantOrderListAdapter(
            R.layout.item_consultant_order,
            vm.orderLists[index],
            index,
        )

        adapter.addChildClickViewIds(R.id.tv_consulting_feeling, R.id.tv_complaint_state)
        adapter.setOnItemChildClickListener { _, view, position ->
            val item = vm.orderLists[index][position]
            when (view.id) {
                R.id.tv_consulting_feeling -> {
                    // Evaluation opens only for status 2 orders not under appeal; it returns
                    // through launcher, which reloads on RESULT_OK.
                    if (item.status == 2 && !item.appealing) {
                        ConsultantOrderEvaluateActivity.start(
                            mActivity,
                            item.sn,
                            item.contact_avatar,
                            item.pay_amount.toString(),
                            item.mMddStartTime + " " + item.hHmmStartTime + "~" + item.hHmmEndTime,
                            item.consultType,
                            launcher
                        )
                    }
                }
            }
        }

        adapter.setOnItemClickListener { adapter, view, position ->
            ConsultantOrderDetailActivity.start(
                mContext,
                vm.orderLists[index][position].sn,
                vm.orderLists[index][position].order_type
            )
        }

        // Load-more fires only once the list fills the screen.
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        adapter.loadMoreModule.loadMoreView = EmptyLoadMoreView()
        adapter.loadMoreModule.setOnLoadMoreListener {
            // The page is raised before the request, so the observer appends rather than clears.
            vm.pages[index]++

            val keyword = vm.searchKey.value
            if (keyword.isNullOrEmpty()) {
                vm.getOrderList("", "", type, index)
            } else {
                vm.getOrderList(keyword, "", type, index)
            }
        }

        vb.rvOrder.layoutManager = LinearLayoutManager(mContext)
        vb.rvOrder.adapter = adapter
    }

    override fun initThis(savedInstanceState: Bundle?) {
        super.initThis(savedInstanceState)
        // On RESULT_OK this reloads page 1 with an empty keyword, whatever the current search is.
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                vm.pages[index] = 1
                vm.getOrderList("", "", type, index)
            }
        }

        initData()
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Registration happens in onStart and removal only here, so events still arrive while the
        // fragment is stopped.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveMsg(message: EventMessage) {
        AppLogger.Logger.log(message.message)
        // Code 1 reloads this tab from page 1.
        if (message.code == 1) {
            vb.srl.isRefreshing = true
            vm.pages[index] = 1
            // A null search key is sent as "".
            vm.getOrderList(vm.searchKey.value ?: "", "", type, index)
        }
    }

    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun initVM(): ConsultantOrderVM {
        // Scoped to the activity, so every tab shares one VM and its per-tab slots.
        return ViewModelProvider(mActivity).get(ConsultantOrderVM::class.java)
    }

    override fun setLayoutRes(): Int {
        return R.layout.fragment_consultant_order_list
    }

    companion object {
        /**
         * Must match the literal "index" that initData reads.
         */
        private const val INDEX = "index"

        fun newInstance(index: Int): ConsultantOrderListFragment {
            val args = Bundle()
            args.putInt(INDEX, index)
            val fragment = ConsultantOrderListFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
