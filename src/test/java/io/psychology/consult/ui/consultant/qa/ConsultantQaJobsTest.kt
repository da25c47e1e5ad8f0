/*
 * Drives the consultant's question-and-answer screens from start to finish against the test
 * server's store, playing consultant 2002. The private helpers put asks and answers straight into
 * server.store while holding its lock. The tests then tap through the dashboard tiles, the record
 * screen and its lists, and check both what each view model shows and what the store holds
 * afterwards. Answer statuses follow what the assertions read: 0 is a draft, 4 is under review, 6
 * is rejected and 3 is answered. When a list screen opened an answer screen for a result, the test
 * hands that result back with receiveResult before it expects the list to refresh.
 */
package io.psychology.consult.ui.consultant.qa

import android.app.Activity
import android.view.KeyEvent
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Answer
import backend.Ask
import io.psychology.consult.AppTest
import io.psychology.consult.R
import io.psychology.consult.dialog.ConfirmDialog
import io.psychology.consult.dto.resp.QAListResp
import io.psychology.consult.ui.consultant.ConsultantMainActivity
import io.psychology.consult.ui.consultant.dashboard
import io.psychology.consult.vm.ConsultantQAVM
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Consultant jobs L18-L24 and L27: consultant 2002 answers the clients' questions (seed asks 3 and 4 wait, ask 2 is answered by 2002). */
class ConsultantQaJobsTest : AppTest() {
    /**
     * Read through a getter each time, so every use reaches the current server's store.
     */
    private val s get() = server.store
    /**
     * Seventy-one characters, one more than the 70-character floor that the answer screen
     * enforces; long.drop(1) leaves exactly 70, which is refused.
     */
    private val long = "好".repeat(71)

    /**
     * Adds an ask from client 1001 under the store's lock and returns its new id. The default
     * status 2 makes the ask show among the questions waiting for an answer. Price is in cents:
     * 1990 is shown as "[¥19.9]".
     */
    private fun ask(price: Int, tags: List<String> = listOf("情绪困扰"), status: Int = 2): Int = synchronized(s) {
        s.nextId().also { s.asks += Ask(it, "A$it", 1001, "问题$it", "描述$it", price, true, tags, status, created = s.now() - 60, payAt = s.now()) }
    }

    /**
     * Stores an answer by 2002 and updates its ask to match: status 4 also sets the ask's lockedBy
     * to 2002, and status 3 marks the ask as answered by 2002. The returned Answer is the object
     * held in the store, so later checks on its status see the changes the server makes.
     */
    private fun answer(ask: Int, status: Int, text: String = long, seq: Int = 1): Answer = synchronized(s) {
        Answer(s.nextId(), ask, 2002, seq, text, status, s.now()).also {
            s.answers += it
            if (status == 4) s.asks.first { a -> a.id == ask }.lockedBy = 2002
            if (status == 3) s.asks.first { a -> a.id == ask }.apply { this.status = 3; answeredBy = 2002; answerAt = s.now() }
        }
    }

    /**
     * Taps a dashboard tile and follows the activity that the tap starts.
     */
    private fun <T : Activity> tile(cm: ConsultantMainActivity, tile: View, type: Class<T>): T {
        tile.performClick()
        return follow(cm, type)
    }

    /**
     * Opens the answered-questions record screen from its dashboard tile.
     */
    private fun record(cm: ConsultantMainActivity = dashboard()) = tile(cm, cm.vb.tvAnswered, ConsultantQARecordActivity::class.java)

    /**
     * Taps a link on the record screen and follows the list activity it opens.
     */
    private fun <T : Activity> open(from: ConsultantQARecordActivity, link: View, type: Class<T>): T { link.performClick(); return follow(from, type) }

    /**
     * RecyclerView binds only rows near the viewport, so the list is scrolled to row i first and
     * the test waits until a holder exists for that row.
     */
    private fun row(rv: RecyclerView, i: Int): View {
        rv.scrollToPosition(i)
        until { rv.findViewHolderForAdapterPosition(i) != null }
        return rv.findViewHolderForAdapterPosition(i)!!.itemView
    }

    private fun ids(list: List<QAListResp>) = list.map { it.id }

    /**
     * Waits until the view model lists exactly these ask ids in this order. If until gives up with
     * an IllegalStateException, it is rethrown as an AssertionError that names the ids shown and
     * each answer's ask:status pair, so a failing test shows what the store held.
     */
    private fun ConsultantQAVM.shows(vararg want: Int) = try { until { ids(askList) == want.toList() } } catch (e: IllegalStateException) {
        throw AssertionError("${ids(askList)} shown, not ${want.toList()}; answers ${s.answers.map { "${it.ask}:${it.status}" }}", e)
    }

    /**
     * Waits for the ConfirmDialog to appear, then presses its right-hand button; single fails if
     * more than one is showing.
     */
    private fun confirm(a: Activity) {
        until { shownDialogs(a).any { it is ConfirmDialog } }
        (shownDialogs(a).single { it is ConfirmDialog } as ConfirmDialog).bd.btnRight.performClick()
    }

    private fun write(a: ConsultantQAAnswerActivity, text: String, second: Boolean = false) {
        // The title is filled only once the screen has loaded its question, so the text is typed
        // in after that. With second set, the text goes into the follow-up answer field.
        until { a.vb.tvTitle.text.isNotEmpty() }
        (if (second) a.vb.tvAnswer2 else a.vb.tvAnswer).setText(text)
        a.vb.tvSubmit.performClick()
    }

    /**
     * Sends only an ENTER key-down event, which is what the question list's search field acts on.
     */
    private fun enter(a: ConsultantQAActivity, text: String) {
        a.vb.etSearch.setText(text)
        a.vb.etSearch.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
    }

    /** Opens the category popup of [sort], ticks the first category and confirms. */
    private fun firstCategory(sort: View) {
        sort.performClick()
        // The category picker opens as a PopupWindow, so its views are found through the most
        // recent popup that Robolectric recorded.
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.run {
            findViewById<CheckBox>(R.id.cb_1).isChecked = true
            findViewById<View>(R.id.tv_sure).performClick()
        }
    }

    @Test
    fun l18_questionsToAnswerByKeywordAndCategory() {
        // With the seed asks 3 and 4, the list should show the new paid ask first.
        val paid = ask(1990)
        val cm = dashboard()
        val qa = tile(cm, cm.vb.tvProblem, ConsultantQAActivity::class.java)
        qa.vm.shows(paid, 3, 4)
        // 1990 cents shows as ¥19.9.
        assertEquals("[¥19.9]", row(qa.vb.rvMach, 0).findViewById<TextView>(R.id.tv_price).text.toString())
        // The keyword search leaves only seed ask 4; an empty search brings back the full list.
        enter(qa, "孩子")
        qa.vm.shows(4)
        enter(qa, "")
        qa.vm.shows(paid, 3, 4)
        // Ticking the first category filters out both seed asks and keeps the ask made here, which
        // carries the default tag.
        firstCategory(qa.vb.btnSort)
        qa.vm.shows(paid)
        row(qa.vb.rvMach, 0).findViewById<View>(R.id.tv_answer).performClick()
        val answer = follow(qa, ConsultantQAAnswerActivity::class.java)
        until { answer.vb.tvTitle.text == "问题$paid" }
    }

    @Test
    fun l19_firstAnswerGoesToReviewAndLeavesTheList() {
        val cm = dashboard()
        val qa = tile(cm, cm.vb.tvProblem, ConsultantQAActivity::class.java)
        qa.vm.shows(3, 4)
        row(qa.vb.rvMach, 0).performClick()
        // The intent is kept so that the result can be delivered back to the list later.
        val opened = shadowOf(qa).peekNextStartedActivityForResult().intent
        val a = follow(qa, ConsultantQAAnswerActivity::class.java)
        write(a, long)
        until { a.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(a).resultCode)
        // A first answer that is long enough is stored with status 4, under review.
        assertEquals(4, s.answers.single { it.ask == 3 && it.uid == 2002L }.status)
        // Robolectric does not return the answer screen's result to the caller by itself, so it is
        // handed back here; the list then reloads without ask 3.
        shadowOf(qa).receiveResult(opened, Activity.RESULT_OK, null)
        qa.vm.shows(4)
    }

    @Test
    fun answersMustBeLongerThanSeventyOrTenCharactersButADraftNeedNot() {
        val cm = dashboard()
        val qa = tile(cm, cm.vb.tvProblem, ConsultantQAActivity::class.java)
        qa.vm.shows(3, 4)
        row(qa.vb.rvMach, 0).performClick()
        val a = follow(qa, ConsultantQAAnswerActivity::class.java)
        // Seventy characters is one too few, so submitting is refused with a toast. Saving as a
        // draft then stores status 0 with no length check.
        write(a, long.drop(1))
        assertEquals("回答内容不能少于70个字", ShadowToast.getTextOfLatestToast())
        a.vb.tvDrafts.performClick()
        until { a.isFinishing }
        assertEquals(0, s.answers.single { it.ask == 3 }.status)

        val rec = record(cm)
        val free = open(rec, rec.vb.llFreeQuestions, ConsultantQARecordListActivity::class.java)
        // Ask 2 from the seed is the free question that 2002 has already answered. Its answer
        // screen shows the second, follow-up answer field.
        free.vm.shows(2)
        row(free.vb.rvMach, 0).findViewById<View>(R.id.tv_answer).performClick()
        val more = follow(free, ConsultantQAAnswerActivity::class.java)
        until { more.vb.llAnswer2.visibility == View.VISIBLE }
        // Ten characters is refused for a follow-up answer and eleven is accepted, after which ask
        // 2 moves to status 4.
        write(more, "好".repeat(10), second = true)
        assertEquals("追加回答内容不能少于10个字", ShadowToast.getTextOfLatestToast())
        write(more, "好".repeat(11), second = true)
        until { more.isFinishing }
        assertEquals(4, s.asks.first { it.id == 2 }.status)
    }

    @Test
    fun l20_statisticsCountEachStateAndLinkToTheLists() {
        // The setup is one draft (ask 3), one under review (ask 4), one rejected (a new 500-cent
        // ask) and one answered (a new 1500-cent ask). Together with seed ask 2, this gives 2
        // answered, 1 draft, 1 under review, 1 rejected, 1 free and 1 paid.
        answer(3, 0); answer(4, 4); answer(ask(500), 6); answer(ask(1500), 3)
        val rec = record()
        until { rec.vb.tvQaNum2.text == "/2" }
        assertEquals(listOf("2", "1", "1", "1", "1", "1"), listOf(rec.vb.tvQaNum, rec.vb.tvDraftsNum, rec.vb.tvUnderReview,
            rec.vb.tvAuditFailed, rec.vb.tvFreeQuestions, rec.vb.tvPaymentProblem).map { it.text.toString() })
        val links = mapOf(rec.vb.llDraftsNum to ConsultantQADraftsListActivity::class.java,
            rec.vb.llUnderReview to ConsultantQAUnderReviewListActivity::class.java,
            rec.vb.llAuditFailed to ConsultantQAAuditFailedListActivity::class.java,
            rec.vb.llPaymentProblem to ConsultantQARecordListActivity::class.java)
        // nextStartedActivity removes each intent as it is read, so each click is checked against
        // the one activity it started.
        for ((link, type) in links) {
            link.performClick()
            assertEquals(type.name, shadowOf(rec).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun l21_answeredQuestionsByCategoryAndOnlyFreeOnesCanBeDeleted() {
        // Two answered asks are added here. The free one, with price 0, carries the default tag;
        // the paid one at 1500 cents also has a second answer with seq 2.
        val tagged = ask(0).also { answer(it, 3) }
        val paid = ask(1500).also { answer(it, 3); answer(it, 3, "追问的回答", 2) }
        val rec = record()
        val free = open(rec, rec.vb.llFreeQuestions, ConsultantQARecordListActivity::class.java)
        // The order of the free list is not fixed, so it is compared as a set of seed ask 2 and
        // the new free ask.
        until { ids(free.vm.askList).toSet() == setOf(2, tagged) }
        firstCategory(free.vb.btnSort)
        free.vm.shows(tagged)
        row(free.vb.rvMach, 0).performClick()
        val d = follow(free, ConsultantQADetailActivity::class.java)
        until { d.vb.tvAnswer.text.toString() == long }
        assertEquals(View.VISIBLE, d.vb.tvDel.visibility)
        d.vb.tvDel.performClick()
        until { d.isFinishing }
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast())
        // Deleting a free answer records a give-up for the pair (ask, 2002) and removes every
        // answer to that ask.
        assertTrue((tagged to 2002L) in s.giveUps && s.answers.none { it.ask == tagged })

        val paidList = open(rec, rec.vb.llPaymentProblem, ConsultantQARecordListActivity::class.java)
        paidList.vm.shows(paid)
        row(paidList.vb.rvMach, 0).performClick()
        val pd = follow(paidList, ConsultantQADetailActivity::class.java)
        // 1500 cents is shown as "[15.0]". This detail screen shows the first answer and the seq-2
        // answer separately and offers no delete.
        until { pd.vb.tvPrice.text == "[15.0]" }
        until { pd.vb.tvAnswer2.text == "追问的回答" } // each of two answers in its own block
        assertEquals(long, pd.vb.tvAnswer.text.toString())
        assertEquals(View.GONE, pd.vb.tvDel.visibility)
    }

    @Test
    fun l22_draftsAreEditedIntoAnswersOrDeleted() {
        val kept = answer(3, 0, "草稿")
        val dropped = answer(4, 0, "另一份草稿")
        val rec = record()
        val drafts = open(rec, rec.vb.llDraftsNum, ConsultantQADraftsListActivity::class.java)
        until { drafts.vm.askList.size == 2 }
        // The drafts list comes back in no fixed order, so the row is found by the position of ask
        // 3's id.
        row(drafts.vb.rvMach, ids(drafts.vm.askList).indexOf(3)).findViewById<View>(R.id.tv_edit).performClick()
        val opened = shadowOf(drafts).peekNextStartedActivityForResult().intent
        val a = follow(drafts, ConsultantQAAnswerActivity::class.java)
        until { a.vb.tvAnswer.text.toString() == "草稿" }
        write(a, long)
        until { a.isFinishing }
        // kept is the stored object, so its status shows the server moving the edited draft to 4,
        // under review.
        assertEquals(4, kept.status)
        shadowOf(drafts).receiveResult(opened, Activity.RESULT_OK, null)
        // Once the result is handed back, the drafts list reloads and only ask 4's draft remains.
        drafts.vm.shows(4)
        row(drafts.vb.rvMach, 0).findViewById<View>(R.id.tv_delete).performClick()
        confirm(drafts)
        drafts.vm.shows()
        // The deleted draft is no longer among the store's answers.
        assertFalse(dropped in s.answers)
    }

    @Test
    fun l23_underReviewCanBeRecalledToAnswerAgainOrGivenUp() {
        answer(3, 4); answer(4, 4)
        val cm = dashboard()
        val rec = record(cm)
        val review = open(rec, rec.vb.llUnderReview, ConsultantQAUnderReviewListActivity::class.java)
        until { ids(review.vm.askList).toSet() == setOf(3, 4) }
        // Recalling the under-review answer to ask 3, and then giving up ask 4, each needs
        // confirmation. Afterwards 2002 has no answers left to either ask.
        row(review.vb.rvMach, ids(review.vm.askList).indexOf(3)).findViewById<View>(R.id.tv_recall).performClick()
        confirm(review)
        review.vm.shows(4)
        row(review.vb.rvMach, 0).findViewById<View>(R.id.tv_give_up).performClick()
        confirm(review)
        review.vm.shows()
        assertTrue(s.answers.none { it.uid == 2002L && it.ask in setOf(3, 4) })
        val qa = tile(cm, cm.vb.tvProblem, ConsultantQAActivity::class.java)
        // The recalled ask 3 is back on the question list, while the given-up ask 4 stays off it.
        qa.vm.shows(3)
    }

    @Test
    fun l24_rejectedAnswersAreFixedOrGivenUp() {
        val fixed = answer(3, 6, "被驳回的回答")
        answer(4, 6)
        val rec = record()
        val failed = open(rec, rec.vb.llAuditFailed, ConsultantQAAuditFailedListActivity::class.java)
        until { ids(failed.vm.askList).toSet() == setOf(3, 4) }
        // The rejected answer to ask 3 opens in the editor with its old text. Sending a long
        // enough text moves it to status 4.
        row(failed.vb.rvMach, ids(failed.vm.askList).indexOf(3)).findViewById<View>(R.id.tv_edit).performClick()
        val opened = shadowOf(failed).peekNextStartedActivityForResult().intent
        val a = follow(failed, ConsultantQAAnswerActivity::class.java)
        until { a.vb.tvAnswer.text.toString() == "被驳回的回答" }
        write(a, long)
        until { a.isFinishing }
        assertEquals(4, fixed.status)
        shadowOf(failed).receiveResult(opened, Activity.RESULT_OK, null)
        failed.vm.shows(4)
        row(failed.vb.rvMach, 0).findViewById<View>(R.id.tv_give_up).performClick()
        confirm(failed)
        failed.vm.shows()
        // Giving up the rejected ask 4 records the pair (4, 2002) as a give-up.
        assertTrue((4 to 2002L) in s.giveUps)
    }

    @Test
    fun l27_ownAskScreenSavesADraftWithTheChosenCategory() {
        dashboard()
        // The release screen is built directly, without going through the dashboard; dashboard()
        // runs first only to reach a signed-in consultant state.
        val release = Robolectric.buildActivity(ConsultantIssueReleaseActivity::class.java).setup().get()
        release.vb.tvTitle.setText("如何调节自己的情绪")
        release.vb.tvTag.performClick()
        val opened = shadowOf(release).peekNextStartedActivityForResult().intent
        val type = follow(release, ConsultantQATypeSelectActivity::class.java)
        // Ticking a category finishes the type picker at once. Its result intent is passed back to
        // the release screen by hand.
        type.vb.cb1.performClick()
        assertTrue(type.isFinishing)
        shadowOf(release).receiveResult(opened, Activity.RESULT_OK, shadowOf(type).resultIntent)
        release.vb.tvDraft.performClick()
        until { release.isFinishing }
        val draft = s.asks.single { it.uid == 2002L }
        // The draft is saved as an ask owned by 2002, with status 0 and exactly the one category
        // chosen, and the screen then goes on to the drafts list.
        assertEquals(listOf(0, 1), listOf(draft.status, draft.tags.size))
        follow(release, ConsultantQADraftsListActivity::class.java)
    }
}
