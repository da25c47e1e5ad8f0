/*
 * Shows the signed-in user's header, shortcuts to other screens, and three favourite lists
 * (consultants, Q&A, Y items) that three check boxes switch between. Each adapter is built on a
 * list held by the activity-scoped MineVM. A row tap opens a detail screen, and a heart tap asks
 * the VM to cancel. The cancel-result LiveData then triggers a reload, whose result LiveData makes
 * the adapter redraw. An EventBus message with code 200 reloads whichever list is checked, and
 * initView must run before initData because the observers use the adapters it creates.
 */
package io.psychology.consult.ui.mine

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.account.AccountInfo
import com.blankj.utilcode.util.BarUtils
import io.cxz.common.base.BaseVMFragment
import io.psychology.consult.R
import io.psychology.consult.databinding.FragmentMineBinding
import io.psychology.consult.ui.consult.ConsultInfoActivity
import io.psychology.consult.ui.mine.adapter.CollectListAdapter
import io.psychology.consult.ui.mine.adapter.QAListAdapter
import io.psychology.consult.ui.mine.adapter.YCollectListAdapter
import io.psychology.consult.ui.order.OrderListActivity
import io.psychology.consult.ui.qa.QADetailContentActivity
import io.psychology.consult.ui.qa.QARecordActivity
import io.psychology.consult.ui.web.WebActivity
import io.psychology.consult.ui.ycure.YCureInfoActivity
import io.psychology.consult.vm.MineVM
import event.EventMessage
import image.ImageLoader
import db.AppLogger.Logger
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MineFragment : BaseVMFragment<FragmentMineBinding, MineVM>() {
    private lateinit var launcher: ActivityResultLauncher<Intent>

    companion object {
        fun create() = MineFragment()
    }

    private lateinit var collectListAdapter: CollectListAdapter
    private fun initConsultantAdapter() {
        // The click handlers index vm.collectList by the adapter position, so the adapter and the
        // handlers must read the same list in the same order.
        collectListAdapter = CollectListAdapter(R.layout.item_collect, vm.collectList)
        //加入子view点击事件
        collectListAdapter.addChildClickViewIds(R.id.iv_collect)
        //监听item整个点击事件
        collectListAdapter.setOnItemClickListener { adapter, view, position ->
            ConsultInfoActivity.start(mContext, vm.collectList[position].uid.toString())
        }
        //监听取消收藏
        collectListAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.iv_collect) //点击的收藏心形：取消收藏
                // This only sends the cancel request; the row disappears after
                // cancelConsultCollectResult fires in initData and the whole list is reloaded.
                vm.cancelConsultCollect(vm.collectList[position].uid)
        }
        vb.rvCollect.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = collectListAdapter
        }
    }

    private lateinit var qaListAdapter: QAListAdapter
    private fun initQAAdapter() {
        qaListAdapter = QAListAdapter(R.layout.item_q_a_record_collect_list, vm.qaCollectList)
        //加入子view点击事件
        qaListAdapter.addChildClickViewIds(R.id.iv_collect)
        //监听item整个点击事件
        qaListAdapter.setOnItemClickListener { adapter, view, position ->
            QADetailContentActivity.start(mContext, vm.qaCollectList[position].id)
        }
        //监听取消收藏
        qaListAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.iv_collect) //点击的收藏心形：取消收藏
                // The row goes away only after cancelQACollectResult triggers getQACollectList and
                // the reload.
                vm.cancelQACollect(vm.qaCollectList[position].id)
        }
        vb.rvCollectQa.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = qaListAdapter
        }
    }

    private lateinit var yListAdapter: YCollectListAdapter
    private fun initYAdapter() {
        yListAdapter = YCollectListAdapter(R.layout.item_collect_y, vm.yCollectList)
        //加入子view点击事件
        yListAdapter.addChildClickViewIds(R.id.iv_collect)
        //监听item整个点击事件
        yListAdapter.setOnItemClickListener { adapter, view, position ->
            YCureInfoActivity.start(mContext, vm.yCollectList[position].id.toString())
        }
        //监听取消收藏
        yListAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.iv_collect) //点击的收藏心形：取消收藏
                // The row goes away only after cancelYResult triggers loadYCollectList.
                vm.cancelYCollect(vm.yCollectList[position].id)
        }
        vb.rvCollectY.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = yListAdapter
        }
    }


    @SuppressLint("SetTextI18n")
    private fun initView() {
        vb.apply {
            // Top padding equal to the status bar height keeps the header below the status bar.
            llTop.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
            llOrder.setOnClickListener { OrderListActivity.start(mContext) }
            llCourse.setOnClickListener { }
            llQA.setOnClickListener { QARecordActivity.start(mContext) }
            llEvaluation.setOnClickListener { MyEvaluationActivity.start(mContext) }
            ivSet.setOnClickListener { SetActivity.start(mContext) }
            ivContactCustomerService.setOnClickListener {
                WebActivity.start(
                    mContext,
                    "https://help.example/usage",
                    "使用与支持"
                )
            }
            tvContactCustomerService.setOnClickListener {
                WebActivity.start(
                    mContext,
                    "https://help.example/usage",
                    "使用与支持"
                )
            }
            // Each of the three handlers shows one recycler view, hides the other two and sets all
            // three boxes explicitly. A click on a check box toggles it, so clicking the box that
            // is already checked would otherwise leave no box checked.
            cbConsultCollect.setOnClickListener {
                Logger.log("点击了心理咨询")
                rvCollect.visibility = View.VISIBLE
                rvCollectQa.visibility = View.GONE
                rvCollectY.visibility = View.GONE
                cbQaCollect.isChecked = false
                cbConsultCollect.isChecked = true
                cbYCollect.isChecked = false
                vm.loadCollectList()
            }
            cbYCollect.setOnClickListener {
                Logger.log("点击了Y")
                rvCollect.visibility = View.GONE
                rvCollectQa.visibility = View.GONE
                rvCollectY.visibility = View.VISIBLE
                cbConsultCollect.isChecked = false
                cbQaCollect.isChecked = false
                cbYCollect.isChecked = true
                vm.loadYCollectList()
            }
            cbQaCollect.setOnClickListener {
                Logger.log("点击了一问一答")
                rvCollect.visibility = View.GONE
                rvCollectQa.visibility = View.VISIBLE
                rvCollectY.visibility = View.GONE
                cbConsultCollect.isChecked = false
                cbQaCollect.isChecked = true
                cbYCollect.isChecked = false
                vm.getQACollectList()
            }
        }
        // The adapters are created here, before initData registers observers that call
        // notifyDataSetChanged on them.
        initConsultantAdapter()
        initYAdapter()
        initQAAdapter()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initData() {
        // The observers ignore the emitted value and only redraw. The rows come from the VM lists
        // the adapters were built on.
        vm.collectListResult.observe(this) {
            collectListAdapter.notifyDataSetChanged()
        }
        vm.qaCollectListResult.observe(this) {
            qaListAdapter.notifyDataSetChanged()
        }
        vm.yCollectListResult.observe(this) {
            yListAdapter.notifyDataSetChanged()
        }
        // Only the consultant list loads at start; the Y and Q&A lists first load when their box
        // is clicked.
        vm.loadCollectList()
        // After a successful cancel, the matching list is fetched again instead of removing the
        // row locally.
        vm.cancelConsultCollectResult.observe(this) {
            vm.loadCollectList()
        }
        vm.cancelQACollectResult.observe(this) {
            vm.getQACollectList()
        }
        vm.cancelYResult.observe(this) {
            vm.loadYCollectList()
        }
    }

    override fun initThis(savedInstanceState: Bundle?) {
        super.initThis(savedInstanceState)
        launcher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                result.resultCode
            }
        initView()
        initData()
    }

    /**
     * The VM is scoped to the host activity, so its lists outlive this fragment's view and are
     * shared with anything else in that activity using MineVM.
     */
    override fun initVM(): MineVM = ViewModelProvider(requireActivity())[MineVM::class.java]

    override fun setLayoutRes(): Int = R.layout.fragment_mine

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here pairs with the guarded register in onStart.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on the main thread because it reads the check boxes and starts loads that redraw the
     * adapters. Messages with any code other than 200 are only logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveMsg(msg: EventMessage) {
        Logger.log(msg.message)
        if (msg.code == 200) {
            // The first checked box in the order Q&A, Y, consultant decides which list reloads. If
            // no box is checked, nothing reloads.
            when {
                vb.cbQaCollect.isChecked -> {
                    vm.getQACollectList()
                }
                vb.cbYCollect.isChecked -> {
                    vm.loadYCollectList()
                }
                vb.cbConsultCollect.isChecked -> {
                    vm.loadCollectList()
                }
            }
        }
    }

    /**
     * The header is refreshed on every resume, so profile changes made on other screens show on
     * return. If the user is logged out or has no user info, the views keep their previous
     * content.
     */
    override fun onResume() {
        super.onResume()
        vb.apply {
            if (AccountInfo.isLoggedIn()) {
                val userInfo = AccountInfo.getUserInfo()
                if (userInfo != null) {
                    val avatar = userInfo.avatar
                    ImageLoader.load(
                        avatar,
                        ivHead,
                        R.drawable.ic_head_def
                    )
                    tvName.text = userInfo.nickname
                    // For example, uid 1024 shows as "UID:1024".
                    tvUid.text = "UID:" + userInfo.uid
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the fragment becomes visible, and EventBus throws when the same
        // subscriber registers twice, so the registration is checked first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }
}
