/*
 * Runs an audio-only TRTC call using a room id, user id, signature and private map key taken from
 * the launching Intent. initThis reads the extras first and then joins, either at once if
 * checkPermission passes or later through onPermissionGranted; a denied permission shows a toast
 * and closes the page. Joining takes the shared TRTCCloud, attaches a listener that only writes to
 * AppLogger, starts local audio and enters the room. onDestroy leaves the room and releases the
 * shared instance, and the screen is kept on for as long as the window exists.
 */
package io.psychology.consult.ui.chat

import android.os.Bundle
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef
import com.tencent.trtc.TRTCCloudListener
import io.cxz.common.base.BaseVMActivity
import io.psychology.consult.R
import io.psychology.consult.databinding.ActivityAudioBinding
import io.psychology.consult.vm.ChatVM
import java.util.ArrayList

/**
 * @FileDescription: 音频通话页面
 */
class AudioChatActivity : BaseVMActivity<ActivityAudioBinding, ChatVM>() {

    /**
     * Filled from Intent extras in initData; as a lateinit, reading it before initData runs
     * throws.
     */
    private lateinit var private_map_key: String
    private var room_id: Int = 0
    private lateinit var user_id: String
    private lateinit var user_sig: String

    private var mTRTCCloud: TRTCCloud? = null

    /**
     * Stops the microphone, leaves the room and detaches the listener so no further callbacks
     * arrive, then releases the SDK singleton; when mTRTCCloud is null the calls are skipped but
     * destroySharedInstance still runs.
     */
    private fun exitRoom() {
        mTRTCCloud?.stopLocalAudio()
        mTRTCCloud?.exitRoom()
        mTRTCCloud?.setListener(null)
        mTRTCCloud = null
        TRTCCloud.destroySharedInstance()
    }

    private fun initChat() {
        mTRTCCloud = TRTCCloud.sharedInstance(applicationContext)
        mTRTCCloud?.setListener(AudioListener())
        startChat()
    }

    private fun initData() {
        // A missing extra gives room 0.
        room_id = intent.getIntExtra(ROOM_ID, 0)
        // The !! throws if the caller left out this extra, so every launcher must supply all three
        // string extras.
        user_id = intent.getStringExtra(USER_ID)!!
        user_sig = intent.getStringExtra(USER_SIG)!!
        private_map_key = intent.getStringExtra(PRIVATE_MAP_KEY)!!
    }
    private fun startChat() {
        val params = TRTCCloudDef.TRTCParams()
        params.roomId = room_id
        //腾讯云 TRTC 应用 SDKAppID
        params.sdkAppId = 0
        params.userId = user_id
        params.userSig = user_sig
        params.privateMapKey = private_map_key

        // Sets volume reports to every 2000 ms; these arrive in onUserVoiceVolume.
        mTRTCCloud?.enableAudioVolumeEvaluation(2000)
        mTRTCCloud?.startLocalAudio(1)
        mTRTCCloud?.enterRoom(params, 2)
    }

    override fun initThis(savedInstanceState: Bundle?) {
        super.initThis(savedInstanceState)
        // initData must run before initChat, because startChat reads the fields it fills.
        initData()
        initView()
        if (checkPermission()) {
            initChat()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        //保持常亮
        window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs even if permission was never granted; mTRTCCloud is then null.
        exitRoom()
    }

    override fun onPermissionDined() {
        ToastUtil.toastLongMessage(getString(R.string.errPermission))
        finish()
    }

    override fun onPermissionGranted() {
        initChat()
    }

    override fun initVM(): ChatVM =
            ViewModelProvider(this).get(ChatVM::class.java)

    private fun initView() {

    }

    override fun setLayoutRes(): Int = R.layout.activity_audio

    /**
     * Nested, not inner, so it holds no reference to the activity; every callback only logs.
     */
    class AudioListener : TRTCCloudListener() {

        /**
         * The SDK reports the outcome of enterRoom here; it is logged unchanged.
         */
        override fun onEnterRoom(l: Long) {
            db.AppLogger.log("音频通话——onEnterRoom: result = $l")
        }

        override fun onError(i: Int, errMsg: String, extraInfo: Bundle) {
            db.AppLogger.log("音频通话——开启通话失败 errCode = $i errMsg = $errMsg")
        }

        override fun onNetworkQuality(trtcQuality: TRTCCloudDef.TRTCQuality, arrayList: ArrayList<TRTCCloudDef.TRTCQuality>) {
            db.AppLogger.log("音频通话——onNetworkQuality trtcQuality = $trtcQuality arrayList = ${arrayList.toList()}")
        }

        override fun onRemoteUserEnterRoom(s: String) {
            db.AppLogger.log("音频通话——onRemoteUserEnterRoom userId $s")
        }

        override fun onRemoteUserLeaveRoom(s: String, i: Int) {
            db.AppLogger.log("音频通话——onRemoteUserLeaveRoom userId $s")
        }

        override fun onUserVoiceVolume(arrayList: ArrayList<TRTCCloudDef.TRTCVolumeInfo>, i: Int) {
            //声音大小改变的回调
            db.AppLogger.log("音频通话——onUserVoiceVolume: i = $i arrayList = ${arrayList.toList()}")
        }
    }

    /**
     * Extra keys that a launching Intent must fill and that initData reads.
     */
    companion object {
        //房间ID
        const val ROOM_ID = "room_id"

        //用户ID
        const val USER_ID = "user_id"

        //用户签名
        const val USER_SIG = "user_sig"

        //密钥
        const val PRIVATE_MAP_KEY = "private_map_key"
    }
}
