/*
 * Runs the order journeys on the app's order list and detail screens against the test server.
 * Orders are made through OrderAppTest's API helpers and moved between states straight in the
 * store. They are then opened either from the list, where tab waits until a tab's rows are exactly
 * the expected order numbers, or through detail. detail builds a fresh OrderListActivity, clicks
 * the order's row and waits for the detail view model to hold the loaded order. After each button
 * press a test waits for the new state on screen and then checks the store, so the screen and the
 * server must agree.
 */
package io.psychology.consult.ui.order

import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.RadioButton
import io.cxz.common.base.BaseVMActivity
import io.psychology.consult.R
import io.psychology.consult.dialog.ConfirmDialog
import io.psychology.consult.dialog.consult.PaymentTypBottomDialog
import io.psychology.consult.dialog.order.AppealInfoDialog
import io.psychology.consult.dialog.order.OrderEvaluateTipDialog
import io.psychology.consult.dialog.order.OrderReturnTipDialog
import io.psychology.consult.dialog.qa.QAPaymentTypBottomDialog
import io.psychology.consult.dialog.qt.QTAppealInfoDialog
import io.psychology.consult.dialog.qt.QTOrderReturnTipDialog
import io.psychology.consult.ui.consult.ConsultInfoActivity
import io.psychology.consult.ui.qingting.QingtingActivity
import io.psychology.consult.ui.ycure.YCureInfoActivity
import io.psychology.consult.vm.OrderVM
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class OrderJobsTest : OrderAppTest() {
    /** Tab [i] once its rows are the orders [sns] (and, on the whole list, [more] others). */
    private fun tab(list: OrderListActivity, i: Int, vararg sns: String, more: Int = 0): OrderListFragment {
        list.vb.tabLayout.getTabAt(i)!!.select()
        return try {
            // Order numbers are deduplicated before counting, and the tab matches only with
            // exactly the listed numbers plus more others: three numbers with more = 2 need five
            // distinct ones.
            await { fragment<OrderListFragment>(list) { f -> f.index == i && f.isResumed &&
                f.adapter.data.map { it.sn }.distinct().let { it.size == sns.size + more && it.containsAll(sns.toList()) } } }
        } catch (e: IllegalStateException) {
            // When the wait ends in IllegalStateException, the failure lists the numbers the tab
            // did show.
            throw AssertionError("tab $i shows ${fragment<OrderListFragment>(list) { it.index == i }?.adapter?.data?.map { it.sn }}", e)
        }
    }

    /** Opens order [sn] from the list's all tab on its [type] of detail screen, once the detail has loaded. */
    private fun <T : BaseVMActivity<*, OrderVM>> detail(sn: String, type: Class<T>): T {
        // A separate list screen is built on every call, so detail can be used several times in
        // one test without going back.
        val list = Robolectric.buildActivity(OrderListActivity::class.java).setup().get()
        val all = await { fragment<OrderListFragment>(list) { it.index == 0 && it.adapter.data.any { r -> r.sn == sn } } }
        row(all.vb.rvOrder, all.adapter.data.indexOfFirst { it.sn == sn }).performClick()
        // The wait ends once orderDetailResp holds data, meaning the detail request has answered.
        return follow(list, type).also { d -> await<Any> { d.vm.orderDetailResp.value?.data } }
    }

    private fun detail(sn: String) = detail(sn, OrderDetailActivity::class.java)

    private fun reloaded(d: OrderDetailActivity, sn: String, state: String) =
        await { d.vb.tvOrderState.text.toString().takeIf { it == state && d.vm.orderDetailResp.value?.data?.sn == sn } }

    private fun shown(v: View) = v.visibility == View.VISIBLE

    @Test
    fun d1_myOrdersByTabKeywordAndType() {
        val main = home()
        val unpaid = consultOrder()
        // Paid and then refunded in the store, so it is expected under tab 2 and not under tab 1.
        val refunded = consultOrder(kuid = 2001).also { paid(it); store { refund(orders[it]!!, 1, "") } }
        val listen = listenOrder()
        val list = openOrders(main)
        tab(list, 0, unpaid, refunded, listen, more = 2) // and the two questions client 1001 asked
        // Tab 1 is expected to hold the unpaid consultation and the unpaid listen order.
        tab(list, 1, unpaid, listen)
        tab(list, 2, refunded)

        list.vb.tabLayout.getTabAt(0)!!.select()
        list.vb.etSearch.setText(refunded)
        // The search runs on an Enter key-down sent to the field; with the refunded number typed,
        // only that order is left.
        list.vb.etSearch.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        tab(list, 0, refunded)

        list.vb.etSearch.setText("")
        // An empty search brings back the full list.
        list.vb.etSearch.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        tab(list, 0, unpaid, refunded, listen, more = 2)
        list.vb.btnFilter.performClick()
        // The filter popup's listen choice limits the list to listen orders and relabels the
        // filter button.
        list.popupWindow.contentView.findViewById<RadioButton>(R.id.cb_qingting).performClick()
        tab(list, 0, listen)
        assertEquals("倾听", list.vb.btnFilter.text.toString())
    }

    @Test
    fun d2_eachOrderTypeOpensItsDetail() {
        val main = home()
        val sn = consultOrder().also { finished(it) }
        val listen = listenOrder()
        val list = openOrders(main)
        val all = tab(list, 0, sn, listen, more = 2)
        fun open(pos: Int) = row(all.vb.rvOrder, pos).performClick()

        open(all.adapter.data.indexOfFirst { it.sn == sn })
        val d = follow(list, OrderDetailActivity::class.java)
        reloaded(d, sn, "交易完成")
        assertEquals(sn, d.vb.tvSn.text.toString())
        assertEquals("王磊", d.vb.tvName.text.toString())
        assertEquals("已咨询", d.vb.tvConsultState.text.toString())

        // This test did not make the question order, so it is found by order_type 2 and status 2.
        open(all.adapter.data.indexOfFirst { it.order_type == 2 && it.status == 2 })
        val qa = follow(list, QAOrderDetailActivity::class.java)
        await { qa.vb.tvOrderState.text.toString().takeIf { it == "待答题" } }
        assertEquals("孩子不愿意上学怎么办", qa.vb.tvContent.text.toString())

        open(all.adapter.data.indexOfFirst { it.sn == listen })
        val qt = follow(list, QTOrderDetailActivity::class.java)
        await { qt.vb.tvOrderState.text.toString().takeIf { it == "未付款" } }
        assertEquals(listen, qt.vb.tvSn.text.toString())
    }

    @Test
    fun d3_payingAnUnpaidOrderLeavesItUnpaid() {
        home()
        val sn = consultOrder()
        val d = detail(sn)
        d.vb.btnPayNow.performClick()
        val pay = await { fragment<PaymentTypBottomDialog>(d) }
        pay.bd.cbAli.isChecked = true
        pay.bd.confirmPay.performClick()
        await { started(d)?.takeIf { it == OrderPayResultActivity::class.java.name } }
        // pay_state defaults to true here, so a missing extra fails the check; the store still
        // shows status 0 and payment type 1.
        assertFalse(shadowOf(d).nextStartedActivity.getBooleanExtra("pay_state", true))
        assertEquals(0, order(sn).status)
        assertEquals(1, order(sn).paymentType)

        val listen = listenOrder() // the 倾听卡 row pays through WeChat
        val list = Robolectric.buildActivity(OrderListActivity::class.java).setup().get()
        val all = await { fragment<OrderListFragment>(list) { it.adapter.data.any { r -> r.sn == listen } } }
        // The listen row has its own pay button, which opens a different bottom dialog.
        row(all.vb.rvOrder, all.adapter.data.indexOfFirst { it.sn == listen }).findViewById<View>(R.id.tv_qt_to_pay).performClick()
        val qaPay = await { fragment<QAPaymentTypBottomDialog>(list) }
        qaPay.bd.cbWechat.isChecked = true
        qaPay.bd.confirmPay.performClick()
        await { order(listen).takeIf { it.paymentType == 2 } } // its WeChat pay parameters were fetched
        assertEquals(0, order(listen).status)
    }

    @Test
    fun d4_cancellingAnUnpaidOrderClosesIt() {
        home()
        val sn = consultOrder()
        val d = detail(sn)
        assertTrue(shown(d.vb.btnPayNow) && shown(d.vb.btnCancel))
        d.vb.btnCancel.performClick()
        val confirm = await { fragment<ConfirmDialog>(d) }
        assertEquals("您是否确定取消订单", confirm.bd.tvContent.text.toString())
        confirm.bd.btnRight.performClick()
        // Confirming goes to the server, and the detail reloads as closed with status 4 and no
        // unpaid buttons left.
        reloaded(d, sn, "交易关闭")
        assertEquals(4, order(sn).status)
        assertFalse(shown(d.vb.btnPayNow) || shown(d.vb.btnCancel))
    }

    @Test
    fun d5_refundingAPaidOrderShowsTheRefund() {
        home()
        val sn = consultOrder().also { paid(it) }
        val d = detail(sn)
        // On a paid order the cancel button reads as refund and opens the refund tip dialog.
        assertEquals("退款", d.vb.btnCancel.text.toString())
        d.vb.btnCancel.performClick()
        await { fragment<OrderReturnTipDialog>(d) }.bd.tvConfirmReturn.performClick()
        reloaded(d, sn, "已退款")
        assertEquals("退款成功", ShadowToast.getTextOfLatestToast())
        // The refund number shown is the store's returnTrade, and the time title sits in the same
        // parent layout as the refund type.
        assertEquals(order(sn).returnTrade, d.vb.tvRefundNum.text.toString())
        assertEquals("退款时间", d.vb.titleRefundAppealTimeType.text.toString())
        assertEquals(d.vb.titleRefundAppealTimeType.parent, d.vb.tvRefundType.parent)
        assertTrue(shown(d.vb.clReturn))

        // a paid question awaiting its answer refunds through DELETE /ask/{id}
        val ask = api("POST", "/ask", """{"question":"总是紧张","price":1000,"payment_type":1}""")
        // Created through the API and paid in the store; its row is matched by id below.
        paid(ask["ask_sn"].asString)
        val list = Robolectric.buildActivity(OrderListActivity::class.java).setup().get()
        val all = await { fragment<OrderListFragment>(list) { it.adapter.data.any { r -> r.id == ask["id"].asLong } } }
        row(all.vb.rvOrder, all.adapter.data.indexOfFirst { it.id == ask["id"].asLong }).performClick()
        val qa = follow(list, QAOrderDetailActivity::class.java)
        await { qa.vb.btnRefund.takeIf { it.text == "退款" && shown(it) } }.performClick()
        await { qa.vb.tvOrderState.text.toString().takeIf { it == "已退款" } }
        assertEquals(store { asks.first { it.id == ask["id"].asInt }.returnTrade }, qa.vb.tvRefundNum.text.toString())
    }

    @Test
    fun d6_appealingAFinishedOrderWithAListedReason() {
        home()
        val sn = consultOrder().also { finished(it) }
        val d = detail(sn)
        // A second detail screen is built on the same intent. recreate() rebuilds it, and the
        // appeal dialog must still be there afterwards; the first screen d is then used for the
        // appeal itself.
        Robolectric.buildActivity(OrderDetailActivity::class.java, d.intent).setup().apply { // the screen turns while the dialog shows
            await<Any> { get().vm.orderDetailResp.value?.data }
            get().vb.btnApply.performClick()
            await<Any> { fragment<AppealInfoDialog>(get()) }
            recreate()
            await<Any> { fragment<AppealInfoDialog>(get()) }
        }
        assertEquals("申诉", d.vb.btnApply.text.toString())
        d.vb.btnApply.performClick()
        // Waits until the dialog's reason list has its four rows; row 1 is the listed reason that
        // gets checked.
        val appeal = await { fragment<AppealInfoDialog>(d)?.takeIf { it.bd.rv.adapter!!.itemCount == 4 } }
        val reason = row(appeal.bd.rv, 1)
        reason.findViewById<android.widget.CheckBox>(R.id.cb).isChecked = true
        appeal.bd.tvConfirmAppeal.performClick()
        reloaded(d, sn, "申诉中")
        // The store keeps the checked reason's text as appealCause.
        assertEquals("咨询时长不足", order(sn).appealCause)
        assertEquals("申诉时间", d.vb.titleRefundAppealTimeType.text.toString())
        assertFalse(shown(d.vb.btnEvaluate) || shown(d.vb.btnBuyAgain))
    }

    @Test
    fun d7_ratingAFinishedSession() {
        home()
        // The discount is stored as 3000 and appears as 30 in the price check below, so money is
        // held in hundredths.
        store { consultants[2002]!!.voice_discount = 3000 }
        val sn = consultOrder().also { finished(it) }
        val d = detail(sn)
        d.vb.btnEvaluate.performClick()
        val e = follow(d, OrderEvaluateActivity::class.java)
        assertEquals("¥150.0", e.vb.tvPrice.text.toString()) // what was paid: 180 less the 30 discount
        e.vb.ratingBar.setRating(4f)
        e.vb.etConsultContent.onCreateInputConnection(EditorInfo())!!.commitText("很有帮助", 1) // typed, as a keyboard does
        // The counter shows the typed length against 70, so four characters give 4/70.
        assertEquals("最多可写 4/70 字", e.vb.tvContentLength.text.toString())
        e.vb.tvReleaseFeelings.performClick()
        await { fragment<OrderEvaluateTipDialog>(e) }.bd.tvConfirmAppeal.performClick()
        // Confirming the tip dialog submits the feedback, and the screen finishes with RESULT_OK.
        until { e.isFinishing }
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(e).resultCode)
        assertEquals(4, order(sn).feedback!!.rating)
        assertEquals("很有帮助", order(sn).feedback!!.content)
    }

    @Test
    fun d8_bookingAgainOpensTheConsultantRoomOrListening() {
        val main = home()
        val sn = consultOrder().also { finished(it) }
        // Room 1's detail opens YCureInfoActivity on booking again, while room 0's opens
        // ConsultInfoActivity.
        val room = consultOrder(room = 1).also { finished(it) }
        // A refunded listen order shows a book-again link in its list row, and that link opens
        // QingtingActivity.
        val listen = listenOrder().also { paid(it); store { refund(orders[it]!!, 1, "") } }
        val d = detail(sn)
        d.vb.btnBuyAgain.performClick()
        // Pops the started intent and checks both its class and its uid extra, 2002.
        assertEquals("2002", shadowOf(d).nextStartedActivity.also { assertEquals(ConsultInfoActivity::class.java.name, it.component!!.className) }.getStringExtra("uid"))
        val y = detail(room)
        y.vb.btnBuyAgain.performClick()
        assertEquals(YCureInfoActivity::class.java.name, started(y))

        val list = openOrders(main)
        val all = await { fragment<OrderListFragment>(list) { it.adapter.data.any { r -> r.sn == listen } } }
        val r = row(all.vb.rvOrder, all.adapter.data.indexOfFirst { it.sn == listen })
        assertTrue(texts(r).contains("再次预约"))
        r.findViewById<View>(R.id.tv_make_appointment).performClick()
        assertEquals(QingtingActivity::class.java.name, started(list))
    }

    @Test
    fun orderStatesShowTheirButtons() {
        home()
        val unpaid = detail(consultOrder())
        assertTrue(shown(unpaid.vb.btnPayNow) && shown(unpaid.vb.btnCancel))
        assertFalse(shown(unpaid.vb.btnApply) || shown(unpaid.vb.btnEvaluate) || shown(unpaid.vb.btnBuyAgain))
        val paid = detail(consultOrder(kuid = 2001).also { paid(it) })
        assertTrue(shown(paid.vb.btnCancel))
        assertFalse(shown(paid.vb.btnPayNow) || shown(paid.vb.btnApply) || shown(paid.vb.btnEvaluate) || shown(paid.vb.btnBuyAgain))
        val done = detail(consultOrder().also { finished(it) })
        assertTrue(shown(done.vb.btnApply) && shown(done.vb.btnEvaluate) && shown(done.vb.btnBuyAgain))
        assertFalse(shown(done.vb.btnPayNow) || shown(done.vb.btnCancel) || shown(done.vb.clReturn))
        // Closed directly in the store with a reason text.
        val closed = detail(consultOrder(kuid = 2001).also { store { close(orders[it]!!, 3, "超时未支付") } })
        assertTrue(shown(closed.vb.btnBuyAgain))
        assertFalse(shown(closed.vb.btnPayNow) || shown(closed.vb.btnCancel) || shown(closed.vb.btnApply) || shown(closed.vb.btnEvaluate))
    }

    @Test
    fun listenOrderRefundAndAppealChangeItsState() {
        home()
        val sn = listenOrder().also { paid(it) }
        val qt = detail(sn, QTOrderDetailActivity::class.java)
        await { qt.vb.btnCancel.takeIf { shown(it) } }.performClick()
        await { fragment<QTOrderReturnTipDialog>(qt) }.bd.tvConfirmReturn.performClick()
        await { qt.vb.tvOrderState.text.toString().takeIf { it == "已退款" } }
        // A refunded listen order has status 3 in the store.
        assertEquals(3, order(sn).status)
        assertEquals(order(sn).returnTrade, qt.vb.tvRefundNum.text.toString())
        assertFalse(shown(qt.vb.btnCancel) || shown(qt.vb.btnApply))

        val done = listenOrder().also { finished(it) }
        val qt2 = detail(done, QTOrderDetailActivity::class.java)
        await { qt2.vb.btnApply.takeIf { shown(it) } }.performClick()
        // Listen orders use their own appeal dialog, also with four reasons; row 0 is the one
        // checked.
        val appeal = await { fragment<QTAppealInfoDialog>(qt2)?.takeIf { it.bd.rv.adapter!!.itemCount == 4 } }
        row(appeal.bd.rv, 0).findViewById<android.widget.CheckBox>(R.id.cb).isChecked = true
        appeal.bd.tvConfirmAppeal.performClick()
        await { qt2.vb.tvOrderState.text.toString().takeIf { it == "申诉中" } }
        // appealing is the store's flag, and the detail hides appeal and evaluate once it is set.
        assertTrue(order(done).appealing)
        assertFalse(shown(qt2.vb.btnApply) || shown(qt2.vb.btnEvaluate))
    }

    @Test
    fun freeTextAppealReasonIsRequiredAndHeldToThirtyCharacters() {
        home()
        val sn = consultOrder().also { finished(it) }
        val d = detail(sn)
        d.vb.btnApply.performClick()
        val appeal = await { fragment<AppealInfoDialog>(d)?.takeIf { it.bd.rv.adapter!!.itemCount == 4 } }
        // Row 3 is the free-text reason.
        val other = row(appeal.bd.rv, 3)
        other.findViewById<android.widget.CheckBox>(R.id.cb).isChecked = true
        appeal.bd.tvConfirmAppeal.performClick()
        // With it checked and nothing typed, confirm only shows a toast, and no appeal reaches the
        // store.
        assertEquals("请填写您申诉原因", ShadowToast.getTextOfLatestToast())
        assertFalse(order(sn).appealing)

        // Forty characters typed are cut to 30, so the row label shows 30/30.
        other.findViewById<EditText>(R.id.et_content).setText("很".repeat(40))
        assertEquals("4.其它原因（30/30）", other.findViewById<android.widget.TextView>(R.id.tv_content).text.toString())
        // The view model's last reason holds the same count without the 4. prefix.
        assertEquals("其它原因（30/30）", d.vm.appealReason.last().tvContent) // what a redrawn row shows after "4."
        appeal.bd.tvConfirmAppeal.performClick()
        reloaded(d, sn, "申诉中")
        // The saved cause is the 30 characters that were kept, not the label.
        assertEquals("很".repeat(30), order(sn).appealCause)
    }
}
