package app.account

import com.tencent.imsdk.v2.V2TIMCallback

/**
 * Handles the result of the IM logout started in AccountInfo.logout.
 */
class LogoutCallback(val consumerName: String) : V2TIMCallback {
    override fun onSuccess() {
        // once the IM session is closed, sign in again under the consumer id
        AccountInfo.loginIm(consumerName)
    }

    override fun onError(code: Int, desc: String?) {
    }

}
