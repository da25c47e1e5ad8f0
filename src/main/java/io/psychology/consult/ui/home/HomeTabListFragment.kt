/*
 * Shows one tab of the home screen as a list of Q&A items, paged in batches by a footer button.
 * All tabs share one activity-scoped MainVM, whose lists, page counters and LiveData are indexed
 * by this tab's index. initThis reads the arguments, builds the adapter, then starts loading and
 * observing. Row taps handle collecting, opening a profile or detail screen, and expanding a row.
 * Most of them send a logged-out user to login first. The fragment also reloads the tab from page
 * 1 when an EventBus message with code 200 or 201 arrives.
 */
package io.psychology.consult.ui.home

import app.account.AccountInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import event.EventMessage
import ext.clearIcon
import ext.setIcon
import io.cxz.common.base.BaseVMFragment
import io.psychology.consult.R
import io.psychology.consult.databinding.FragmentHomeTabListBinding
import io.psychology.consult.ui.consult.ConsultInfoActivity
import io.psychology.consult.ui.home.adapter.HomeTabListAdapter
import io.psychology.consult.ui.qa.QADetailContentActivity
import io.psychology.consult.ui.user.LoginActivity
import io.psychology.consult.vm.MainVM
import db.AppLogger
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 首页TAB
 */
class HomeTabListFragment : BaseVMFragment<FragmentHomeTabListBinding, MainVM>() {

    companion object {
        private const val TAB_NAME = "tabName"
        private const val INDEX = "index"
        private const val PERMISSION_RESULT_CODE = 1100
        /**
         * Stores index and tabName in the arguments. initThis reads both back with !!, so a
         * fragment not built here fails on start.
         */
        fun newInstance(index: Int, tabName: String): HomeTabListFragment {
            val args = Bundle()
            args.putInt(INDEX, index)
            args.putString(TAB_NAME, tabName)
            val fragment = HomeTabListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    var index = 0
    private var type: String? = null
    var tabName = ""
    private lateinit var adapter: HomeTabListAdapter
    /**
     * Resets this tab's page to 1 before the first request. The observed Boolean tells whether
     * another batch exists. If it is true, the footer button increments the page and fetches
     * again. If it is false, the button's text, icon and listener are all cleared. This must run
     * after initView, because it uses the lateinit adapter.
     */
    private fun initData() {
        // 获取列表
        vm.pages[index] = 1
        vm.getOrderList(tabName, index)

        // 根据是否还能换一批，更新底部按钮
        vm.orderListData[index].observe(this, Observer { canChange ->
            adapter.footerLayout?.let {
                val btnChange = it.findViewById<TextView>(R.id.btnChange)
                if (canChange) {
                    btnChange.setText(R.string.change)
                    setIcon(btnChange, R.drawable.ic_refresh)
                    btnChange.setOnClickListener {
                        vm.pages[index]++
                        vm.getOrderList(tabName, index)
                    }
                } else {
                    btnChange.apply {
                        text = ""
                        clearIcon()
                        setOnClickListener(null)
                    }
                }
            }
            adapter.notifyDataSetChanged()
        })

        // Redraws only the row saved in vm.collectPosition, which the iv_collect tap sets before
        // sending the request.
        vm.collectResult.observe(this, Observer {
            adapter.notifyItemChanged(vm.collectPosition)
        })

    }

    private fun initView() {
        // The adapter holds vm.orderLists[index] itself, so notify calls show whatever the view
        // model has written into that list.
        adapter = HomeTabListAdapter(R.layout.item_home_tab_list, vm.orderLists[index], index)
        adapter.addChildClickViewIds(
            R.id.iv_collect,
            R.id.ll_open,
            R.id.iv_name,
            R.id.iv_head,
            R.id.list_item
        )
        adapter.apply {
            setOnItemClickListener { _, _, _ ->

            }
            setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    // Position and tab index are saved on the shared view model before the
                    // request, so the collectResult observer can find the row. The item's
                    // is_favorite flag chooses between cancelling and adding.
                    R.id.iv_collect -> {
                        if (AccountInfo.isLoggedIn()) {
                            vm.collectPosition = position
                            vm.collectIndex = index
                            var item = vm.orderLists[index][position]
                            if (item.is_favorite) {
                                vm.cancelQACollect(vm.orderLists[index][position])
                            } else {
                                vm.qaCollect(vm.orderLists[index][position])
                            }
                        } else {
                            LoginActivity.start(mContext, null)
                        }
                    }

                    R.id.iv_head, R.id.iv_name -> {
                        if (AccountInfo.isLoggedIn()) {
                            // Opens the profile only when the item has an answer_by. A null
                            // answer_by makes the tap do nothing.
                            vm.orderLists[index][position].answer_by?.let { info ->
                                ConsultInfoActivity.start(mContext, info.uid.toString())
                            }
                        } else {
                            LoginActivity.start(mContext, null)
                        }

                    }

                    R.id.list_item -> {
                        if (AccountInfo.isLoggedIn()) {
                            QADetailContentActivity.start(
                                mContext,
                                vm.orderLists[index][position].id
                            )
                        } else {
                            LoginActivity.start(mContext, null)
                        }

                    }

                    // Expanding needs no login. It flips isOpen on the item and redraws that row.
                    // On the right side of its own declaration, the local named index still refers
                    // to the field.
                    R.id.ll_open -> {
                        var index = vm.orderLists[index][position]
                        index.isOpen = !index.isOpen
                        adapter.notifyItemChanged(position)
                    }
                }
            }
        }

        val emptyView =
            LayoutInflater.from(mContext).inflate(R.layout.layout_empty, null, false)
        adapter.setEmptyView(emptyView)

        // The footer layout holds btnChange, which the orderListData observer looks up on every
        // update.
        val footerView =
            LayoutInflater.from(mContext).inflate(R.layout.layout_footer, null, false)

        adapter.addFooterView(footerView)
        vb.rvOrder.adapter = adapter
    }

    /**
     * The order matters: arguments first, then initView creates the adapter, then initData uses
     * it.
     */
    override fun initThis(savedInstanceState: Bundle?) {
        super.initThis(savedInstanceState)
        index = arguments!!.getInt(INDEX)
        tabName = arguments!!.getString(TAB_NAME)!!
        initView()
        initData()
    }

    override fun initVM(): MainVM {
        // Scoped to the activity, so every tab gets the same MainVM instance.
        return ViewModelProvider(mActivity).get(MainVM::class.java)
    }

    override fun setLayoutRes(): Int = R.layout.fragment_home_tab_list

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register in onStart. Messages still arrive while the fragment is stopped
        // but not destroyed.
        EventBus.getDefault().unregister(this)
    }

    /**
     * EventBus事件接收
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveMsg(message: EventMessage) {
        AppLogger.debug("------------------" + message.code + "_" + message.message)
        // Messages with any other code are only logged.
        if (message.code == 200 || message.code == 201) {
            vm.pages[index] = 1
            vm.getOrderList(tabName, index)
        }
    }

    override fun onStart() {
        super.onStart()
        // 此方法避免多次订阅
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

}
