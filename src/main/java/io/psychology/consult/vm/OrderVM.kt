/*
 * Wraps ConsultApi calls for consult, listen (UFO) and QA orders, and every request sends
 * AccountInfo.token. Most methods launch in viewModelScope and pass the call to executeRespLoad
 * together with the StateLiveData it reports into. The reason-list and order-list loaders instead
 * collect executeRespFlow into in-memory lists, then post true on a Boolean LiveData so observers
 * know to re-read those lists. Several methods share one result LiveData (cancelResult,
 * appealResult, orderDetailResp, mConsultPreOrderResp), so an observer sees whichever of those
 * calls finished last.
 */
package io.psychology.consult.vm

import app.account.AccountInfo
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.consult.api.ConsultApi
import io.cxz.common.base.BaseViewModel
import io.cxz.common.net.state.StateLiveData
import io.psychology.consult.dto.req.CancelOrderReq
import io.psychology.consult.dto.req.FeedBackReq
import io.psychology.consult.dto.req.MentalOrderReq
import io.psychology.consult.dto.req.RefuseReq
import io.psychology.consult.dto.req.ToAppealReq
import io.psychology.consult.dto.resp.AnswerResult
import io.psychology.consult.dto.resp.AppealInfoResp
import io.psychology.consult.dto.resp.ConsultDetailResp
import io.psychology.consult.dto.resp.ConsultPreOrderResp
import io.psychology.consult.dto.resp.OrderDetailQAResp
import io.psychology.consult.dto.resp.OrderDetailResp
import io.psychology.consult.dto.resp.OrderListResp
import io.psychology.consult.dto.resp.TRTCTokenResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import network.ApiClient

/**
 * This holds the order, appeal, cancel and payment requests for both consult and UFO orders. The
 * lists shown by adapters are filled on the main thread; the other results are delivered through
 * LiveData.
 */
class OrderVM : BaseViewModel() {
    /**
     * Created on first access; every request in this class goes through this one instance.
     */
    val api: ConsultApi by lazy { ApiClient.create(ConsultApi::class.java) }

    //reason
    val appealReason = kotlin.collections.ArrayList<AppealInfoResp>()
    /**
     * Filled only by getCancelReasonList, and kept unchanged when a response carries no data.
     */
    val cancelReason = kotlin.collections.ArrayList<AppealInfoResp>()
    /**
     * Only ever posted true, as a signal; observers read appealReason when it changes.
     */
    val appealReasonData by lazy { MutableLiveData<Boolean>() }

    /**
     * Only ever posted true; observers read cancelReason when it changes.
     */
    val cancelReasonData by lazy { MutableLiveData<Boolean>() }

//order list
    val pages = mutableListOf(1, 1, 1, 1)
    /**
     * Four lists, one per pageIndex, paired with the same index in pages; a pageIndex outside 0..3
     * throws when pages is indexed in getOrderList.
     */
    val orderLists by lazy {
        mutableListOf(
            ArrayList<OrderListResp>(),
            ArrayList(),
            ArrayList(),
            ArrayList()
        )
    }
    /**
     * Posted true after each order-list response, with or without data, so the UI can end its
     * refresh either way.
     */
    val orderListData by lazy { MutableLiveData<Boolean>() }

    //排序类型
    var sortType = 0

    //问卷结果
    val answerList = mutableListOf<AnswerResult>()

    //创建订单需要的参数
    val orderReq = MentalOrderReq()

    //创建订单的返回
    val consultPreOrder = StateLiveData<ConsultPreOrderResp?>()

    var searchKey = MutableLiveData<String>()

    //申诉的数据
    val appealResult = StateLiveData<Unit?>()

    //取消的数据
    val cancelResult = StateLiveData<Unit?>()

    //订单详情的返回
    val orderDetailResp = StateLiveData<OrderDetailResp?>()

    /**
     * Filled only by getQAOrderDetail; consult and listen details go to orderDetailResp instead.
     */
    val orderDetailQAResp = StateLiveData<OrderDetailQAResp?>()

    //评论的数据
    val feedbackResult = StateLiveData<Unit?>()

    //TRTC
    val mTRTCTokenResp = StateLiveData<TRTCTokenResp>()

    //获取咨询订单支付参数
    val mConsultPreOrderResp = StateLiveData<ConsultPreOrderResp?>()

    //咨询详情的返回
    val consultDetailResult = StateLiveData<ConsultDetailResp>()

    //支付类型
    var payment_type = 1


//欲购买心理咨询订单预支付
    fun createConsultOrder(req: MentalOrderReq) {
        // Sends the req argument, not the orderReq field, so callers must pass the request they
        // filled.
        viewModelScope.launch {
            executeRespLoad({ api.createConsultOrder(AccountInfo.token, req) }, consultPreOrder)
        }
    }

    //初始获取申述订单的原因列表
    fun getAppealReasonList() {
        viewModelScope.launch {
            // postValue lets the flag be set no matter which thread runs the coroutine.
            loadingState.postValue(true)
            executeRespFlow { api.getAppealCauses(AccountInfo.token) }.collect { value ->
                value.data.let {
                    // With null data the previous list is kept, but the signal below still fires.
                    if (it != null){
                        appealReason.clear()
                        it.forEach {s->
                            appealReason.add(AppealInfoResp(s, ""))
                        }
                        // Appended after the server causes, so it is always the last entry; three
                        // causes from the server give a list of four.
                        appealReason.add(AppealInfoResp("其它原因（0/30）", ""))
                    }
                }
                // This fires even when data is null.
                appealReasonData.postValue(true)
                // Cleared inside collect, so it is reset once per emitted value.
                loadingState.postValue(false)
            }
        }
    }

    //初始获取取消订单的原因列表
    fun getCancelReasonList() {
        viewModelScope.launch {
            // Shares loadingState with the other loaders, so overlapping calls can clear each
            // other's indicator.
            loadingState.postValue(true)
            executeRespFlow { api.getCancelCauses(AccountInfo.token) }.collect { value ->
                value.data.let {
                    if (it != null){
                        cancelReason.clear()
                        it.forEach {s->
                            cancelReason.add(AppealInfoResp(s, ""))
                        }
                        // Same fixed final entry as the appeal list.
                        cancelReason.add(AppealInfoResp("其它原因（0/30）", ""))
                    }
                }
                cancelReasonData.postValue(true)
                loadingState.postValue(false)
            }
        }
    }

    //获取订单列表
    fun getOrderList(keyword: String, date: String, status: String, pageIndex: Int, orderType: Int? = null) {
        viewModelScope.launch {
            // Read once before the request; this class never changes pages, so the caller must
            // raise pages[pageIndex] for the next page and set it back to 1 to refresh.
            val page = pages[pageIndex]
            executeRespFlow { api.getOrderList(AccountInfo.token, keyword, date, status, page, orderType = orderType) }.collect { value ->
                value.data.let {
                    if (it != null) {
                        // With pages[2] equal to 1, list 2 is cleared and replaced; with pages[2]
                        // equal to 3, the new items are appended after the ones already loaded.
                        if (page == 1){
                            orderLists[pageIndex].clear()
                        }
                        orderLists[pageIndex].addAll(it)
                    }
                }
                orderListData.postValue(true)
            }
        }
    }

    //获取订单详情
    fun getOrderDetail(orderId: String) {
        viewModelScope.launch {
            executeRespLoad({ api.getConsultOrderDetail(AccountInfo.token, orderId) }, orderDetailResp)
        }
    }

    //获取咨询师详情
    fun consultDetail(consultId: String) {
        viewModelScope.launch {
            executeRespLoad({ api.getConsultantInfo(AccountInfo.token, consultId) }, consultDetailResult)
        }
    }

    //订单评分提交反馈
    fun feedbackConsult(orderId: String, feedback: FeedBackReq) {
        viewModelScope.launch {
            executeRespLoad({ api.submitFeedback(AccountInfo.token, orderId, feedback) }, feedbackResult)
        }
    }

    //取消倾听订单
    fun cancelQTOrder(orderId: String, reason: String) {
        viewModelScope.launch {
            // cancelQTOrder, cancelQAOrder and cancelOrder all report into cancelResult.
            executeRespLoad({ api.cancelListen(AccountInfo.token, orderId, CancelOrderReq(reason)) }, cancelResult)
        }
    }

    //取消QA订单
    fun cancelQAOrder(id: Int) {
        viewModelScope.launch {
            // QA orders are cancelled by numeric id through deleteAsk, with no reason sent.
            executeRespLoad({ api.deleteAsk(AccountInfo.token, id) }, cancelResult)
        }
    }

    //取消心理咨询订单
    fun cancelOrder(orderId: String, reason: String) {
        viewModelScope.launch {
            executeRespLoad({ api.cancelConsultOrder(AccountInfo.token, orderId, CancelOrderReq(reason)) }, cancelResult)
        }
    }

    /**
     * 获取TRTC TOKEN
     */
    fun getTRTCToken(sn: String) {
        // Runs on Dispatchers.IO, unlike the calls above that use viewModelScope's default
        // dispatcher.
        viewModelScope.launch(Dispatchers.IO) {
            executeRespLoad({ api.refreshTrtcToken(AccountInfo.token, sn, RefuseReq("")) }, mTRTCTokenResp)
        }
    }

    fun getQAOrderDetail(id: String) {
        viewModelScope.launch(Dispatchers.IO) {
            executeRespLoad({ api.getAskDetail(AccountInfo.token, id) }, orderDetailQAResp)
        }
    }

    /**
     * 投诉申诉
     * @param sn 订单号
     * @param content  申诉原因
     */
    fun toAppeal(sn: String, content: String) {
        viewModelScope.launch(Dispatchers.IO) {
            executeRespLoad({ api.appealConsult(AccountInfo.token, sn, ToAppealReq(content)) }, appealResult)
        }
    }

    fun getPayToken(sn: String, payType: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // getPayToken, getQTPayToken and getQAPayToken all report into mConsultPreOrderResp,
            // which is separate from consultPreOrder used by createConsultOrder.
            executeRespLoad({ api.getConsultPayToken(AccountInfo.token, sn, payType) }, mConsultPreOrderResp)
        }
    }

    //------------------------------------------------------------心理UFO-------------------------------------------------------

    /**
     * 心理UFO订单详情
     */
    fun getQTOrderDetail(sn: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Listen-order details go into the same orderDetailResp as getOrderDetail, so only one
            // detail screen should observe it at a time.
            executeRespLoad({ api.getListenOrderDetail(AccountInfo.token, sn) }, orderDetailResp)
        }
    }

    /**
     * 心理UFO申诉
     */
    fun toQTAppeal(sn: String, content: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Shares appealResult with toAppeal.
            executeRespLoad({ api.appealListen(AccountInfo.token, sn, ToAppealReq(content)) }, appealResult)
        }
    }

    /**
     * The appeal causes are the same list for UFO orders, so this loads them as getAppealReasonList does.
     */
    fun getQTAppealReasonList() = getAppealReasonList()

    fun getQTPayToken(sn: String, payType: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // Unlike getQAPayToken, this does not update payment_type.
            executeRespLoad({ api.getListenPayToken(AccountInfo.token, sn, payType) }, mConsultPreOrderResp)
        }
    }

    /**
     * 心理对话
     * @param orderId 订单号
     * @param payType 支付类型
     */
    fun getQAPayToken(orderId: Int, payType: Int) {
        // Set before launching, so payment_type already holds this payType when the result
        // arrives; getPayToken and getQTPayToken leave it unchanged.
        payment_type = payType
        viewModelScope.launch(Dispatchers.IO) {
            executeRespLoad({ api.getAskPayToken(AccountInfo.token, orderId, payType) }, mConsultPreOrderResp)
        }
    }
}
