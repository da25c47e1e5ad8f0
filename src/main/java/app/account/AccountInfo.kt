/*
 * Holds the signed-in account as one process-wide object: tokens, user and consultant profiles,
 * role flags and the IM sign-in flag, each mirrored to MMKV under fixed keys. loadFromStore
 * rebuilds memory from those keys at startup and derives isLoggedIn from whether a token exists,
 * while saveLogin and the save and update methods write memory and store together. logout clears
 * both, then ends the IM session and, through LogoutCallback, signs into IM again under a consumer
 * id. Readers and writers must use identical key strings, trailing spaces included.
 */
package app.account

import android.text.TextUtils
import org.greenrobot.eventbus.EventBus
import app.chat.ChatManager
import com.tencent.qcloud.tuicore.TUILogin
import event.EventMessage
import io.psychology.consult.dto.resp.AuthLinkResp
import io.psychology.consult.dto.resp.ConsultantInfo2
import io.psychology.consult.dto.resp.UserInfo
import io.psychology.consult.dto.resp.UserResp
import app.util.ContextHolder
import app.util.LogUtil.logDebug
import app.util.LogUtil.logError
import app.util.MmkvStore
import java.util.concurrent.CountDownLatch

object AccountInfo {

    /**
     * The JvmName renames the generated getter so it does not clash with the explicit isLoggedIn()
     * function below; token, userInfo and consultantInfo get the same treatment for their get
     * functions.
     */
    @get:JvmName("isLoggedInValue")
    var isLoggedIn = false
        private set
    var isSwitching = false
    @get:JvmName("tokenValue")
    var token: String = ""
        private set
    var isConsultant: Boolean = false
        private set
    var isAgreeAgreement: Boolean = false
        private set
    var consultantToken: String = ""
        private set
    private var tokenExpiresAt: Long = 0
    @get:JvmName("userInfoValue")
    var userInfo: UserInfo? = null
        private set
    private var authLink: AuthLinkResp? = null

    @get:JvmName("consultantInfoValue")
    var consultantInfo: ConsultantInfo2? = null
        private set

    /** IM sign-in state, kept apart from the account login. */
    var isImLoggedIn = false
        private set

    fun isLoggedIn() = isLoggedIn
    fun setLoggedIn(loggedIn: Boolean) { isLoggedIn = loggedIn }
    fun setImLoggedIn(loggedIn: Boolean) { isImLoggedIn = loggedIn }
    fun getToken() = token
    fun getUserInfo() = userInfo
    fun getConsultantInfo() = consultantInfo

    var consultantType: Int = 1
        private set

    /**
     * A count of zero means await() on this latch returns at once.
     */
    @JvmField
    val initLatch = CountDownLatch(0)


    fun toggleConsultant() {
        isConsultant = !isConsultant
        // The key carries a trailing space, and loadFromStore, saveLogin and logout use that exact
        // string.
        MmkvStore.put("is_consultant ", isConsultant)
    }

    fun toggleAgreeAgreement() {
        isAgreeAgreement = !isAgreeAgreement
        MmkvStore.put("is_agree_agreement", isAgreeAgreement)
    }

    /**
     * Reads the persisted copy, not the in-memory authLink field; null until one has been saved.
     */
    fun readAuthLink(): AuthLinkResp? {
        val string = MmkvStore.getString("auth_link_resp")
        return ContextHolder.gson.fromJson(
            string,
            AuthLinkResp::class.java
        )
    }

    fun loadFromStore() {
        // If any read throws, fields after it keep their earlier values, yet isLoggedIn below is
        // still derived from whatever token was loaded.
        try {
            token = MmkvStore.getString("token", "") ?: ""
            isAgreeAgreement = MmkvStore.getBoolean("is_agree_agreement", false)
            consultantToken = MmkvStore.getString("consultant_token", "") ?: ""
            isConsultant = MmkvStore.getBoolean("is_consultant ")
            tokenExpiresAt = MmkvStore.getLong("token_expires ", 0L)
            // Gson yields null for an empty stored string, so a missing profile leaves userInfo
            // null.
            userInfo = ContextHolder.gson.fromJson(
                MmkvStore.getString("userInfo", ""),
                UserInfo::class.java
            )
            consultantInfo = ContextHolder.gson.fromJson(
                MmkvStore.getString("consultant_userInfo", ""),
                ConsultantInfo2::class.java
            )
            //客户端方式  默认普通用户
            consultantType = MmkvStore.getInt("consultant_type", 1)
        } catch (e: Exception) {
            logDebug(e)
        }
        // Login state itself is not persisted: a non-empty stored token such as "Bearer abc" means
        // logged in, an empty one means not.
        isLoggedIn = !TextUtils.isEmpty(token)
        logError("初始化AccountInfo isLogin = $isLoggedIn")

    }

    fun logout() {
        logError("退出登陆")
        val message = EventMessage(201, "login out")
        EventBus.getDefault().post(message)
        isConsultant = false
        // Captured before userInfo is cleared below; with no user the name becomes
        // "Consumer-null".
        val consumerName = "Consumer-${userInfo?.uid}"
        isLoggedIn = false
        userInfo = null
        consultantInfo = null
        token = ""
        consultantToken = ""
        tokenExpiresAt = 0
        isSwitching=false
        // The stored type goes back to 1, the same default loadFromStore falls back to.
        MmkvStore.put("consultant_type", 1)
        MmkvStore.put("token", "")
        MmkvStore.put("consultant_token", "")
        MmkvStore.put("is_consultant ", false)
        MmkvStore.put("token_expires ", 0)
        MmkvStore.put("userInfo", "")
        MmkvStore.put("consultant_userInfo", "")
        // Once logout succeeds the callback signs into IM again under consumerName; on error it
        // does nothing.
        TUILogin.logout(LogoutCallback(consumerName))
    }


    /**
     * A null resp changes nothing. Both tokens are kept with the "Bearer " prefix already added,
     * and isAgreeAgreement and consultantType are left untouched.
     */
    fun saveLogin(resp: UserResp?) {
        resp?.let {
            isLoggedIn = true
            userInfo = it.info
            consultantInfo = it.consultant_info
            token = "Bearer ${it.token}"
            consultantToken = "Bearer ${it.consultant_token}"
            tokenExpiresAt = it.expires_at
            isConsultant = it.is_consultant
            MmkvStore.put("token", token)
            MmkvStore.put("consultant_token", consultantToken)
            MmkvStore.put("is_consultant ", it.is_consultant)
            MmkvStore.put("token_expires ", tokenExpiresAt)
            MmkvStore.put("userInfo", ContextHolder.gson.toJson(userInfo))
            MmkvStore.put("consultant_userInfo", ContextHolder.gson.toJson(consultantInfo))
        }
    }

    /**
     * Kept in memory and as JSON under auth_link_resp, which readAuthLink parses back.
     */
    fun setAuthLink(authLink: AuthLinkResp) {
        this.authLink = authLink
        MmkvStore.put("auth_link_resp", ContextHolder.gson.toJson(this.authLink))
    }

    fun saveConsultantType(consultantType: Int) {
        this.consultantType = consultantType
        MmkvStore.put("consultant_type", consultantType)
    }


    fun saveConsultantInfo(userInfo: ConsultantInfo2) {
        this.consultantInfo = userInfo
        MmkvStore.put("consultant_userInfo", ContextHolder.gson.toJson(this.consultantInfo))
    }

    fun saveUserInfo(userInfo: UserInfo) {
        this.userInfo = userInfo
        MmkvStore.put("userInfo", ContextHolder.gson.toJson(this.userInfo))
    }

    /**
     * Logs in and then sets up listeners, both on the shared ChatManager instance.
     */
    fun loginIm(userId: String) {
        ChatManager.getInstance().login(userId)
        ChatManager.getInstance().setupListeners()
    }
    /**
     * Unlike saveUserInfo this accepts null, and then leaves memory and store unchanged.
     */
    fun updateUserInfo(userInfo: UserInfo?) {
       userInfo?.let {
           this.userInfo = userInfo
           MmkvStore.put("userInfo", ContextHolder.gson.toJson(this.userInfo))

       }

    }

}
