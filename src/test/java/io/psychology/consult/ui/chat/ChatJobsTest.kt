/*
 * Covers the standalone audio room screen and the dialogs that finish or report a consultation.
 * The audio screen is started with extras built from the backend store. TRTCCloud's private
 * fields, read by reflection, show whether a room was entered and the mic turned on. The dialog
 * tests host each dialog on an audio screen and click its views.
 */
package io.psychology.consult.ui.chat

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.widget.CheckBox
import callback.DialogAction
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef
import io.cxz.common.net.state.RespState
import io.psychology.consult.dialog.finish.ApplyOrderDialog
import io.psychology.consult.dialog.finish.EditDetailDialog
import io.psychology.consult.dialog.finish.FinishConsultDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import io.psychology.consult.AppTest
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** I2 (the standalone TRTC room screens, started with their extras) and I3 (finish or report a consultation). */
class ChatJobsTest : AppTest() {
    /**
     * The signature and map key come from the backend store for the same user and room id as the
     * other extras.
     */
    private fun audioIntent() = Intent(RuntimeEnvironment.getApplication(), AudioChatActivity::class.java)
        .putExtra(AudioChatActivity.ROOM_ID, 100001).putExtra(AudioChatActivity.USER_ID, "Consumer-1001")
        .putExtra(AudioChatActivity.USER_SIG, server.store.userSig("Consumer-1001"))
        .putExtra(AudioChatActivity.PRIVATE_MAP_KEY, server.store.mapKey("Consumer-1001", 100001))

    /**
     * Gets the TRTCCloud singleton from its static instance field, then one of its private fields;
     * returns null while no instance exists, so callers can poll it.
     */
    private fun trtc(field: String) = TRTCCloud::class.java.getDeclaredField("instance").apply { isAccessible = true }.get(null)
        ?.let { t -> TRTCCloud::class.java.getDeclaredField(field).apply { isAccessible = true }.get(t) }

    @Test
    fun i2_audioScreenEntersTheRoomWithTheMicAndLeavesOnDestroy() {
        val screen = Robolectric.buildActivity(AudioChatActivity::class.java, audioIntent()).setup()
        // The room is entered after setup returns, so the test polls until the room field is set.
        until { trtc("room") != null }
        assertEquals(100001, (trtc("room") as TRTCCloudDef.TRTCParams).roomId)
        assertEquals(true, trtc("localAudio"))
        // Destroying the screen must clear the room field, which shows the screen left the room.
        screen.destroy()
        assertNull(trtc("room"))
    }

    @Test
    fun i2_withoutTheMicTheScreenCloses() {
        // Because the mic is denied before the screen starts, setup issues a permission request,
        // which the test answers with a denial.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO)
        val screen = Robolectric.buildActivity(AudioChatActivity::class.java, audioIntent()).setup().get()
        val asked = shadowOf(screen).lastRequestedPermission
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertTrue(screen.isFinishing)
        assertNull(trtc("room"))
    }

    @Test
    fun i2_chatScreenFetchesItsSignAndTrtcToken() {
        signIn("13800000001")
        // The screen is built without extras; its sign request uses the session left by signIn.
        val screen = Robolectric.buildActivity(ChatActivity::class.java).setup().get()
        until { screen.vm.signData.value != null }
        val sign = screen.vm.signData.value!!
        assertEquals(RespState.STATE_SUCCESS, sign.state)
        assertEquals("Consumer-1001", sign.data!!.user_id)
        assertTrue(sign.data!!.user_sig.isNotEmpty())
    }

    @Test
    fun i3_reasonsAreExclusiveAndOtherTakesFreeText() {
        val host = Robolectric.buildActivity(AudioChatActivity::class.java, audioIntent()).setup().get()
        val finish = FinishConsultDialog.create()
        val taps = mutableListOf<String>()
        finish.action = object : DialogAction {
            override fun onPositive() { taps += "positive" }
            override fun onNegative() { taps += "negative" }
        }
        finish.show(host.supportFragmentManager, "finish")
        until { finish.dialog?.isShowing == true }
        // Tapping the second reason's label after the first must leave only the second box
        // checked.
        finish.bd.tvError1.performClick()
        finish.bd.tvError2.performClick()
        assertEquals(listOf(false, true, false), listOf(finish.bd.cbError1, finish.bd.cbError2, finish.bd.cbError3).map { it.isChecked })
        finish.bd.btnRight.performClick(); finish.bd.btnLeft.performClick()
        assertEquals(listOf("positive", "negative"), taps)

        finish.bd.tvError3.performClick()
        // The third reason opens the detail editor as a child of the finish dialog under the tag
        // FinishDetail.
        until { (finish.childFragmentManager.findFragmentByTag("FinishDetail") as EditDetailDialog?)?.dialog?.isShowing == true }
        val edit = finish.childFragmentManager.findFragmentByTag("FinishDetail") as EditDetailDialog
        // An empty detail is refused with a toast and the editor stays open; once text is entered,
        // the same button closes it.
        edit.bd.btnRight.performClick()
        assertEquals("请填写异常咨询详情", ShadowToast.getTextOfLatestToast())
        assertTrue(edit.dialog!!.isShowing)
        edit.bd.etContent.setText("对方一直没有说话")
        edit.bd.btnRight.performClick()
        until { edit.dialog == null || !edit.dialog!!.isShowing }

        val apply = ApplyOrderDialog.create()
        apply.show(host.supportFragmentManager, "apply")
        until { apply.dialog?.isShowing == true }
        // Tapping the third option and then the first leaves only the first checked. The Other
        // label opens the same detail editor.
        apply.bd.tvApply3.performClick()
        apply.bd.tvApply1.performClick()
        assertEquals(listOf(true, false, false, false), listOf<CheckBox>(apply.bd.tvApply1, apply.bd.tvApply2, apply.bd.tvApply3, apply.bd.cbOther).map { it.isChecked })
        apply.bd.tvOther.performClick()
        until { apply.childFragmentManager.findFragmentByTag("FinishDetail") is EditDetailDialog }
    }
}
