// Stand-in for Tencent IM SDK V2 (sign-in and messaging service): result callback of an in-process call.
package com.tencent.imsdk.v2;

public interface V2TIMCallback {
    void onSuccess();

    void onError(int code, String desc);
}
