/*
 * Joins a TRTC audio session whose credentials are fetched from the server through ChatVM rather
 * than passed in by the caller. initThis registers the signData observer first, then runs initChat
 * at once or after permission is granted. initChat binds the shared TRTCCloud and asks for a
 * signature. A successful response enters the room with the returned user id, signature and key;
 * an error shows its message and closes the page, and other states are ignored. The listener only
 * writes to Logcat, and onDestroy leaves the room if the SDK was ever set up.
 */
package io.psychology.consult.ui.chat

import android.os.Bundle
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef
import com.tencent.trtc.TRTCCloudListener
import io.cxz.common.base.BaseVMActivity
import io.cxz.common.net.state.RespState
import io.psychology.consult.R
import io.psychology.consult.databinding.ActivityChatBinding
import io.psychology.consult.dto.resp.TencentSignResp
import io.psychology.consult.vm.ChatVM
import java.util.ArrayList

/**
 * @FileDescription: 咨询页面
 */
class ChatActivity : BaseVMActivity<ActivityChatBinding, ChatVM>() {
    /**
     * Assigned only in initChat, so it stays uninitialized when permission is denied; onDestroy
     * checks for this.
     */
    private lateinit var mTRTCCloud: TRTCCloud

    private fun initChat() {
        mTRTCCloud = TRTCCloud.sharedInstance(applicationContext)
        mTRTCCloud.setListener(ChatListener())
        // The response comes back asynchronously through vm.signData, which initData observes.
        vm.getTencentSign()
    }

    private fun initData() {
        // Bound to this activity's lifecycle; a success state with null data does nothing.
        vm.signData.observe(this) {
            when (it.state) {
                RespState.STATE_SUCCESS -> {
                    it.data?.let { data ->
                        startChat(data)
                    }
                }
                RespState.STATE_ERROR -> {
                    ToastUtil.toastLongMessage(it.msg)
                    finish()
                }
                else -> {
                }
            }
        }
    }

    private fun startChat(data: TencentSignResp) {
        val params = TRTCCloudDef.TRTCParams()
        //腾讯云 TRTC 应用 SDKAppID
        params.sdkAppId = 0
        params.userId = data.user_id
        params.userSig = data.user_sig
        params.privateMapKey = data.private_map_key
        // Volume reports every 2000 ms, logged in onUserVoiceVolume.
        mTRTCCloud.enableAudioVolumeEvaluation(2000)
        mTRTCCloud.startLocalAudio(1)
        mTRTCCloud.enterRoom(params, 2)
    }

    override fun initThis(savedInstanceState: Bundle?) {
        super.initThis(savedInstanceState)
        // Runs first, so the observer is in place before initChat issues the request.
        initData()
        if (checkPermission()) {
            initChat()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Skips teardown when initChat never ran, for example after a permission denial.
        if (::mTRTCCloud.isInitialized) {
            mTRTCCloud.exitRoom()
        }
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

    override fun setLayoutRes(): Int = R.layout.activity_chat

    /**
     * Nested, not inner, so it keeps no reference to the activity; each callback only logs.
     */
    class ChatListener :TRTCCloudListener(){
        override fun onError(i: Int, errMsg: String, extraInfo: Bundle) {
            //处理 SDK 抛出的错误事件
            Log.d("CXZ", "sdk callback onError")
        }

        override fun onNetworkQuality(trtcQuality: TRTCCloudDef.TRTCQuality, arrayList: ArrayList<TRTCCloudDef.TRTCQuality>) {
            Log.d("CXZ", "onNetworkQuality")
            //网络质量的回调
            if (arrayList.size > 0) {
                for (trtcQuality in arrayList) {
                    trtcQuality?.let {
                        Log.d("CXZ", "onNetworkQuality:userId = ${it.userId}, quality = ${it.quality}")
                    }

                }
            }
        }

        override fun onRemoteUserEnterRoom(s: String) {
            Log.d("CXZ", "onRemoteUserEnterRoom userId $s")
        }

        override fun onRemoteUserLeaveRoom(s: String, i: Int) {
            Log.d("CXZ", "onRemoteUserLeaveRoom userId $s")
        }

        override fun onUserVoiceVolume(arrayList: ArrayList<TRTCCloudDef.TRTCVolumeInfo>, i: Int) {
            Log.d("CXZ","onUserVoiceVolume:i = $i")
            //声音大小改变的回调
            if (arrayList.size>0){
                Log.d("CXZ", "onUserVoiceVolume:arrayList.size = ${arrayList.size}")
            }
        }
    }
}
