// Stand-in for Tencent IM SDK V2 (sign-in and messaging service): message listener registration.
// A listener added while a user is logged in receives the messages sent to that user.
package com.tencent.imsdk.v2;

public class V2TIMMessageManager {
    V2TIMMessageManager() {
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        V2TIMManager.getInstance().addAdvancedMsgListener(listener);
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        V2TIMManager.getInstance().removeAdvancedMsgListener(listener);
    }
}
