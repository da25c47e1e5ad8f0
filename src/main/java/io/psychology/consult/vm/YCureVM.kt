/*
 * Loads a paged consultant list, a paged search list, one consultant's detail and a user
 * signature, and toggles a consultant's favorite flag. Each call launches a coroutine. Its result
 * reaches the screen through LiveData or StateLiveData. The two lists live here and change only on
 * the main thread: page 1 replaces their contents and later pages append. The caller sets page and
 * searchPage before each load, because this class only reads them.
 */
package io.psychology.consult.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.account.AccountInfo
import app.consult.api.CureApi
import com.tencent.qcloud.tuicore.util.ToastUtil
import io.cxz.common.base.BaseViewModel
import io.cxz.common.net.state.RespState
import io.cxz.common.net.state.StateLiveData
import io.psychology.consult.dto.req.CollectReq
import io.psychology.consult.dto.req.MentalOrderReq
import io.psychology.consult.dto.resp.BannerResp
import io.psychology.consult.dto.resp.ConsultDetailResp
import io.psychology.consult.dto.resp.UserSigResp
import io.psychology.consult.dto.resp.YCureListResp
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.ApiClient
import kotlinx.coroutines.Dispatchers

class YCureVM:BaseViewModel() {
    /**
     * Created on first use and then shared by every request in this view model.
     */
    private val api by lazy{ ApiClient.create(CureApi::class.java)}
    /**
     * Read when a request is built and never advanced here, so the caller must set it before
     * calling a load.
     */
    var page =1
    var searchPage = 1
    val yCureSearchListResult = MutableLiveData<Boolean>()
    /**
     * Kept here so an adapter can hold the same list while pages are appended into it.
     */
    val yCureSearchList = mutableListOf<YCureListResp>()
    val yCureListResult = MutableLiveData<Boolean>()
    val yCureList = mutableListOf<YCureListResp>()

    val list = mutableListOf<BannerResp>()

    val userSigResp = StateLiveData<UserSigResp>()
    val yDetailData = StateLiveData<ConsultDetailResp>()

    val collectState = MutableLiveData<Boolean>()

    val orderReq = MentalOrderReq()

    /**
     * Sends the negated flag and flips data locally only on success, so an error leaves data as it
     * was. For example, is_favorite false sends true, and on success data becomes true and
     * collectState posts true. Loading is cleared after each state the flow emits.
     */
    fun collect(data:ConsultDetailResp,id: String) {
        viewModelScope.launch(Dispatchers.IO) {
            loadingState.postValue(true)
            executeRespFlow {
                api.addYspaceFavorite(AccountInfo.token,id,CollectReq(!data.is_favorite))
            }.collect {
                when (it.state) {
                    RespState.STATE_SUCCESS -> {
                        data.is_favorite = !data.is_favorite
                        collectState.postValue(data.is_favorite)
                    }

                    RespState.STATE_ERROR -> {
                        ToastUtil.toastLongMessage(it.msg)
                    }

                    else -> {}
                }
                loadingState.postValue(false)
            }
        }
    }

    fun getDetail(uid:String){
        viewModelScope.launch(Dispatchers.IO) {
            // Posts the request's states into yDetailData.
            executeRespLoad({api.getConsultDetail(AccountInfo.token,uid)},yDetailData)
        }
    }

    fun loadYCureList(){
        viewModelScope.launch(Dispatchers.IO) {
            executeRespFlow {
                api.yspace(AccountInfo.token, page)
            }.collect {it -> withContext(Dispatchers.Main) {
                // A null payload leaves both the list and the more-pages flag untouched.
                it.data?.let{
                    if (page == 1){
                        yCureList.clear()
                    }
                    yCureList.addAll(it)
                    // a full page of 5 means more may follow; set on the main thread, where the list
                    // changes, so the adapter hears of it before the next layout
                    yCureListResult.value = it.size == 5
                } }
            }
        }
    }

    fun getYCureSearchList(search:String){
        viewModelScope.launch(Dispatchers.IO) {
            executeRespFlow {
                api.yspace(AccountInfo.token,search, searchPage)
            }.collect {it -> withContext(Dispatchers.Main) {
                it.data?.let{
                    if (searchPage == 1){
                        yCureSearchList.clear()
                    }
                    yCureSearchList.addAll(it)
                    // a full page of 5 means more may follow; set on the main thread, where the list
                    // changes, so the adapter hears of it before the next layout
                    yCureSearchListResult.value = it.size == 5
                } }
            }
        }
    }

    fun getTRTCToken(){
        // Launched without Dispatchers.IO, so it starts on the view model scope's main dispatcher.
        viewModelScope.launch {
            executeRespLoad(
                { api.getUserSig(AccountInfo.token) },
                userSigResp)
        }
    }
}
