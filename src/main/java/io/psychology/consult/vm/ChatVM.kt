package io.psychology.consult.vm

import app.account.AccountInfo
import androidx.lifecycle.viewModelScope
import app.consult.api.TencentApi
import io.cxz.common.base.BaseViewModel
import io.cxz.common.net.state.StateLiveData
import io.psychology.consult.dto.resp.TencentSignResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import network.ApiClient

class ChatVM: BaseViewModel() {

    private val api by lazy { ApiClient.create(TencentApi::class.java) }
    val signData = StateLiveData<TencentSignResp>()

    fun getTencentSign() {
        viewModelScope.launch(Dispatchers.IO) {
            var userId = ""
            executeRespFlow {
                api.getTencentSign(AccountInfo.getToken())
            }.flatMapLatest {
                // Remember the user id from the first response; the second response carries it over
                userId = it.data?.user_id.orEmpty()
                // A newer emission from the sign flow cancels this pending token request. A first
                // reply without a user id is handed on as it is; no token is asked for.
                if (it.data?.user_id == null) flowOf(it) else executeRespFlow {
                    api.getTrtcToken(AccountInfo.getToken(), it.data?.user_id)
                }
            }.collect {
                // The token reply gets the user id of the first reply.
                it.data?.user_id = userId
                // Uses postValue because this collect runs on the IO dispatcher.
                signData.postValue(it)
            }
        }
    }

    fun finishConsult(consultId: Int, msg: String) {

    }
}
