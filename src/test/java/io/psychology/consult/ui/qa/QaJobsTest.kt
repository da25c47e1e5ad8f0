/*
 * Runs the question-and-answer screens end to end under Robolectric against the test server's
 * store. Each test signs in, reaches QAActivity from the launcher and home screen, then clicks
 * through lists, the editor, dialogs and detail pages. Helpers seed and read asks directly in
 * server.store while holding its lock, so the test thread never reads the list while the server
 * changes it. A screen opened for a result only learns the outcome once returnTo runs after the
 * child has finished. Assertions combine widget state, toasts and store contents to check what the
 * app sent.
 */
package io.psychology.consult.ui.qa

import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.DatePicker
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import backend.Answer
import backend.Ask
import com.fantasy.doubledatepicker.DoubleDateSelectDialog
import io.psychology.consult.AppTest
import io.psychology.consult.R
import io.psychology.consult.dialog.ConfirmDialog
import io.psychology.consult.dialog.LauncherTipDialog
import io.psychology.consult.dialog.qa.QAPaymentTypBottomDialog
import io.psychology.consult.dto.resp.QAListResp
import io.psychology.consult.ui.LauncherActivity
import io.psychology.consult.ui.MainActivity
import io.psychology.consult.ui.consult.ConsultInfoActivity
import io.psychology.consult.ui.home.HomeFragment
import io.psychology.consult.ui.order.OrderPayResultActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

class QaJobsTest : AppTest() {
    /**
     * Uid of the signed-in user: f3 finds it on newly posted asks, and addAsk uses it by default
     * so seeded rows count as the user's own.
     */
    private val me = 1001L

    /** Signs in, starts the app from the launcher and taps 问答 on Home. */
    private fun openQa(phone: String = "13800000001"): QAActivity {
        signIn(phone)
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java, launcherIntent()).setup().get()
        (shownDialogs(launcher).firstOrNull() as? LauncherTipDialog)?.bd?.btnConform?.performClick()
        // Advances the main looper by three seconds so the launcher's delayed work runs before the
        // test waits for it to start the next screen.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        until { shadowOf(launcher).peekNextStartedActivity() != null }
        val main = follow(launcher, MainActivity::class.java)
        var home: HomeFragment? = null
        // Home is taken only once it is resumed; `also` stores the fragment while the condition is
        // checked, so the click below cannot see null.
        until { main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull { it.isResumed }.also { home = it } != null }
        home!!.vb.labWenda.performClick()
        // Waits for the refresh to stop so the first page of asks is in vm.askList before a test
        // reads it.
        return follow(main, QAActivity::class.java).also { qa -> until { !qa.vb.srl.isRefreshing } }
    }

    /**
     * Unlike follow, returns the controller so the caller can drive the lifecycle, as f5 does with
     * pause and resume; reading nextStartedActivity takes the intent off the shadow's queue.
     */
    private fun <T : Activity> open(from: Activity, type: Class<T>): ActivityController<T> {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent?.component?.className)
        return Robolectric.buildActivity(type, intent).setup()
    }

    /** Hands a finished child's result back to the screen that launched it for a result. */
    private fun returnTo(parent: Activity, child: Activity) {
        // Guards that the child really called finish, so its result code and data are final.
        assertTrue(child.isFinishing)
        // Passes the child's own intent so the parent's shadow can match it to the request it
        // started and deliver the result.
        shadowOf(parent).receiveResult(child.intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)
    }

    private fun row(rv: RecyclerView, i: Int): View {
        // Holders exist only after the list is laid out and bound, so the lookup is retried and
        // then repeated to return the view.
        until { rv.findViewHolderForAdapterPosition(i) != null }
        return rv.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /**
     * Matches the label exactly and throws if no box has it, so a missing category fails the test
     * at this point.
     */
    private fun pick(text: String, vararg boxes: CheckBox) = boxes.first { it.text.toString() == text }

    private fun ids(list: List<QAListResp>) = list.map { it.id }

    private fun addAsk(price: Int, status: Int, tags: List<String> = listOf("情绪困扰"), uid: Long = me): Int =
        synchronized(server.store) {
            val s = server.store
            // nextId supplies the id; `also` appends the ask and still returns the id. payBefore
            // lies ahead of now, created just before it, and answerAt at now.
            s.nextId().also {
                s.asks += Ask(it, "A$it", uid, "问题$it", "描述$it", price, true, tags, status,
                    payBefore = s.now() + 900, created = s.now() - 60, answerAt = s.now())
            }
        }

    /**
     * Throws if no ask has this id.
     */
    private fun ask(id: Int) = synchronized(server.store) { server.store.asks.first { it.id == id } }

    /**
     * The newest ask in the store, which is the one the app just created.
     */
    private fun lastAsk() = synchronized(server.store) { server.store.asks.last() }

    private fun dialog(activity: Activity): DialogFragment {
        until { shownDialogs(activity).isNotEmpty() }
        // single() fails if more than one dialog is up, so a stray dialog breaks the test here.
        return shownDialogs(activity).single()
    }

    /**
     * The right button accepts the delete prompts in f4, f7 and f8.
     */
    private fun confirm(activity: Activity) = (dialog(activity) as ConfirmDialog).bd.btnRight.performClick()

    /** Opens the question editor from QAActivity and picks a type; returns the editor. */
    private fun newQuestion(qa: QAActivity, type: String = "#亲子教育"): IssueReleaseActivity {
        qa.vb.tvSubmitQa.performClick()
        val issue = follow(qa, IssueReleaseActivity::class.java)
        // Opening the editor starts the type picker straight away, so it is followed from the
        // editor, not from QAActivity.
        val select = follow(issue, QATypeSelectActivity::class.java)
        with(select.vb) { pick(type, cb1, cb2, cb3, cb4, cb5, cb6, cb7, cb8, cb9, cb10) }.performClick()
        returnTo(issue, select)
        // The tag label drops the leading '#': "#亲子教育" shows as "亲子教育".
        assertEquals(type.removePrefix("#"), issue.vb.tvTag.text.toString())
        return issue
    }

    @Test
    fun f1BrowsesSearchesFiltersAndPagesPublicQuestions() {
        // Ten public, free, answered asks (price 0, status 3) by another user, all with one tag;
        // with the seeded asks they take more than one page.
        val extra = (1..10).map { addAsk(0, 3, listOf("亲子教育"), 1002) }
        val qa = openQa()
        // The first page holds ten rows; row 10 is then the footer.
        assertEquals(10, qa.vm.askList.size)
        assertTrue(extra.any { "问题$it" in visibleTexts(qa) })
        qa.vb.rvMach.scrollToPosition(10)
        val footer = row(qa.vb.rvMach, 10) // the load-more footer under the ten rows
        assertTrue(footer.height > 0 && "加载更多" in visibleTexts(qa))
        footer.performClick()
        // The footer click loads the next page: 10 rows become 12 once the two remaining asks come
        // in.
        until { qa.vm.askList.size == 12 }

        qa.vb.etSearch.setText("父母")
        // The search runs on the Enter key, not on text changes.
        qa.vb.etSearch.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        until { ids(qa.vm.askList) == listOf(2) }

        qa.vb.etSearch.setText("")
        qa.vb.btnSort.performClick()
        pick("亲子教育", qa.cb1, qa.cb2, qa.cb3, qa.cb4, qa.cb5, qa.cb6, qa.cb7, qa.cb8, qa.cb9, qa.cb10, qa.cb11, qa.cb12).isChecked = true
        qa.tvSure.performClick()
        // The tag filter keeps exactly the ten seeded extras, in any order.
        until { ids(qa.vm.askList).toSet() == extra.toSet() }
        qa.tvCancel.performClick()
        // Cancel clears the chosen tag.
        assertTrue(qa.tag.isEmpty())
    }

    @Test
    fun f2ReadsAQuestionAndBothAnswersAndOpensTheAnswerer() {
        // A second answer on ask 1, so the detail must show both answer fields.
        synchronized(server.store) { server.store.answers += Answer(99, 1, 2001, 2, "补充：睡前可以做放松练习。", 3, server.store.now()) }
        val qa = openQa()
        row(qa.vb.rvMach, qa.vm.askList.indexOfFirst { it.id == 1 }).performClick()
        val detail = follow(qa, QADetailContentActivity::class.java)
        until { detail.vb.tvTitle.text.toString() == "最近总是失眠怎么办？" }
        assertEquals("睡眠,情绪", detail.vb.tvTag.text.toString())
        assertEquals(View.VISIBLE, detail.vb.clAnswer.visibility)
        assertTrue(detail.vb.tvAnswer.text.startsWith("失眠常与压力"))
        assertEquals("补充：睡前可以做放松练习。", detail.vb.tvAnswer2.text.toString())
        // Ask 1 has no pay button here.
        assertEquals(View.GONE, detail.vb.tvPay.visibility)
        detail.vb.ivName.performClick()
        // Tapping the answerer's name opens ConsultInfoActivity.
        assertEquals(ConsultInfoActivity::class.java.name, shadowOf(detail).nextStartedActivity.component?.className)
    }

    @Test
    fun f3AsksAFreeQuestionAndAPaidOneThatStaysUnpaid() {
        val qa = openQa()
        val free = newQuestion(qa)
        free.vb.tvTitle.setText("孩子沉迷手机")
        free.vb.tvContent.setText("每天玩到很晚")
        free.vb.tvIssue.performClick()
        until { free.isFinishing }
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast())
        val made = lastAsk()
        // A free post is stored with status 2 and price 0.
        assertEquals(listOf(2, 0), listOf(made.status, made.price))
        assertEquals(me, made.uid)
        assertEquals(listOf("亲子教育"), made.tags)

        val paid = newQuestion(qa)
        paid.vb.tvTitle.setText("总是和同事吵架")
        paid.vb.tvContent.setText("不知道怎么沟通")
        // rb3 is the ¥15.0 tier, so publishing raises the payment dialog, not a direct post.
        paid.vb.rb3.performClick()
        paid.vb.tvIssue.performClick()
        val pay = dialog(paid) as QAPaymentTypBottomDialog
        assertEquals("价格：¥15.0", pay.bd.tvPrice.text.toString())
        pay.bd.cbAli.isChecked = true
        pay.bd.confirmPay.performClick()
        // Payment cannot finish in the test, so the app opens the result screen with pay_state
        // false.
        until { shadowOf(paid).peekNextStartedActivity() != null }
        val result = shadowOf(paid).nextStartedActivity
        assertEquals(OrderPayResultActivity::class.java.name, result.component?.className)
        assertFalse(result.getBooleanExtra("pay_state", true))
        // The ask stays at status 1 with price 1500 (¥15.0 × 100 cents) and paymentType 1, the Ali
        // box.
        assertEquals(listOf(1, 1500, 1), lastAsk().let { listOf(it.status, it.price, it.paymentType) })
    }

    @Test
    fun f4SavesADraftThenEditsAndDeletesItFromTheDrafts() {
        val qa = openQa()
        val issue = newQuestion(qa)
        issue.vb.tvTitle.setText("草稿问题")
        // rb5 is the ¥45.0 tier, stored as 4500.
        issue.vb.rb5.performClick()
        issue.vb.tvDraft.performClick()
        until { issue.isFinishing }
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
        // Saving a draft finishes the editor and opens the drafts list.
        val drafts = follow(issue, QADraftsListActivity::class.java)
        until { drafts.vm.askList.size == 1 }
        val id = drafts.vm.askList[0].id
        // Drafts are stored with status 0.
        assertEquals(listOf(0, 4500), ask(id).let { listOf(it.status, it.price) })

        row(drafts.vb.rvMach, 0).findViewById<View>(R.id.tv_edit).performClick()
        val edit = follow(drafts, IssueReleaseActivity::class.java)
        until { edit.vb.tvTitle.text.toString() == "草稿问题" }
        assertTrue(edit.vb.rb5.isChecked)
        edit.vb.tvContent.setText("补充描述")
        edit.vb.tvDraft.performClick()
        until { edit.isFinishing }
        // Editing a draft saves into the same ask id.
        assertEquals("补充描述", ask(id).description)

        row(drafts.vb.rvMach, 0).findViewById<View>(R.id.tv_delete).performClick()
        confirm(drafts)
        until { drafts.vm.askList.isEmpty() }
        // Deleting a draft removes the ask from the store, whereas f7 only flags an unanswered ask
        // as deleted.
        assertTrue(synchronized(server.store) { server.store.asks.none { it.id == id } })
    }

    @Test
    fun f5ShowsMyStatisticsAndRefreshesThemOnResume() {
        val qa = openQa()
        qa.vb.tvQaRecord.performClick()
        val record = open(qa, QARecordActivity::class.java)
        val vb = record.get().vb
        until { vb.tvQaNum2.text.toString() == "/2" }
        // Starting counts: total 1, free 2, paid 0, drafts 0, unanswered 1.
        assertEquals(listOf("1", "2", "0", "0", "1"), listOf(vb.tvQaNum, vb.tvFreeNum, vb.tvPayNum, vb.tvDraftsNum, vb.tvNotAnswer).map { it.text.toString() })
        // A paid draft (status 0) and a paid unanswered ask (status 2).
        addAsk(500, 0)
        addAsk(500, 2)
        // Only a pause and resume reload the counts.
        record.pause().resume()
        until { vb.tvDraftsNum.text.toString() == "1" }
        // The status-2 ask raises total (/2 to /3), paid (0 to 1) and unanswered (1 to 2); the
        // draft only raises the drafts count.
        assertEquals(listOf("/3", "1", "2"), listOf(vb.tvQaNum2, vb.tvPayNum, vb.tvNotAnswer).map { it.text.toString() })
    }

    /** Opens 问答记录 from QAActivity, then its list of all my questions once it shows question 1. */
    private fun recordAndAll(): Pair<QARecordActivity, QARecordAllListActivity> {
        val qa = openQa()
        qa.vb.tvQaRecord.performClick()
        val record = follow(qa, QARecordActivity::class.java)
        // The top block opens the list of all the user's questions.
        record.vb.clTop.performClick()
        val all = follow(record, QARecordAllListActivity::class.java)
        until { ids(all.vm.askList) == listOf(1) }
        return record to all
    }

    @Test
    fun f6ListsMyQuestionsByDateRangeAndCategory() {
        val (record, all) = recordAndAll()
        // The default range reads yyyy.MM.dd-yyyy.MM.dd.
        assertTrue(all.vb.tvTime.text.matches(Regex("\\d{4}\\.\\d\\d\\.\\d\\d-\\d{4}\\.\\d\\d\\.\\d\\d")))

        all.vb.tvTime.performClick()
        val range = ShadowDialog.getLatestDialog() as DoubleDateSelectDialog
        // The dialog's pickers and button are found by their view tags.
        range.window!!.decorView.findViewWithTag<DatePicker>("start").updateDate(2021, 0, 1)
        range.window!!.decorView.findViewWithTag<DatePicker>("end").updateDate(2021, 0, 2)
        range.window!!.decorView.findViewWithTag<Button>("confirm").performClick()
        assertEquals("2021.01.01-2021.01.02", all.vb.tvTime.text.toString())
        // No ask of the user falls in the first two days of 2021, so the list empties once the
        // refresh ends.
        until { all.vm.askList.isEmpty() && !all.vb.srl.isRefreshing }

        // A free, answered ask of the user's own with a tag no other seeded ask has here.
        val tagged = addAsk(0, 3, listOf("睡眠问题"))
        record.vb.llFreeNum.performClick()
        val free = follow(record, QARecordListActivity::class.java)
        // The free list holds the user's free asks 1 and 4 plus the new one.
        until { ids(free.vm.askList).toSet() == setOf(1, 4, tagged) }
        free.vb.btnSort.performClick()
        pick("睡眠问题", free.cb1, free.cb2, free.cb3, free.cb4, free.cb5, free.cb6, free.cb7, free.cb8, free.cb9, free.cb10, free.cb11, free.cb12).isChecked = true
        // Checking a box renames the sort button before the filter is confirmed.
        assertEquals("睡眠问题", free.vb.btnSort.text.toString())
        free.tvSure.performClick()
        until { ids(free.vm.askList) == listOf(tagged) }
    }

    /** Taps the first row's heart on, then off; a reload in between would redraw it from the old flag. */
    private fun heartOnAndOff(rv: RecyclerView, id: Int) = listOf(true, false).forEach { on ->
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // Each pass taps the heart in row 0, so id must be the ask shown in that row.
        row(rv, 0).findViewById<View>(R.id.iv_collect).performClick()
        // Waits until the store's favourite flag for this ask matches the tap: set after the
        // first, cleared after the second.
        until { synchronized(server.store) { server.store.fav(me, 'a', id.toLong()) } == on }
    }

    @Test
    fun b3HeartFavouritesAndTakesItBackOnBothRecordLists() {
        val (record, all) = recordAndAll()
        heartOnAndOff(all.vb.rvMach, 1)
        record.vb.llFreeNum.performClick()
        val free = follow(record, QARecordListActivity::class.java)
        // The first row's ask id is read after loading, since this list is not ordered like the
        // all-questions list.
        until { free.vm.askList.isNotEmpty() }
        heartOnAndOff(free.vb.rvMach, free.vm.askList[0].id)
    }

    @Test
    fun f7EditsAndDeletesAnUnansweredQuestion() {
        val qa = openQa()
        qa.vb.tvQaRecord.performClick()
        val record = follow(qa, QARecordActivity::class.java)
        record.vb.llNotAnswer.performClick()
        val list = follow(record, QAUnansweredListActivity::class.java)
        // Ask 4 is the user's only unanswered question.
        until { ids(list.vm.askList) == listOf(4) }

        row(list.vb.rvMach, 0).findViewById<View>(R.id.tv_edit).performClick()
        val edit = follow(list, IssueReleaseActivity::class.java)
        until { edit.vb.tvTitle.text.toString() == "孩子不愿意上学怎么办" }
        // Ask 4 was not public, and the editor loads that flag.
        assertFalse(edit.vb.cbPublic.isChecked)
        edit.vb.tvTitle.setText("孩子厌学怎么办")
        edit.vb.tvIssue.performClick()
        until { edit.isFinishing }
        // Re-issuing renames the ask and keeps it at status 2.
        assertEquals("孩子厌学怎么办" to 2, ask(4).let { it.question to it.status })

        row(list.vb.rvMach, 0).findViewById<View>(R.id.tv_delete).performClick()
        confirm(list)
        until { list.vm.askList.isEmpty() }
        // The ask stays in the store with its deleted flag set.
        assertTrue(ask(4).deleted)
    }

    @Test
    fun f8DeletesMyQuestionFromItsDetailAndTheListReloads() {
        val qa = openQa()
        row(qa.vb.rvMach, qa.vm.askList.indexOfFirst { it.id == 1 }).performClick()
        val detail = follow(qa, QADetailContentActivity::class.java)
        // Waits for the ask to load so the delete button's visibility is final.
        until { detail.vm.getAskResult.value?.data != null }
        assertEquals(View.VISIBLE, detail.vb.tvDel.visibility)
        detail.vb.tvDel.performClick()
        confirm(detail)
        until { detail.isFinishing }
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast())
        // The parent only reloads when it gets the detail's result.
        returnTo(qa, detail)
        // Ask 1 is gone, so ask 2 alone remains.
        until { ids(qa.vm.askList) == listOf(2) }
    }

    @Test
    fun requiredFieldsAreCheckedInOrderAndADraftNeedsNoDescription() {
        val qa = openQa()
        qa.vb.tvSubmitQa.performClick()
        val issue = follow(qa, IssueReleaseActivity::class.java)
        // Count before the failed attempts, to show none of them created an ask.
        val before = synchronized(server.store) { server.store.asks.size }
        issue.vb.tvIssue.performClick()
        // Publishing checks the type first, while saving a draft checks the title first.
        assertEquals("请选择问题类型", ShadowToast.getTextOfLatestToast())
        issue.vb.tvDraft.performClick()
        assertEquals("请输入您想了解的的问题", ShadowToast.getTextOfLatestToast())
        issue.vb.tvTitle.setText("标题")
        issue.vb.tvDraft.performClick()
        // With a title but no type, the draft is refused for the type.
        assertEquals("请选择问题类型", ShadowToast.getTextOfLatestToast())
        val select = follow(issue, QATypeSelectActivity::class.java)
        select.vb.cb1.performClick()
        returnTo(issue, select)
        issue.vb.tvTitle.setText("")
        // Once a type is chosen, publishing checks title, then description.
        issue.vb.tvIssue.performClick()
        assertEquals("请输入您想了解的的问题", ShadowToast.getTextOfLatestToast())
        issue.vb.tvTitle.setText("标题")
        issue.vb.tvIssue.performClick()
        assertEquals("请详细描述您的问题", ShadowToast.getTextOfLatestToast())
        assertEquals(before, synchronized(server.store) { server.store.asks.size })
        // A draft with type and title but no description is saved, with status 0.
        issue.vb.tvDraft.performClick()
        until { issue.isFinishing }
        assertEquals(0, lastAsk().status)
    }

    @Test
    fun priceTiersAreSentInCentsAndAPaidQuestionAsksForAPaymentMethod() {
        val qa = openQa()
        val issue = newQuestion(qa)
        val tiers = listOf(issue.vb.rb1, issue.vb.rb2, issue.vb.rb3, issue.vb.rb4, issue.vb.rb5, issue.vb.rb6)
        // Clicking rb6 down to rb1 shows prices 99, 45, 30, 15, 5 and 0.
        assertEquals(listOf("¥99.0", "¥45.0", "¥30.0", "¥15.0", "¥5.0", "¥0.0"),
            tiers.reversed().map { it.performClick(); issue.vb.tvPrice.text.toString().removePrefix("价格：") })
        // rb6 is the ¥99.0 tier, sent as 9900 cents.
        issue.vb.rb6.performClick()
        issue.vb.tvTitle.setText("标题")
        issue.vb.tvContent.setText("描述")
        issue.vb.tvIssue.performClick()
        val pay = dialog(issue) as QAPaymentTypBottomDialog
        pay.bd.confirmPay.performClick()
        assertEquals("请选择您的支付方式", ShadowToast.getTextOfLatestToast())
        // Without a payment method the dialog stays open and only a toast appears.
        assertTrue(pay.dialog!!.isShowing)
        pay.bd.cbWechat.isChecked = true
        pay.bd.confirmPay.performClick()
        until { lastAsk().price == 9900 }
        // Status 1 and paymentType 2, the WeChat box.
        assertEquals(listOf(1, 2), lastAsk().let { listOf(it.status, it.paymentType) })
        val back = (RuntimeEnvironment.getActivityThread() as android.app.ActivityThread).instrumentation
        // The editor acts on the payment outcome when it resumes, so pause and resume are repeated
        // until it finishes.
        until { back.callActivityOnPause(issue); back.callActivityOnResume(issue); issue.isFinishing }
        val paidList = shadowOf(issue).nextStartedActivity
        assertEquals(QARecordListActivity::class.java.name, paidList.component?.className)
        // It opens the record list with free set to false.
        assertFalse(paidList.getBooleanExtra("free", true))
    }

    @Test
    fun thePublicFlagIsSentAndExplainedByAnInformationDialog() {
        val qa = openQa()
        val issue = newQuestion(qa)
        issue.vb.ivQuestion.performClick()
        val info = dialog(issue) as ConfirmDialog
        assertTrue(info.bd.tvContent.text.startsWith("点击公开您的问题"))
        info.bd.btnRight.performClick()
        // The right button only closes the information dialog.
        assertTrue(shownDialogs(issue).isEmpty())
        issue.vb.cbPublic.isChecked = false
        issue.vb.tvTitle.setText("私密问题")
        issue.vb.tvContent.setText("描述")
        issue.vb.tvIssue.performClick()
        until { issue.isFinishing }
        // The unticked public box is sent as public = false.
        assertFalse(lastAsk().public)
    }

    @Test
    fun deleteIsHiddenOnlyForPaidQuestionsInStates3478AndOnlyUnpaidOnesShowPay() {
        // Each seeded ask maps to expected visibility of [delete, pay]: a paid status 1 ask shows
        // both, paid status 2 and free status 3 show delete only, paid statuses 3, 4, 7 and 8 show
        // neither.
        val shown = mapOf(
            addAsk(1500, 1) to listOf(true, true), addAsk(1500, 2) to listOf(true, false),
            addAsk(0, 3) to listOf(true, false), addAsk(1500, 3) to listOf(false, false),
            addAsk(1500, 4) to listOf(false, false), addAsk(1500, 7) to listOf(false, false),
            addAsk(1500, 8) to listOf(false, false)
        )
        // The detail screens are built straight from intents, so only sign-in is needed, not the
        // launcher flow.
        signIn("13800000001")
        shown.forEach { (id, delAndPay) ->
            val intent = Intent().setClassName(RuntimeEnvironment.getApplication(), QADetailContentActivity::class.java.name).putExtra("id", id)
            val detail = Robolectric.buildActivity(QADetailContentActivity::class.java, intent).setup().get()
            until { detail.vm.getAskResult.value?.data != null }
            // The message names the ask id, so a failure shows which case broke.
            assertEquals("ask $id", delAndPay, listOf(detail.vb.tvDel, detail.vb.tvPay).map { it.visibility == View.VISIBLE })
        }
    }
}
