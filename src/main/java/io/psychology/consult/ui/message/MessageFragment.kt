/*
 * Lists the user's messages with pull-to-refresh, a read-all button, load-more paging and a detail
 * screen per tap. The adapter wraps vm.messageList itself, so the result observer only stops the
 * spinner and redraws. Each reload path sets vm.page to 1 before loadMessageList. These paths are
 * a swipe, read-all, a RESULT_OK return from the detail screen, and an EventBus event with code
 * 200.
 */
package io.psychology.consult.ui.message

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import event.EventMessage
import io.cxz.common.base.BaseVMFragment
import io.psychology.consult.R
import io.psychology.consult.databinding.FragmentMessageBinding
import io.psychology.consult.dto.resp.MessageResp
import io.psychology.consult.ui.message.adapter.MessageListAdapter
import io.psychology.consult.vm.MessageVM
import loadmore.EmptyLoadMoreView
import db.AppLogger
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MessageFragment : BaseVMFragment<FragmentMessageBinding,MessageVM>() {
    companion object {
        fun newInstance() = MessageFragment()
    }

    private lateinit var adapter: MessageListAdapter
    private lateinit var launcher: ActivityResultLauncher<Intent>

    private fun initData() {
        // The spinner is switched on before the first request and stays on until messageListResult
        // fires.
        vb.srl.isRefreshing = true
        vm.loadMessageList()
        vm.messageListResult.observe(this){
            // The server sends the whole list in one reply, so there is never a further page.
            adapter.loadMoreModule.loadMoreEnd()
            vb.srl.isRefreshing = false
            adapter.notifyDataSetChanged()
        }

        // After read-all succeeds, the list is fetched again from page 1 so every row picks up its
        // read state.
        vm.messageReadAllResult.observe(this){
            vb.srl.isRefreshing = true
            vm.page = 1
            vm.loadMessageList()
        }

    }

    private fun initView() {
        vb.btnReadAll.setOnClickListener {
            vm.messageReadAll()
        }

        vb.srl.setOnRefreshListener {
            vm.page = 1
            vm.loadMessageList()
        }

        adapter = MessageListAdapter(R.layout.item_message,vm.messageList)
        // Opens the detail via launcher, then flags the entry read locally and redraws that row
        // without waiting for a reload.
        adapter.setOnItemClickListener { adapter, view, position ->
            MessageDetailActivity.start(mContext,vm.messageList[position] as MessageResp,launcher)
            (vm.messageList[position] as MessageResp).is_read = true
            adapter.notifyItemChanged(position)
        }

        // The empty view reuses an order layout: its tip text is replaced and tv_to_buy is hidden.
        val view = LayoutInflater.from(mContext).inflate(R.layout.layout_empty_order, null, false)
        view.findViewById<TextView>(R.id.tv_tip).text = "没有最新消息"
        view.findViewById<TextView>(R.id.tv_to_buy).visibility = View.GONE

        adapter.setEmptyView(view)
        adapter.loadMoreModule.loadMoreView = EmptyLoadMoreView()
        adapter.loadMoreModule.setOnLoadMoreListener {
            vm.page++
            vm.loadMessageList()
        }
        // With this off, load-more does not fire when the rows do not fill the screen.
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false

        vb.rvOrder.layoutManager = LinearLayoutManager(mContext)
        vb.rvOrder.adapter = adapter

    }

    override fun initThis(savedInstanceState: Bundle?) {
        super.initThis(savedInstanceState)
        // Only a RESULT_OK return from the detail screen reloads the list from page 1.
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
            if (it.resultCode == Activity.RESULT_OK){
                vm.page = 1
                vm.loadMessageList()
            }
        }
        //沉浸式状态栏的实现。
        vb.root.setPadding(0, BarUtils.getStatusBarHeight(),0,0)
        initData()
        initView()
    }

    override fun initVM(): MessageVM {
        return ViewModelProvider(requireActivity())[MessageVM::class.java]
    }

    override fun setLayoutRes(): Int {
        return R.layout.fragment_message
    }
    /**
     * Unregistering here while onStart registers keeps events arriving while the fragment is
     * stopped but not destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on the main thread; each event is logged, and only code 200 reloads the list from page
     * 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveMsg(message: EventMessage) {
        AppLogger.log(message.message)
        if (message.code == 200) {
            vm.page = 1
            vm.loadMessageList()
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs on every return to the foreground, and EventBus rejects registering the
        // same subscriber twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }
}
