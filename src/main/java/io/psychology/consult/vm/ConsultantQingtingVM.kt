/*
 * Sends a consultant's listening-order requests through an API client and posts each reply to its
 * own StateLiveData for observers. Each public method starts a coroutine in viewModelScope, so
 * pending calls stop when the view model is cleared. Each call reads AccountInfo.consultantToken
 * when it runs.
 */
package io.psychology.consult.vm

import androidx.lifecycle.viewModelScope
import app.account.AccountInfo
import app.consult.api.ConsultantApi
import io.cxz.common.base.BaseViewModel
import io.cxz.common.net.state.StateLiveData
import io.psychology.consult.dto.req.OnlineReq
import io.psychology.consult.dto.resp.ConsultantInfoStateResp
import io.psychology.consult.dto.resp.ConsultantOrderDetailResp
import io.psychology.consult.dto.resp.OrderStateResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import network.ApiClient

class ConsultantQingtingVM : BaseViewModel() {
    /**
     * Built on first request, not when the view model is constructed.
     */
    internal val api:ConsultantApi by lazy {
        ApiClient.create(ConsultantApi::class.java)
    }

    val goLiveResp = StateLiveData<ConsultantOrderDetailResp>()
    val acceptResp = StateLiveData<Any>()
    val orderStateResp = StateLiveData<OrderStateResp>()
    val qingtingInfoResp = StateLiveData<ConsultantInfoStateResp>()
    val ruleResult = StateLiveData<List<String>>()

    fun accept(sn:String){
        viewModelScope.launch(Dispatchers.IO){
            executeRespLoad( { api.acceptListen(AccountInfo.consultantToken,sn)},acceptResp)
        }
    }

    fun orderState(sn:String){
        viewModelScope.launch(Dispatchers.IO){
            // Unlike the other calls, passes false as a third argument to executeRespLoad.
            executeRespLoad( { api.getListenState(AccountInfo.consultantToken,sn)},orderStateResp,false)
        }
    }
    fun getQingtingInfo(){
        viewModelScope.launch(Dispatchers.IO){
            executeRespLoad( { api.getStateInfo(AccountInfo.consultantToken)},qingtingInfoResp)
        }
    }
    fun getRules(){
        // No dispatcher is given, so this runs on viewModelScope's main-thread dispatcher rather
        // than IO.
        viewModelScope.launch {
            executeRespLoad({api.getListenRules(AccountInfo.consultantToken)},ruleResult)
        }
    }
    fun goLive(online:Boolean){
        viewModelScope.launch(Dispatchers.IO){
            // The flag goes in an OnlineReq body, and the reply is an order detail.
            executeRespLoad( { api.updateOnlineState(AccountInfo.consultantToken, OnlineReq(online))}, goLiveResp)
        }
    }
}
