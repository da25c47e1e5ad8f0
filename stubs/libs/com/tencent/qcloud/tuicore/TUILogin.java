// Stand-in for TUICore's TUILogin (sign-in service front of the in-process IM stand-in): init, login
// and logout go to V2TIMManager; it also keeps this app's call settings (room, private map key,
// order sn, end time, listening-call flag) for the calling component.
package com.tencent.qcloud.tuicore;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSDKListener;

public final class TUILogin {
    private static Context appContext;
    private static String userId;
    private static String userSig;
    private static String privateMapKey;
    private static int roomId;
    private static String sn;
    private static long endAt;
    private static boolean isTQ;

    private TUILogin() {
    }

    public static boolean init(Context context, int sdkAppId, V2TIMSDKConfig config,
                               V2TIMSDKListener listener) {
        Context app = context.getApplicationContext();
        appContext = app != null ? app : context;
        return V2TIMManager.getInstance().initSDK(appContext, sdkAppId, config, listener);
    }

    public static void login(final String userId, final String userSig, final V2TIMCallback callback) {
        V2TIMManager.getInstance().login(userId, userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                TUILogin.userId = userId;
                TUILogin.userSig = userSig;
                if (callback != null) callback.onSuccess();
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) callback.onError(code, desc);
            }
        });
    }

    public static void logout(final V2TIMCallback callback) {
        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onSuccess() {
                userId = null;
                if (callback != null) callback.onSuccess();
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) callback.onError(code, desc);
            }
        });
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static String getUserId() {
        return userId;
    }

    /** The userSig of the last successful login. */
    public static String getUserSig() {
        return userSig;
    }

    public static String getPrivateMapKey() {
        return privateMapKey;
    }

    public static void setPrivateMapKey(String privateMapKey) {
        TUILogin.privateMapKey = privateMapKey;
    }

    public static int getRoomId() {
        return roomId;
    }

    public static void setRoomId(int roomId) {
        TUILogin.roomId = roomId;
    }

    public static String getSn() {
        return sn;
    }

    public static void setSn(String sn) {
        TUILogin.sn = sn;
    }

    /** End of the call in epoch seconds. */
    public static long getEndAt() {
        return endAt;
    }

    public static void setEndAt(long endAt) {
        TUILogin.endAt = endAt;
    }

    /** True while a listening (倾听) call screen is in use. */
    public static boolean isTQ() {
        return isTQ;
    }

    public static void setIsTQ(boolean isTQ) {
        TUILogin.isTQ = isTQ;
    }
}
