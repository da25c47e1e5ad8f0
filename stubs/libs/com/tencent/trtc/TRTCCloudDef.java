// Stand-in for Tencent TRTC SDK (real-time audio/video device): parameter and report types.
package com.tencent.trtc;

public class TRTCCloudDef {
    public static final int TRTC_APP_SCENE_VIDEOCALL = 0;
    public static final int TRTC_APP_SCENE_AUDIOCALL = 2;
    public static final int TRTC_AUDIO_QUALITY_SPEECH = 1;

    /** Room entry parameters. */
    public static class TRTCParams {
        public int sdkAppId;
        public int roomId;
        public String userId;
        public String userSig;
        public String privateMapKey;
    }

    /** Network quality of one user. */
    public static class TRTCQuality {
        public String userId;
        public int quality;

        @Override
        public String toString() {
            return "TRTCQuality{userId=" + userId + ", quality=" + quality + "}";
        }
    }

    /** Voice volume of one user. */
    public static class TRTCVolumeInfo {
        public String userId;
        public int volume;

        @Override
        public String toString() {
            return "TRTCVolumeInfo{userId=" + userId + ", volume=" + volume + "}";
        }
    }
}
