// Stand-in for the app's customised Tencent TUICalling component (call device): places no real call
// and starts no media. It records the call placed (callees, media type, and the room, private map
// key, order sn and end time set beforehand through TUILogin) until it is hung up or its end time
// passes.
package calling;

import android.content.Context;

import com.tencent.qcloud.tuicore.TUILogin;

public class CallManager {
    private static final CallManager INSTANCE = new CallManager();

    private String caller;
    private String[] userIds;
    private CallMediaType mediaType;
    private int roomId;
    private String privateMapKey;
    private String sn;
    private long endAt;
    private boolean active;

    private CallManager() {
    }

    public static CallManager getInstance(Context context) {
        return INSTANCE;
    }

    /**
     * Places an audio or video call to the given IM user ids in the room set through TUILogin.
     * Nothing is placed for a face-to-face type, no callee, or while another call is going on.
     */
    public synchronized void call(String[] userIds, CallMediaType type) {
        if (userIds == null || userIds.length == 0 || type == null || type == CallMediaType.FACE) {
            return;
        }
        if (isInCall()) return;
        caller = TUILogin.getUserId();
        this.userIds = userIds.clone();
        mediaType = type;
        roomId = TUILogin.getRoomId();
        privateMapKey = TUILogin.getPrivateMapKey();
        sn = TUILogin.getSn();
        endAt = TUILogin.getEndAt();
        active = true;
    }

    public synchronized void hangup() {
        active = false;
    }

    /** True from call() until hangup() or the end time (epoch seconds) is reached. */
    public synchronized boolean isInCall() {
        return active && (endAt <= 0 || System.currentTimeMillis() / 1000 < endAt);
    }

    public synchronized String getCaller() {
        return caller;
    }

    public synchronized String[] getUserIds() {
        return userIds == null ? new String[0] : userIds.clone();
    }

    public synchronized CallMediaType getMediaType() {
        return mediaType;
    }

    public synchronized int getRoomId() {
        return roomId;
    }

    public synchronized String getPrivateMapKey() {
        return privateMapKey;
    }

    public synchronized String getSn() {
        return sn;
    }

    public synchronized long getEndAt() {
        return endAt;
    }
}
