package io.psychology.consult.vm

import app.account.AccountInfo
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.consult.api.ConsultApi
import io.psychology.consult.dto.req.CancelOrderReq
import io.psychology.consult.dto.req.FeedBackReq
import io.psychology.consult.dto.req.MentalOrderReq
import io.psychology.consult.dto.resp.AppealInfoResp
import io.psychology.consult.dto.resp.OrderListResp
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import network.ApiClient

class OrderVM : ViewModel() {
    val api: ConsultApi by lazy { ApiClient.create(ConsultApi::class.java) }

    //reason
    val appealReason = kotlin.collections.ArrayList<AppealInfoResp>()
    val cancelReason = kotlin.collections.ArrayList<AppealInfoResp>()
    /**
     * The flag only signals that appealReason changed; observers read the list itself.
     */
    val appealReasonData by lazy { MutableLiveData<Boolean>() }

    val loadingState by lazy { MutableLiveData<Boolean>() }
    val cancelReasonData by lazy { MutableLiveData<Boolean>() }

//order list
    val pages = mutableListOf(1, 1, 1, 1)
    val orderLists by lazy {
        mutableListOf(
            ArrayList<OrderListResp>(),
            ArrayList(),
            ArrayList(),
            ArrayList()
        )
    }
    val orderListData by lazy { MutableLiveData<Boolean>() }


//欲购买心理咨询订单预支付
    fun createConsultOrder(req: MentalOrderReq) {
        viewModelScope.launch {
            // The response is collected but not used.
            suspend { api.createConsultOrder(AccountInfo.token, req) }.asFlow().collect()
        }
    }

    //初始获取申述订单的原因列表
    fun getAppealReasonList() {
        viewModelScope.launch {
            suspend { api.getAppealCauses(AccountInfo.token) }.asFlow().collect { value ->
                value.data.let {
                    if (it != null){
                        // The list is cleared only on a non-null response, so a null reply keeps
                        // the reasons already shown.
                        appealReason.clear()
                        it.forEach {s->
                            appealReason.add(AppealInfoResp(s, ""))
                        }
                        // The free-text "other" option is always added last, after the server's
                        // reasons.
                        appealReason.add(AppealInfoResp("其它原因（0/30）", ""))
                    }
                }
                // This fires even when data is null. loadingState only ever receives false in this
                // class.
                appealReasonData.postValue(true)
                loadingState.postValue(false)
            }
        }
    }

    //初始获取取消订单的原因列表
    fun getCancelReasonList() {
        viewModelScope.launch {
            suspend { api.getCancelCauses(AccountInfo.token) }.asFlow().collect { value ->
                value.data.let {
                    if (it != null){
                        cancelReason.clear()
                        it.forEach {s->
                            cancelReason.add(AppealInfoResp(s, ""))
                        }
                        cancelReason.add(AppealInfoResp("其它原因（0/30）", ""))
                    }
                }
                cancelReasonData.postValue(true)
                loadingState.postValue(false)
            }
        }
    }

    //获取订单列表
    fun getOrderList(type: String, keyword: String, date: String, pageIndex: Int, status: Int? = null) {
        viewModelScope.launch {
            // pageIndex must be 0..3, since it indexes both pages and orderLists. The server gets
            // the page number stored in pages[pageIndex], not pageIndex itself.
            suspend { api.getOrderList(AccountInfo.token, type, keyword, date, pages[pageIndex], status = status) }.asFlow().collect { value ->
                value.data.let {
                    if (it != null) {
                        // Page 1 replaces that tab's list and later pages append to it. This class
                        // never changes pages, so the caller advances pages[pageIndex] before
                        // loading more.
                        if (pages[pageIndex] == 1){
                            orderLists[pageIndex].clear()
                        }
                        orderLists[pageIndex].addAll(it)
                    }
                }
                // This is posted even when data is null, so observers fire and see the previous
                // list unchanged.
                orderListData.postValue(true)
            }
        }
    }

    //获取订单详情
    fun getOrderDetail(orderId: String) {
        viewModelScope.launch {
            suspend { api.getConsultOrderDetail(AccountInfo.token, orderId) }.asFlow().collect()
        }
    }

    //获取咨询师详情
    fun consultDetail(consultId: String) {
        viewModelScope.launch {
            suspend { api.getConsultantInfo(AccountInfo.token, consultId) }.asFlow().collect()
        }
    }

    //订单评分提交反馈
    fun feedbackConsult(orderId: String, feedback: FeedBackReq) {
        viewModelScope.launch {
            suspend { api.submitFeedback(AccountInfo.token, orderId, feedback) }.asFlow().collect()
        }
    }

    //取消倾听订单
    fun cancelQTOrder(orderId: String, reason: String) {
        viewModelScope.launch {
            suspend { api.cancelListen(AccountInfo.token, orderId, CancelOrderReq(reason)) }.asFlow().collect()
        }
    }

    //取消QA订单
    fun cancelQAOrder(id: Int) {
        viewModelScope.launch {
            suspend { api.deleteAsk(AccountInfo.token, id) }.asFlow().collect()
        }
    }

    //取消心理咨询订单
    fun cancelOrder(orderId: String, reason: String) {
        viewModelScope.launch {
            suspend { api.cancelConsultOrder(AccountInfo.token, orderId, CancelOrderReq(reason)) }.asFlow().collect()
        }
    }


}
