/*
 * Shows one month's salary breakdown and lets the user confirm it. initThis reads the month from
 * the launching intent, wires the button and the observers on SalaryVM, then asks for the detail.
 * Each detail response redraws the amounts and status. A confirm result triggers a reload and sets
 * RESULT_OK so the launching screen can refresh. Amounts arrive as whole hundredths and are
 * divided by 100.0 for display.
 */
package io.psychology.consult.ui.salary

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelProvider
import io.cxz.common.base.BaseVMActivity
import io.cxz.common.net.data.BaseResp
import io.psychology.consult.R
import io.psychology.consult.databinding.ActivitySalaryDetailBinding
import io.psychology.consult.dto.resp.SalaryDetailResp
import io.psychology.consult.ui.schedule.adapter.SalaryListAdapter
import io.psychology.consult.vm.SalaryVM

class SalaryDetailActivity : BaseVMActivity<ActivitySalaryDetailBinding, SalaryVM>() {

    private lateinit var adapter: SalaryListAdapter
    private var month: Int = 0
    private var profit: Double = 0.0

    override fun initVM(): SalaryVM = ViewModelProvider(mActivity).get(SalaryVM::class.java)

    override fun setLayoutRes(): Int = R.layout.activity_salary_detail

    override fun initThis(savedInstanceState: Bundle?) {
        super.initThis(savedInstanceState)
        // Expected as a six-digit value supplied by start; for example 202403 gives the title
        // pieces 2024 and 03.
        month = intent.getIntExtra("month", 0)
        profit = intent.getDoubleExtra("profit",0.0)

        // month is encoded as yyyyMM
        setTitleLayout(
            month.toString().substring(0, 4) + "年" + month.toString().substring(4) + "月"
        ) { onBackPressed() }

        // The button listener and observers are set up before the first fetch, so its reply
        // reaches showDetail.
        initView()
        initData()
        vm.getSalaryDetail(month)
    }

    private fun initView() {
        vb.btnSure.setOnClickListener {
            vm.confirmSalary(month)
        }
    }

    private fun initData() {
        vm.mSalaryDetail.observe(this) {
            showDetail(it)
        }

        vm.profitConfirmResult.observe(this) {
            refreshAfterConfirm(it)
        }
    }

    private fun showDetail(it: BaseResp<SalaryDetailResp>) {
        it.data?.let {
            // The month total adds the three profit parts and leaves out fee; for example 1000 +
            // 250 + 50 becomes 1300 / 100.0, shown as 13.0.
            vb.tvMonthIncome.text =
                (it.profit + it.yspace_profit + it.ask_profit).div(100.0)
                    .toString()
            vb.tvTotalIncome.text = (it.profit).div(100.0).toString()
            vb.tvYProfit.text = (it.yspace_profit).div(100.0).toString()
            vb.tvAskProfit.text = (it.ask_profit).div(100.0).toString()
            vb.tvFee.text = (it.fee).div(100.0).toString()
            vb.tvStatus.text = it.statusName
            // Status 2 is drawn gold and every other status in the main text colour; only status 0
            // shows the confirm button.
            if (it.status == 2) {
                vb.tvStatus.setTextColor(resources.getColor(R.color.text_color_gold))
            } else {
                vb.tvStatus.setTextColor(resources.getColor(R.color.color_main_text))
            }

            if (it.status == 0) {
                vb.btnSure.visibility = View.VISIBLE
            } else {
                vb.btnSure.visibility = View.GONE
            }
        }
    }

    private fun refreshAfterConfirm(it: BaseResp<Any>) {
        // Reloading takes the new status and button visibility from the server, and RESULT_OK
        // makes SalaryListActivity's launcher callback reload its list.
        vm.getSalaryDetail(month)
        setResult(Activity.RESULT_OK)
    }

    companion object Starter {
        fun start(
            context: Context,
            month: Int,
            profit: Double,
            launcher: ActivityResultLauncher<Intent>
        ) {
            // Launching through the caller's ActivityResultLauncher lets the RESULT_OK set after a
            // confirm reach the caller's callback.
            val intent = Intent(context, SalaryDetailActivity::class.java)
            intent.putExtra("month", month)
            intent.putExtra("profit", profit)
            launcher.launch(intent)
        }
    }
}
