/*
 * Shows one message handed over as a serializable extra and asks MessageVM to mark it read as soon
 * as the screen opens. Openers go through start, which puts the message under MESSAGE and launches
 * with an ActivityResultLauncher so the caller gets a callback when this screen finishes.
 */
package io.psychology.consult.ui.message

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelProvider
import app.util.DateUtil
import io.cxz.common.base.BaseVMActivity
import io.psychology.consult.R
import io.psychology.consult.databinding.ActivityMessageDetailBinding
import io.psychology.consult.dto.resp.MessageResp
import io.psychology.consult.vm.MessageVM

class MessageDetailActivity : BaseVMActivity<ActivityMessageDetailBinding, MessageVM>() {

    private lateinit var messageResp: MessageResp

    override fun initThis(savedInstanceState: Bundle?) {
        super.initThis(savedInstanceState)
        setTitleLayout("消息详情"){
            finish()
        }

        // The cast expects a MessageResp under MESSAGE, as start stores it; an intent without it
        // fails here.
        messageResp = intent.getSerializableExtra(MESSAGE) as MessageResp
        vb.tvMessageTitle.text = messageResp.title
        vb.tvMessageTitle2.text = messageResp.title
        // created_at is shown as date plus 24-hour time with seconds.
        vb.tvMessageTime.text = DateUtil.formatTime(messageResp.created_at,"yyyy-MM-dd HH:mm:ss")
        vb.tvMessage.text = messageResp.content
        //消息置为已读
        vm.messageRead(messageResp.id)
    }

    override fun setLayoutRes(): Int {
        return R.layout.activity_message_detail
    }
    override fun initVM(): MessageVM {
        // Scoped to this activity, so this ViewModel is separate from the activity-scoped one
        // MessageFragment uses.
        return ViewModelProvider(this)[MessageVM::class.java]
    }

    companion object{
        const val MESSAGE = "message"

        fun start(context: Context,message:MessageResp,launcher:ActivityResultLauncher<Intent>){
            val starter = Intent(context, MessageDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable(MESSAGE,message)
            starter.putExtras(bundle)
            launcher.launch(starter)
        }
    }
}
