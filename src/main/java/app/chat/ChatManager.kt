package app.chat

import app.account.AccountInfo
import app.im.NotificationHelper
import app.util.ContextHolder
import com.blankj.utilcode.util.AppUtils
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuicore.TUILogin
import db.AppLogger
import event.EventMessage
import io.psychology.consult.ui.consultant.qingting.ConsultantQingtingActivity
import org.greenrobot.eventbus.EventBus

/**
 * The IM side of a listening call. It keeps the signed-in IM user and turns the call texts sent
 * between client and listener into EventBus events:
 * - "call01:<sn>:time:<ms>" from a client: 10000 "callerUserId:sn" for the listener, with a
 *   notification while the app is in the background;
 * - "cancelcall01:<sn>:time:<ms>" from a client: 400 for the listener; from a listener: 10002
 *   "<sn>" for the client;
 * - "01copy:<sn>" from a listener who accepted: 10001 "listenerUserId:sn" for the client.
 */
class ChatManager private constructor() {
    private var user: String? = null
    private var userSig: String? = null

    private val listener = object : V2TIMAdvancedMsgListener() {
        override fun onRecvNewMessage(msg: V2TIMMessage) {
            val text = msg.textElem?.text ?: return
            onText(msg.sender, text)
        }
    }

    fun reset() {
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(listener)
        user = null
    }

    /** Called once [userId] is signed in to IM: its messages are listened to from now on. */
    fun setUser(userId: String?) {
        user = userId
        TUILogin.getUserSig()?.let { userSig = it }
        setupListeners()
    }

    /**
     * Signs in to IM again as [userId]; only the user last signed in is known with its userSig.
     */
    fun login(userId: String) {
        val sig = userSig
        if (userId != user || sig == null) {
            AppLogger.warn("no userSig for $userId")
            return
        }
        TUILogin.login(userId, sig, object : V2TIMCallback {
            override fun onSuccess() {
                AccountInfo.setImLoggedIn(true)
            }

            override fun onError(code: Int, desc: String?) {
                AccountInfo.setImLoggedIn(false)
                AppLogger.warn("im login fail code: $code msg:$desc")
            }
        })
    }

    fun setupListeners() {
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(listener)
        V2TIMManager.getMessageManager().addAdvancedMsgListener(listener)
    }

    private fun onText(sender: String, text: String) {
        AppLogger.debug("im $sender: $text")
        val sn = text.split(":").getOrNull(1) ?: return
        val bus = EventBus.getDefault()
        when {
            text.startsWith("call01:") -> {
                bus.post(EventMessage(10000, "$sender:$sn"))
                if (!AppUtils.isAppForeground()) {
                    NotificationHelper.showNotification(
                        ContextHolder.context, ConsultantQingtingActivity::class.java,
                        "倾听请求", "有用户发起了倾听，请尽快接受", sn, sender
                    )
                }
            }
            text.startsWith("cancelcall01:") -> if (sender.startsWith("Consultant-")) {
                bus.post(EventMessage(10002, sn))
            } else {
                NotificationHelper.cancelNotification(ContextHolder.context)
                bus.post(EventMessage(400, "$sender:$sn"))
            }
            text.startsWith("01copy:") -> bus.post(EventMessage(10001, "$sender:$sn"))
        }
    }

    companion object {
        private val instance = ChatManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
