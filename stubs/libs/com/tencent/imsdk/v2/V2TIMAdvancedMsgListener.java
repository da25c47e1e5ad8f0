// Stand-in for Tencent IM SDK V2 (sign-in and messaging service): receives the messages sent to the
// user that was logged in when the listener was added.
package com.tencent.imsdk.v2;

public abstract class V2TIMAdvancedMsgListener {
    public void onRecvNewMessage(V2TIMMessage msg) {
    }
}
