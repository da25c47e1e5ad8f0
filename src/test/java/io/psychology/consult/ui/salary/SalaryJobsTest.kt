/*
 * Seeds the fake server's store with earnings for consultant 2002, opens the commission list from
 * the consultant dashboard, then checks the totals, last month's detail and the confirm step.
 * Amounts are stored in hundredths and shown divided by 100, so a profit of 21000 appears as
 * 210.0. earnings() must run before salaries(), because the list loads from the store when it
 * opens.
 */
package io.psychology.consult.ui.salary

import android.app.Activity
import android.view.View
import backend.Ask
import backend.Order
import io.psychology.consult.AppTest
import io.psychology.consult.ui.consultant.dashboard
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate

/** Consultant jobs L16-L17: commission of consultant 2002, earned last month from a consultation, a healing-room session and a paid answer. */
class SalaryJobsTest : AppTest() {
    private val lastMonth = LocalDate.now().minusMonths(1)
    /**
     * Month key is the year times 100 plus the month, so the month always fills the last two
     * digits. The list rows and the store's salary map both use this key.
     */
    private val month = lastMonth.year * 100 + lastMonth.monthValue

    /**
     * Writes under the store's lock, the same lock the tests take whenever they read the store.
     */
    private fun earnings() = synchronized(server.store) {
        val s = server.store
        // Day 10 of last month at midnight in the store's zone, in epoch seconds. Every month has
        // a 10th, so each seeded record falls inside last month.
        val t = lastMonth.withDayOfMonth(10).atStartOfDay(s.zone).toEpochSecond()
        // Two finished consultations of 30000 each. Room 0 keeps 21000 and room 1 keeps 6000, and
        // the rest is fee (9000 and 24000).
        listOf(0 to 21000, 1 to 6000).forEach { (room, profit) ->
            val id = s.nextId()
            s.orders["K$id"] = Order(id = id, sn = "K$id", cuid = 1001, kuid = 2002, room = room, payAmount = 30000,
                status = 2, created = t, doneAt = t, profit = profit, fee = 30000 - profit)
        }
        s.asks += Ask(id = s.nextId(), uid = 1001, question = "Q", price = 1000, status = 3, answeredBy = 2002, answerAt = t, payAt = t, profit = 700)
        // Done now, so this order counts only toward the current month. It gives the 70.0 month
        // income and 100.0 month achievement. It also adds to the all-time totals: 347.0 (27700 +
        // 7000) and 710.0 (30000 + 30000 + 1000 + 10000).
        s.orders["K0"] = Order(id = 1, sn = "K0", cuid = 1001, kuid = 2002, payAmount = 10000, status = 2,
            doneAt = s.now(), profit = 7000, fee = 3000)
    }

    /**
     * Opens the consultant dashboard, taps its commission entry and returns the list screen that
     * tap starts.
     */
    private fun salaries(): SalaryListActivity {
        val cm = dashboard()
        cm.vb.tvCommissionStatistics.performClick()
        return follow(cm, SalaryListActivity::class.java)
    }

    @Test
    fun l16_summaryAndMonthlyRecords() {
        earnings()
        val list = salaries()
        until { list.vb.tvTotalIncome.text.isNotEmpty() && list.vm.mSalaryList.size == 2 }
        assertEquals(listOf("¥ 347.0", "¥ 710.0", "¥ 70.0", "¥ 100.0"), listOf(list.vb.tvTotalIncome, list.vb.tvTotalAchievement,
            list.vb.tvMonthIncome, list.vb.tvMonthAchievement).map { it.text.toString() })
        // Index 1 is last month's row, so index 0 is the current month, which holds only order K0.
        assertEquals(month, list.vm.mSalaryList[1].month)
        until { list.vb.rvSalary.findViewHolderForAdapterPosition(1) != null }
        list.vb.rvSalary.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val detail = follow(list, SalaryDetailActivity::class.java)
        until { detail.vb.tvStatus.text == "未确认" }
        // Last month alone gives 277.0 = 210.0 from room 0 + 60.0 from room 1 + 7.0 from the
        // answer. The fee is 9000 + 24000 + 300 (the answer's price 1000 minus its profit 700) =
        // 333.0.
        assertEquals(listOf("277.0", "210.0", "60.0", "7.0", "333.0"), listOf(detail.vb.tvMonthIncome, detail.vb.tvTotalIncome,
            detail.vb.tvYProfit, detail.vb.tvAskProfit, detail.vb.tvFee).map { it.text.toString() })
    }

    @Test
    fun l17_confirmingAMonthHidesTheButtonAndReloadsTheList() {
        earnings()
        val list = salaries()
        until { list.vm.mSalaryList.size == 2 && list.vb.rvSalary.findViewHolderForAdapterPosition(1) != null }
        list.vb.rvSalary.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Peeked rather than taken, so the same intent can be passed to receiveResult once the
        // detail screen has set its result.
        val opened = shadowOf(list).peekNextStartedActivityForResult().intent
        val detail = follow(list, SalaryDetailActivity::class.java)
        until { detail.vb.btnSure.visibility == View.VISIBLE }
        detail.vb.btnSure.performClick()
        until { detail.vb.tvStatus.text == "待发放" }
        assertEquals(View.GONE, detail.vb.btnSure.visibility)
        // Confirming writes status 1 to the salary record keyed by consultant uid and month.
        assertEquals(1, server.store.salary[2002L to month]!!.status)
        assertEquals(Activity.RESULT_OK, shadowOf(detail).resultCode)
        // The detail's result is delivered to the list by hand. The list then reloads and picks up
        // status 1.
        shadowOf(list).receiveResult(opened, Activity.RESULT_OK, null)
        until { list.vm.mSalaryList.getOrNull(1)?.status == 1 }
    }
}
