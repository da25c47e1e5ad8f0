// Stand-in for Tencent IM SDK V2 (sign-in and messaging service): in-process. Every user logged in
// in this process has a session in one static registry keyed by user id; this manager acts for the
// user it last logged in. A C2C text message is delivered to the advanced-message listeners of the
// addressee's session, if the addressee is logged in. Callbacks run on the main thread.
package com.tencent.imsdk.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps every session in this process's memory instead of contacting the IM service, so login only
 * checks that id and signature are non-empty. A C2C message reaches only an addressee logged in
 * within this process and is otherwise dropped, where the service would hold it offline.
 */
public class V2TIMManager {
    public static final int ERR_SDK_NOT_INITIALIZED = 6013;
    public static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    public static final int ERR_INVALID_PARAMETERS = 6017;

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    /** Sessions of every user logged in within this process. */
    private static final Map<String, Session> SESSIONS = new HashMap<>();
    private static long msgSeq;

    private static final class Session {
        final String userID;
        final V2TIMUserFullInfo profile = new V2TIMUserFullInfo();
        final List<V2TIMAdvancedMsgListener> listeners = new ArrayList<>();

        Session(String userID) {
            this.userID = userID;
            profile.setUserID(userID);
        }
    }

    private final V2TIMMessageManager messageManager = new V2TIMMessageManager();
    /** Listeners added while nobody is logged in; they join the next login. */
    private final List<V2TIMAdvancedMsgListener> pendingListeners = new ArrayList<>();
    private V2TIMSDKListener sdkListener;
    private boolean initialized;
    private Session current;

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return INSTANCE.messageManager;
    }

    /**
     * Ignores the context, app id and config and always returns true; the SDK listener is stored,
     * but no kicked-offline or signature-expiry event is ever raised here.
     */
    public synchronized boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config,
                                        V2TIMSDKListener listener) {
        this.sdkListener = listener;
        initialized = true;
        return true;
    }

    public void login(String userID, String userSig, V2TIMCallback callback) {
        synchronized (this) {
            if (!initialized) {
                fail(callback, ERR_SDK_NOT_INITIALIZED, "sdk not initialized");
                return;
            }
            if (TextUtils.isEmpty(userID) || TextUtils.isEmpty(userSig)) {
                fail(callback, ERR_INVALID_PARAMETERS, "userID or userSig is empty");
                return;
            }
            synchronized (SESSIONS) {
                Session session = SESSIONS.get(userID);
                if (session == null) {
                    session = new Session(userID);
                    SESSIONS.put(userID, session);
                }
                for (V2TIMAdvancedMsgListener l : pendingListeners) {
                    if (!session.listeners.contains(l)) session.listeners.add(l);
                }
                pendingListeners.clear();
                current = session;
            }
        }
        succeed(callback);
    }

    public void logout(V2TIMCallback callback) {
        synchronized (this) {
            if (current != null) {
                synchronized (SESSIONS) {
                    SESSIONS.remove(current.userID);
                    pendingListeners.addAll(current.listeners);
                }
                current = null;
            }
        }
        succeed(callback);
    }

    public synchronized String getLoginUser() {
        return current == null ? null : current.userID;
    }

    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        synchronized (this) {
            if (current == null) {
                fail(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return;
            }
            if (info == null) {
                fail(callback, ERR_INVALID_PARAMETERS, "info is null");
                return;
            }
            // Only nickname and face URL are kept; the stub's profile has no other fields the SDK
            // accepts.
            current.profile.setNickname(info.getNickname());
            current.profile.setFaceUrl(info.getFaceUrl());
        }
        succeed(callback);
    }

    public String sendC2CTextMessage(String text, String userID,
                                     final V2TIMValueCallback<V2TIMMessage> callback) {
        final V2TIMMessage sent;
        final List<V2TIMAdvancedMsgListener> receivers = new ArrayList<>();
        V2TIMMessage received = null;
        synchronized (this) {
            if (current == null) {
                failValue(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return null;
            }
            if (TextUtils.isEmpty(userID)) {
                failValue(callback, ERR_INVALID_PARAMETERS, "userID is empty");
                return null;
            }
            long now = System.currentTimeMillis() / 1000;
            synchronized (SESSIONS) {
                String msgID = current.userID + "-" + (++msgSeq);
                sent = new V2TIMMessage(msgID, current.userID, userID, true, now, current.profile,
                        text);
                Session addressee = SESSIONS.get(userID);
                if (addressee != null) {
                    received = new V2TIMMessage(msgID, current.userID, current.userID, false, now,
                            current.profile, text);
                    receivers.addAll(addressee.listeners);
                }
            }
        }
        final V2TIMMessage delivered = received;
        runOnMain(() -> {
            for (V2TIMAdvancedMsgListener l : receivers) l.onRecvNewMessage(delivered);
            if (callback != null) callback.onSuccess(sent);
        });
        return sent.getMsgID();
    }

    synchronized void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (listener == null) return;
        List<V2TIMAdvancedMsgListener> target = current == null ? pendingListeners : current.listeners;
        synchronized (SESSIONS) {
            if (!target.contains(listener)) target.add(listener);
        }
    }

    synchronized void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        pendingListeners.remove(listener);
        synchronized (SESSIONS) {
            for (Session s : SESSIONS.values()) s.listeners.remove(listener);
        }
    }

    private static void succeed(V2TIMCallback callback) {
        if (callback != null) runOnMain(callback::onSuccess);
    }

    private static void fail(V2TIMCallback callback, int code, String desc) {
        if (callback != null) runOnMain(() -> callback.onError(code, desc));
    }

    private static void failValue(V2TIMValueCallback<?> callback, int code, String desc) {
        if (callback != null) runOnMain(() -> callback.onError(code, desc));
    }

    /** Runs at once on the main thread, else posts to it, as the SDK answers on the main thread. */
    static void runOnMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            new Handler(Looper.getMainLooper()).post(r);
        }
    }
}
