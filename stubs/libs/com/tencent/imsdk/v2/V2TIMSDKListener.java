// Stand-in for Tencent IM SDK V2 (sign-in and messaging service): session events given to initSDK.
package com.tencent.imsdk.v2;

public abstract class V2TIMSDKListener {
    public void onKickedOffline() {
    }

    public void onUserSigExpired() {
    }
}
