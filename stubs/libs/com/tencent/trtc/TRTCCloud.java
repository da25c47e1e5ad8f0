// Stand-in for Tencent TRTC SDK (real-time audio/video device): no media is captured or sent. It
// checks the room parameters, records the room entered and the microphone state, and reports
// entering and leaving to the listener on the main thread, as the SDK does.
package com.tencent.trtc;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

public class TRTCCloud {
    public static final int ERR_TRTC_INVALID_ROOM_ID = -3318;
    public static final int ERR_TRTC_INVALID_USER_ID = -3319;
    public static final int ERR_TRTC_INVALID_USER_SIG = -3320;

    private static TRTCCloud instance;

    private TRTCCloudListener listener;
    private TRTCCloudDef.TRTCParams room;
    private int scene;
    private boolean localAudio;
    private int audioQuality;
    private int volumeInterval;

    private TRTCCloud() {
    }

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (instance == null) instance = new TRTCCloud();
        return instance;
    }

    public static synchronized void destroySharedInstance() {
        if (instance != null) {
            instance.room = null;
            instance.localAudio = false;
            instance.listener = null;
            instance = null;
        }
    }

    public synchronized void setListener(TRTCCloudListener listener) {
        this.listener = listener;
    }

    /**
     * Only stores the interval: unlike the real SDK, no onUserVoiceVolume, onNetworkQuality or
     * remote-user event is ever raised here.
     */
    public synchronized void enableAudioVolumeEvaluation(int intervalMs) {
        volumeInterval = Math.max(0, intervalMs);
    }

    public synchronized void startLocalAudio(int quality) {
        localAudio = true;
        audioQuality = quality;
    }

    public synchronized void stopLocalAudio() {
        localAudio = false;
    }

    /**
     * Entering succeeds once the room id is positive and userId and userSig are non-empty. Unlike
     * the real SDK, no server checks the credentials, so a wrong userSig still enters the room.
     */
    public void enterRoom(TRTCCloudDef.TRTCParams params, int scene) {
        final long start = SystemClock.elapsedRealtime();
        final int code;
        final String msg;
        synchronized (this) {
            if (params == null || params.roomId <= 0) {
                code = ERR_TRTC_INVALID_ROOM_ID;
                msg = "invalid room id";
            } else if (TextUtils.isEmpty(params.userId)) {
                code = ERR_TRTC_INVALID_USER_ID;
                msg = "invalid user id";
            } else if (TextUtils.isEmpty(params.userSig)) {
                code = ERR_TRTC_INVALID_USER_SIG;
                msg = "invalid user sig";
            } else {
                code = 0;
                msg = null;
                room = params;
                this.scene = scene;
            }
        }
        final TRTCCloudListener l = getListener();
        if (l == null) return;
        runOnMain(() -> {
            if (code != 0) {
                l.onError(code, msg, new Bundle());
                l.onEnterRoom(code);
            } else {
                l.onEnterRoom(Math.max(1, SystemClock.elapsedRealtime() - start));
            }
        });
    }

    public void exitRoom() {
        boolean wasIn;
        synchronized (this) {
            wasIn = room != null;
            room = null;
        }
        final TRTCCloudListener l = getListener();
        if (wasIn && l != null) runOnMain(() -> l.onExitRoom(0));
    }

    private synchronized TRTCCloudListener getListener() {
        return listener;
    }

    private static void runOnMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            new Handler(Looper.getMainLooper()).post(r);
        }
    }
}
