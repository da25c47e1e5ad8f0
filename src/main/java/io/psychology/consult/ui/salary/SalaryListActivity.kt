/*
 * Lists monthly salary records page by page with overall and current-month profit totals, and
 * opens the detail screen for a tapped month. SalaryVM owns both the list and the page counter.
 * The adapter reads vm.mSalaryList directly. Load-more raises vm.page before fetching, and
 * onListLoaded either notifies the adapter or undoes the raise. When the detail screen returns
 * RESULT_OK, the page is reset to 1 and both the records and the totals are requested again.
 */
package io.psychology.consult.ui.salary

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import io.cxz.common.base.BaseVMActivity
import io.cxz.common.net.data.BaseResp
import io.psychology.consult.R
import io.psychology.consult.databinding.ActivitySalaryListBinding
import io.psychology.consult.dto.resp.ProfitInfoResp
import io.psychology.consult.dto.resp.SalaryDetailResp
import io.psychology.consult.ui.schedule.adapter.SalaryListAdapter
import io.psychology.consult.vm.SalaryVM
import loadmore.EmptyLoadMoreView

class SalaryListActivity : BaseVMActivity<ActivitySalaryListBinding, SalaryVM>() {

    private lateinit var adapter: SalaryListAdapter
    private lateinit var launcher: ActivityResultLauncher<Intent>

    override fun initVM(): SalaryVM = ViewModelProvider(mActivity).get(SalaryVM::class.java)

    override fun setLayoutRes(): Int = R.layout.activity_salary_list

    override fun initThis(savedInstanceState: Bundle?) {
        super.initThis(savedInstanceState)
        setTitleLayout("提成统计") { onBackPressed() }

        // Registered in initThis, before any item click can pass launcher to
        // SalaryDetailActivity.start.
        launcher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    vm.page = 1
                    vm.getSalaryRecords()
                    vm.profit()
                }
            }
        // initView must run before initData, because the observers call onListLoaded, which uses
        // the lateinit adapter.
        initView()
        initData()

        vm.getSalaryRecords()
        vm.profit()
    }

    private fun initData() {
        vm.profitResult.observe(this) {
            showProfit(it)
        }

        vm.mSalaryListResult.observe(this) {
            onListLoaded(it)
        }
    }

    private fun showProfit(it: BaseResp<ProfitInfoResp>) {
        it.data?.let {
            // Amounts are in hundredths: 150000 is shown as ¥ 1500.0.
            vb.tvTotalIncome.text = "¥ " + (it.total_profit / 100.0).toString()
            vb.tvTotalAchievement.text = "¥ " + (it.total_pay_amount / 100.0).toString()
            vb.tvMonthIncome.text = "¥ " + (it.profit_m / 100.0).toString()
            vb.tvMonthAchievement.text = "¥ " + (it.pay_amount_m / 100.0).toString()
        }
    }

    /**
     * The adapter holds vm.mSalaryList itself, so a notify is enough to show the new rows. A false
     * result on a later page steps the page back and marks the load-more as failed.
     */
    private fun onListLoaded(b: Boolean) {
        if (b) {
            adapter.notifyDataSetChanged()
            adapter.loadMoreModule.loadMoreComplete()
        } else if (vm.page > 1) {
            vm.page--
            adapter.loadMoreModule.loadMoreFail()
        }
    }

    private fun initView() {
        adapter = SalaryListAdapter(R.layout.item_salary, vm.mSalaryList)
        adapter.setOnItemClickListener { adapter, view, position ->
            val month = (vm.mSalaryList[position] as SalaryDetailResp).month
            val profit = (vm.mSalaryList[position] as SalaryDetailResp).profit.toDouble()
            SalaryDetailActivity.start(mContext, month, profit, launcher)
        }
        // With this off, load-more is not triggered when the first page does not fill the
        // RecyclerView.
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        adapter.loadMoreModule.loadMoreView = EmptyLoadMoreView()
        adapter.loadMoreModule.setOnLoadMoreListener {
            // The page is raised before the request. onListLoaded lowers it again on failure, so
            // the next scroll retries the same page.
            vm.page++
            vm.getSalaryRecords()
        }

        vb.rvSalary.layoutManager = LinearLayoutManager(mContext)
        vb.rvSalary.adapter = adapter
    }

    companion object Starter {
        fun start(context: Context) {
            val intent = Intent(context, SalaryListActivity::class.java)
            context.startActivity(intent)
        }
    }


}
