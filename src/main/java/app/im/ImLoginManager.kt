/*
 * Logs the current user into the Tencent IM SDK through TUILogin and sends one-to-one text
 * messages. login first initializes TUILogin with an ImSdkListener, then logs in with the ID and
 * signature from UserSigResp. LoginCallback and ImSdkListener both record the login state in
 * AccountInfo and forward each event to the caller's LoginListener. A successful login also
 * switches the chat user to the logged-in ID. sendTextMessage sends the text and, as a separate
 * request, pushes the sender's avatar and nickname as self info, copying them into
 * UserModelManager once the server accepts them.
 */
package app.im

import android.app.Activity
import android.content.Context
import app.account.AccountInfo
import app.chat.ChatManager
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSDKConfig
import com.tencent.imsdk.v2.V2TIMSDKListener
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.liteav.basic.UserModelManager
import com.tencent.qcloud.tuicore.TUILogin
import db.AppLogger
import io.psychology.consult.dto.resp.UserSigResp

object ImLoginManager {

    private const val IM_SDK_APP_ID = 0

    /**
     * 登录腾讯 IM SDK
     *
     * @param mContext      当前页面上下文
     */
    fun login(
        mContext: Context,
        data: UserSigResp,
        loginListener: LoginListener
    ) {
        // The non-null assertion throws before the SDK is touched, so a response without a user ID
        // ends in an exception rather than onLoginFailed; the signature may be null and is passed
        // on as is.
        val userId: String = data.user_id!!
        val userSig: String? = data.user_sig
        // 设置日志等级（该配置未传入 SDK 初始化）
        V2TIMSDKConfig().setLogLevel(3)
        // 初始化 SDK（监听登录状态，被踢下线、userSig 过期等）
        TUILogin.init(
            mContext,
            IM_SDK_APP_ID,
            null,
            ImSdkListener(loginListener)
        )

        // 登录IM
        TUILogin.login(userId, userSig, LoginCallback(loginListener, userId))
    }

    /**
     * 登录回调
     *
     * @property loginListener 登录状态监听
     * @property userId 登录成功后用于切换聊天用户的用户 ID
     */
    private class LoginCallback(
        private val loginListener: LoginListener,
        private val userId: String
    ) : V2TIMCallback {

        /**
         * On failure the flag is cleared and logged, then loginListener is told of the failure.
         */
        override fun onError(code: Int, msg: String) {
            AccountInfo.setImLoggedIn(false)
            AppLogger.debug("login fail code: $code msg:$msg")
            loginListener.onLoginFailed(code, msg)
        }

        /**
         * The flag is set before the listener is told, so onLoginSuccess already sees the account
         * as logged in; the chat user is switched only after the listener returns.
         */
        override fun onSuccess() {
            AccountInfo.setImLoggedIn(true)
            loginListener.onLoginSuccess()
            switchChatUser(userId)
        }
    }

    /**
     * 目前不执行任何操作
     *
     * @param mContext
     */
    fun prepareActivity(mContext: Activity) {
    }

    /**
     * IM SDK 事件监听
     *
     * @property loginListener 登录状态监听
     */
    private class ImSdkListener(
        private val loginListener: LoginListener
    ) : V2TIMSDKListener() {

        /**
         * Kick-out and signature expiry both end in the same onSessionInvalid call, so the
         * listener cannot tell them apart; only the logged warning differs.
         */
        override fun onKickedOffline() {
            AppLogger.warn("账号被踢出")
            AccountInfo.setImLoggedIn(false)
            loginListener.onSessionInvalid()
        }

        override fun onUserSigExpired() {
            AppLogger.warn("token过期")
            AccountInfo.setImLoggedIn(false)
            loginListener.onSessionInvalid()
        }
    }

    /**
     * 设置当前聊天用户（切换显示）
     *
     * @param userid 用户 ID
     */
    fun switchChatUser(userid: String?) {
        // userid may be null and is handed to setUser unchanged, after reset has run on the same
        // ChatManager instance.
        ChatManager.getInstance().reset()
        ChatManager.getInstance().setUser(userid)
    }

    fun sendTextMessage(mContext: Context, content: String, receiverUserID: String,isConsultant: Boolean =false) {

        // When isConsultant is set, the avatar and name come from consultantInfo (photo,
        // real_name); otherwise they come from userInfo (avatar, nickname). Either may be null
        // when the matching profile is not loaded.
        val userInfo = V2TIMUserFullInfo().apply {
            faceUrl = if(isConsultant){
                AccountInfo.consultantInfo?.photo
            }else{
                AccountInfo.userInfo?.avatar
            }
            nickname = if(isConsultant){
                AccountInfo.consultantInfo?.real_name
            }else{
                AccountInfo.userInfo?.nickname
            }
        }

        // 发送文本消息
        V2TIMManager.getInstance()
            .sendC2CTextMessage(content, receiverUserID, SendCallback())

        // The profile update is sent right after the message request, not after its result, so the
        // two outcomes are independent; the send result is only logged.
        V2TIMManager.getInstance().setSelfInfo(userInfo,UserInfoCallback(isConsultant))
    }

    /** 用户信息设置回调 */
    class UserInfoCallback(val isConsultant:Boolean): V2TIMCallback {


        /**
         * AccountInfo is read again at callback time, so the local user model gets the values
         * current then, which may differ from those just sent.
         */
        override fun onSuccess() {
            val userModel = UserModelManager.getInstance().getUserModel()
            if(isConsultant){
                userModel.userAvatar = AccountInfo.consultantInfo?.photo
                userModel.userName = AccountInfo.consultantInfo?.real_name
            }else{
                userModel.userAvatar = AccountInfo.userInfo?.avatar
                userModel.userName = AccountInfo.userInfo?.nickname
            }
        }

        override fun onError(code: Int, desc: String) {


        }

    }

    class SendCallback : V2TIMValueCallback<V2TIMMessage> {
        override fun onError(code: Int, desc: String) {
            AppLogger.debug("onError=$desc")
        }

        override fun onSuccess(v2TIMMessage: V2TIMMessage?) {
            AppLogger.debug("onSuccess=$v2TIMMessage")
        }
    }

    /** 登录状态监听 */
    interface LoginListener {
        /**
         * 登录成功
         */
        fun onLoginSuccess()

        /**
         * 登录失效（被踢/签名过期）
         */
        fun onSessionInvalid()

        /**
         * 登录失败
         */
        fun onLoginFailed(code: Int, msg: String) {
        }
    }
}
