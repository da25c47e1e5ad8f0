/*
 * Lets the user pick one coupon from a paged list and place an order with it. initData starts the
 * first fetch and watches the view model's list and order results. initView wires the confirm
 * button, refresh, paging and row taps onto an adapter over vm.couponList. A checkbox tap stores
 * the chosen coupon's id in qtCreateOrderReq, and createOrder sends it through vm.createQTOrder. A
 * success code from qtPreOrder closes the screen with RESULT_OK.
 */
package io.psychology.consult.ui.qingting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import io.cxz.common.base.BaseVMActivity
import io.cxz.common.net.data.BaseResp
import io.psychology.consult.R
import io.psychology.consult.databinding.ActivityQingtingCouponBinding
import io.psychology.consult.dto.req.QTCreateOrderReq
import io.psychology.consult.dto.resp.ConsultPreOrderResp
import io.psychology.consult.ui.order.OrderListActivity
import io.psychology.consult.ui.qingting.adapter.CouponListAdapter
import io.psychology.consult.vm.QingtingVM
import loadmore.EmptyLoadMoreView

class QingtingCouponActivity : BaseVMActivity<ActivityQingtingCouponBinding, QingtingVM>() {
    private lateinit var adapter: CouponListAdapter
    private lateinit var launcher: ActivityResultLauncher<Intent>

    /**
     * Only listen_code_id is set on this request here, by the checkbox handler, and it is the one
     * field createOrder checks before sending.
     */
    private var qtCreateOrderReq: QTCreateOrderReq = QTCreateOrderReq()

    override fun initThis(intent: Bundle?) {
        super.initThis(intent)
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
            }
        }
        setTitleLayout("选择兑换券") {
            onBackPressed()
        }
        setRightLayout("历史卡券") {
            QingtingCouponHistoryActivity.start(this, launcher)
        }
        // The observers set up in initData use adapter, which initView assigns next, so adapter
        // must be assigned before the first list result is delivered.
        initData()
        initView()
    }

    private fun initView() {
        vb.btnConform.setOnClickListener {
            createOrder()
        }
        vb.srl.setOnRefreshListener {
            // Refresh restarts at page 1, while load-more below increments page before each
            // request.
            vm.page = 1
            vm.getCouponList()
        }
        // The adapter is given vm.couponList, the list the tap handlers below change, and the
        // notify calls redraw it after those changes.
        adapter = CouponListAdapter(vm.couponList)
        adapter.addChildClickViewIds(R.id.cb_select, R.id.tv_title, R.id.iv_open)
        adapter.setOnItemClickListener { adapter, view, position ->
        }
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.cb_select -> {
                    // Clearing every other flag first keeps at most one coupon checked at a time.
                    vm.couponList.forEachIndexed { index, consultCouponResp ->
                        if (index != position) consultCouponResp.isCheck = false
                    }
                    // Toggling after the clearing pass works like this: with row 0 checked,
                    // tapping row 2 clears row 0 and checks row 2; tapping row 2 again unchecks
                    // it, so nothing is checked.
                    vm.couponList[position].apply {
                        isCheck = !isCheck
                    }
                    adapter.notifyDataSetChanged()

                    // An unchecked row sets the id to null, which createOrder then rejects.
                    if(vm.couponList[position].isCheck){
                        qtCreateOrderReq.listen_code_id = vm.couponList[position].id
                        vb.tvAmount.text = "已选 1 张"
                    }else{
                        qtCreateOrderReq.listen_code_id = null
                        vb.tvAmount.text = "已选 0 张"
                    }
                }
                // Tapping the title or the arrow expands or collapses the row, and only that row
                // is redrawn.
                R.id.tv_title, R.id.iv_open -> {
                    vm.couponList.let {
                        it[position].apply {
                            isOpen = !isOpen
                        }
                        adapter.notifyItemChanged(position)
                    }
                }
                else -> {}
            }
        }

        val emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_empty_order, null, false)
        emptyView.findViewById<TextView>(R.id.tv_tip).text = "没有最新消息"
        val tvBuy = emptyView.findViewById<TextView>(R.id.tv_to_buy)
        tvBuy.visibility = View.GONE
        adapter.setEmptyView(emptyView)
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        adapter.loadMoreModule.loadMoreView = EmptyLoadMoreView()
        adapter.loadMoreModule.setOnLoadMoreListener {
            vm.page++
            vm.getCouponList()
        }
        vb.rv.layoutManager = LinearLayoutManager(mContext)
        vb.rv.adapter = adapter
    }

    private fun initData() {
        vb.srl.isRefreshing = true
        vm.getCouponList()
        // The delivered list is not read; each result only stops the spinner, ends the load-more
        // state and redraws from vm.couponList.
        vm.couponListResult.observe(this) { list ->
            adapter.loadMoreModule.isAutoLoadMore = false
            vb.srl.isRefreshing = false
            adapter.loadMoreModule.loadMoreComplete()
            adapter.notifyDataSetChanged()
        }
        // Code 0 ends the screen with RESULT_OK for the launcher given to start; code 10110 opens
        // the order list and leaves this screen open; other codes do nothing here.
        vm.qtPreOrder.observe(this) { resp: BaseResp<ConsultPreOrderResp?> ->

            if (resp.code == 0)//支付成功
            {
                ToastUtils.showShort("支付成功")
                setResult(RESULT_OK)
                finish()
            } else if (resp.code == 10110) {
                OrderListActivity.start(this)
            }
        }
    }


    override fun initVM(): QingtingVM {
        return ViewModelProvider(mActivity)[QingtingVM::class.java]
    }

    override fun setLayoutRes(): Int {
        return R.layout.activity_qingting_coupon
    }

    companion object {
        fun start(context: Context, launcher: ActivityResultLauncher<Intent>) {
            launcher.launch(Intent(context, QingtingCouponActivity::class.java))
        }
    }

    private fun createOrder() {
        val listenCodeId = qtCreateOrderReq.listen_code_id
        // Null (nothing checked) and 0 both count as no selection and only show a toast.
        if (listenCodeId != null && listenCodeId != 0L) {
            vm.createQTOrder(qtCreateOrderReq)
        } else {
            ToastUtils.showShort("请选择倾听卡")
        }
    }
}
