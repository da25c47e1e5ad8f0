package io.psychology.consult.vm

import app.account.AccountInfo
import androidx.lifecycle.viewModelScope
import app.consult.api.TencentApi
import io.cxz.common.base.BaseViewModel
import io.cxz.common.net.state.StateLiveData
import io.psychology.consult.dto.resp.TencentSignResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flatMapLatest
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
                // A newer emission from the sign flow cancels this pending token request.
                executeRespFlow {
                    api.getTrtcToken(AccountInfo.getToken(), it.data?.user_id)
                }
            }.collect {
                // An empty string, not null, overwrites user_id when the first response had no
                // data.
                it.data?.user_id = userId
                // Uses postValue because this collect runs on the IO dispatcher.
                signData.postValue(it)
            }
        }
    }

    fun finishConsult(consultId: Int, msg: String) {

    }
}
