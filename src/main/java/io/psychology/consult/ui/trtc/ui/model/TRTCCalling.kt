package io.psychology.consult.ui.trtc.ui.model

import android.content.Context

/**
 * The app's TRTC calling model: one per process, holding the TRTC room the next call is placed
 * in (the room id of the order's TRTC token; the calling component gets the same id through
 * TUILogin.setRoomId).
 */
class TRTCCalling private constructor() {

    var curRoomId = 0
        private set

    fun setmCurRoomID(roomId: Int) {
        curRoomId = roomId
    }

    companion object {
        @Volatile
        private var instance: TRTCCalling? = null

        fun sharedInstance(context: Context): TRTCCalling =
            instance ?: synchronized(this) {
                instance ?: TRTCCalling().also { instance = it }
            }
    }
}
