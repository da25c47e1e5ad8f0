/*
 * Hosts the video chat screen on BaseVMActivity. It gets a ChatVM scoped to this activity,
 * inflates activity_video and keeps the display awake.
 */
package io.psychology.consult.ui.chat

import android.os.Bundle
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import io.cxz.common.base.BaseVMActivity
import io.psychology.consult.R
import io.psychology.consult.databinding.ActivityAudioBinding
import io.psychology.consult.vm.ChatVM

class VideoChatActivity : BaseVMActivity<ActivityAudioBinding, ChatVM>() {
    override fun initVM(): ChatVM = ViewModelProvider(this)[ChatVM::class.java]

    override fun onCreate(savedInstanceState: Bundle?) {
        // The keep-screen-on flag is added before super.onCreate, so it is already on the window
        // when the base class setup runs.
        window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onCreate(savedInstanceState)
    }

    override fun initThis(savedInstanceState: Bundle?) {
        super.initThis(savedInstanceState)
    }

    override fun setLayoutRes(): Int = R.layout.activity_video
}
