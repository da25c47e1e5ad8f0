/*
 * ViewModel for a message screen that loads the account's messages and marks one or all as read,
 * each call sending AccountInfo.token. loadMessageList runs the request on IO, then on the main
 * thread replaces or extends messageList, depending on page, and signals messageListResult. The
 * two read calls each report through their own StateLiveData. Callers set page before loading;
 * nothing here changes it.
 */
package io.psychology.consult.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.account.AccountInfo
import app.consult.api.MessageApi
import network.ApiClient
import io.cxz.common.base.BaseViewModel
import io.cxz.common.net.state.StateLiveData
import io.psychology.consult.dto.resp.MessageResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MessageVM : BaseViewModel() {
    /**
     * The screen reads this list after messageListResult fires; this class changes it only on the
     * main thread.
     */
    val messageList = mutableListOf<MessageResp>()
    val messageListResult = MutableLiveData<Boolean>()
    val messageReadResult = StateLiveData<Any>()
    val messageReadAllResult = StateLiveData<Any>()
    /**
     * Here page only chooses between replacing the list (1) and appending to it.
     */
    var page = 1

    private val api by lazy { ApiClient.create(MessageApi::class.java) }

    fun loadMessageList() {
        viewModelScope.launch(Dispatchers.IO) {
            executeRespFlow { api.getMessages(AccountInfo.token) }.collect { withContext(Dispatchers.Main) {
                it.data?.let { messages ->
                    if (page == 1) {
                        messageList.clear()
                    }
                    messageList += messages
                }
                // Set even when data is null, so observers hear of every emission. The list backs
                // the screen's adapter, so it changes on the main thread, where the observer hears of it at once.
                messageListResult.value = true
            } }
        }
    }

    fun messageRead(id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // The request's state reaches observers through messageReadResult.
            executeRespLoad({ api.markRead(AccountInfo.token, id) }, messageReadResult)
        }
    }

    fun messageReadAll() {
        viewModelScope.launch(Dispatchers.IO) {
            executeRespLoad({ api.markAllRead(AccountInfo.token) }, messageReadAllResult)
        }
    }
}
