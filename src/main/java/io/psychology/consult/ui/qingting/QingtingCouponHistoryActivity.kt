/*
 * Shows the coupon history as a paged list with pull-to-refresh and load-more, using the same view
 * model type and list fields as the coupon picker. initData makes the first request with the
 * argument 1 and watches couponListResult. initView builds an adapter over vm.couponList and wires
 * refresh and paging onto it. The screen only displays rows and sets no result.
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
import io.cxz.common.base.BaseVMActivity
import io.psychology.consult.R
import io.psychology.consult.databinding.ActivityQingtingCouponHistoryBinding
import io.psychology.consult.ui.qingting.adapter.CouponHistoryAdapter
import io.psychology.consult.vm.QingtingVM
import loadmore.EmptyLoadMoreView

class QingtingCouponHistoryActivity : BaseVMActivity<ActivityQingtingCouponHistoryBinding, QingtingVM>() {
    private lateinit var adapter: CouponHistoryAdapter
    private lateinit var launcher: ActivityResultLauncher<Intent>

    override fun initThis(intent: Bundle?) {
        super.initThis(intent)
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
            }
        }
        setTitleLayout("历史卡券") {
            onBackPressed()
        }
        // The observer in initData uses adapter, which initView assigns next, so adapter must
        // exist before the first result is delivered.
        initData()
        initView()
    }

    private fun initView() {
        vb.srl.setOnRefreshListener {
            // Refresh resets to page 1, while load-more below increments page before each request.
            vm.page = 1
            vm.getCouponList()
        }
        // The adapter is given vm.couponList, so each result appears after the observer's
        // notifyDataSetChanged.
        adapter = CouponHistoryAdapter(list = vm.couponList)

        val emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_empty_order, null, false)
        emptyView.findViewById<TextView>(R.id.tv_tip).text = "没有倾听卡"
        val tvBuy = emptyView.findViewById<TextView>(R.id.tv_to_buy)
        tvBuy.visibility = View.GONE
        adapter.setEmptyView(emptyView)
        // Load-more is not offered while the first page does not fill the list.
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
        vm.getCouponList(1)
        // The delivered list is not read; the observer only ends the load-more and refresh states
        // and redraws from vm.couponList.
        vm.couponListResult.observe(this) { list ->
            adapter.loadMoreModule.isAutoLoadMore = false
            adapter.loadMoreModule.loadMoreComplete()
            vb.srl.isRefreshing = false
            adapter.notifyDataSetChanged()
        }
    }


    override fun initVM(): QingtingVM {
        return ViewModelProvider(mActivity)[QingtingVM::class.java]
    }

    override fun setLayoutRes(): Int {
        return R.layout.activity_qingting_coupon_history
    }

    companion object {
        fun start(context: Context, launcher: ActivityResultLauncher<Intent>) {
            launcher.launch(Intent(context, QingtingCouponHistoryActivity::class.java))
        }
    }
}
