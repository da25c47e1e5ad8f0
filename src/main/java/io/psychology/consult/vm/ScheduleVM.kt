/*
 * Loads and changes consultation orders through ConsultApi, passing AccountInfo.token on each
 * call. Every method launches a coroutine on Dispatchers.Default. Single-result calls hand the
 * request and a StateLiveData to executeRespLoad. List calls collect executeRespFlow and change
 * the in-memory lists on the main thread before signalling a Boolean LiveData. Order lists live in
 * three slots picked by a target index, each with its own page number. The cancel-reason and
 * hang-up-reason lookups share one list, so whichever response arrives last decides its contents.
 */
package io.psychology.consult.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.account.AccountInfo
import app.consult.api.ConsultApi
import network.ApiClient
import io.cxz.common.base.BaseViewModel
import io.cxz.common.net.state.StateLiveData
import io.psychology.consult.dto.req.BeforeConsultationCancelConsultantReq
import io.psychology.consult.dto.req.CancelOrderReq
import io.psychology.consult.dto.req.HangUpReq
import io.psychology.consult.dto.req.RefuseReq
import io.psychology.consult.dto.resp.ConsultantHangUpAndCancelOrderReasonResp
import io.psychology.consult.dto.resp.OrderListResp
import io.psychology.consult.dto.resp.TRTCTokenResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ScheduleVM : BaseViewModel() {
    /**
     * One slot per target index, so getOrderList needs target in 0..2; any other value makes
     * pages[target] throw IndexOutOfBoundsException.
     */
    val orderLists: List<MutableList<OrderListResp>> =
        mutableListOf(arrayListOf(), arrayListOf(), arrayListOf())
    /**
     * Carries no data of its own; observers read orderLists[target] after it fires.
     */
    val orderListData = MutableLiveData<Boolean>()
    /**
     * getOrderList reads this page number but never advances it, so the caller moves it along. For
     * example, with pages[1] = 1 slot 1 is cleared and refilled, and with pages[1] = 2 the new
     * orders are appended after the existing ones.
     */
    val pages: MutableList<Int> = mutableListOf(1, 1, 1)
    val positions: MutableList<Int> = mutableListOf(0, 0, 0)
    val cancelResult = StateLiveData<Unit?>()
    val mTRTCTokenResp = StateLiveData<TRTCTokenResp?>()
    private var page: Int = 1
    /**
     * Built on first use and then reused by every call.
     */
    private val api: ConsultApi by lazy { ApiClient.create(ConsultApi::class.java) }
    val hangUpAndCancelOrderReason = mutableListOf<ConsultantHangUpAndCancelOrderReasonResp>()
    val hangUpAndCancelOrderReasonData = MutableLiveData<Boolean>()

    /**
     * 取消订单
     *
     * @param content
     * @param sn
     */
    fun cancelOrder(sn: String, content: String) {
        // The result goes to cancelResult, not consultantCancelOrderResult, which the other
        // cancelOrder overload fills.
        viewModelScope.launch(Dispatchers.Default) {
            executeRespLoad({
                api.cancelConsultOrder(
                    AccountInfo.token, sn, CancelOrderReq(content)
                )
            }, cancelResult)
        }
    }

    /***
     * 获取订单列表
     * @param keyword 关键字
     * @param start_at 开始时间
     * @param status 状态
     * @param target 列表下标
     */
    fun getOrderList(keyword: String, start_at: String, status: String, target: Int) {
        viewModelScope.launch(Dispatchers.Default) {
            executeRespFlow {
                api.getOrderList(
                    AccountInfo.token,
                    keyword,
                    start_at,
                    status,
                    pages[target]
                )
            }.collect { withContext(Dispatchers.Main) {
                val data = it.data
                if (data != null) {
                    // 第一页时先清空旧数据
                    if (pages[target] == 1) {
                        // Clearing in the same main-thread block as addAll means an observer never
                        // sees the list empty between the two steps.
                        orderLists[target].clear()
                    }
                    orderLists[target].addAll(data)
                    // Set on the main thread, where the list changes, so the adapter hears of it
                    // before the next layout. A response with null data sets nothing.
                    orderListData.value = true
                }
            } }
        }
    }

    /**
     * 获取 TRTCToken
     */
    fun getTRTCToken(sn: String) {
        viewModelScope.launch(Dispatchers.Default) {
            executeRespLoad({
                api.refreshTrtcToken(AccountInfo.token, sn, RefuseReq(""))
            }, mTRTCTokenResp)
        }
    }

    /**
     * Shared by hangUp and hangUpQT, so an observer cannot tell which of the two calls produced a
     * given result.
     */
    val hangUpResult = StateLiveData<Unit?>()

    /**
     * 挂断通话
     */
    fun hangUp(sn: String, hangUp: HangUpReq) {
        viewModelScope.launch(Dispatchers.Default) {
            executeRespLoad({
                api.hangUpConsult(AccountInfo.token, sn, hangUp)
            }, hangUpResult)
        }
    }

    /**
     * 挂断通话
     */
    fun hangUpQT(sn: String, hangUp: HangUpReq) {
        viewModelScope.launch(Dispatchers.Default) {
            executeRespLoad({
                // The same as hangUp except that it calls hangUpListen instead of hangUpConsult.
                api.hangUpListen(AccountInfo.token, sn, hangUp)
            }, hangUpResult)
        }
    }

    /**
     * Filled only by the cancelOrder overload that takes BeforeConsultationCancelConsultantReq.
     */
    val consultantCancelOrderResult = StateLiveData<Unit?>()

    /**
     * 顾问开播之前取消订单
     */
    fun cancelOrder(sn: String, req: BeforeConsultationCancelConsultantReq) {
        viewModelScope.launch(Dispatchers.Default) {
            executeRespLoad({
                api.cancelConsultBeforeStart(AccountInfo.token, sn, req)
            }, consultantCancelOrderResult)
        }
    }

    /**
     * 获取取消、挂断的原因
     */
    fun getCancelReason() {
        viewModelScope.launch(Dispatchers.Default) {
            // postValue is used here because this line runs on a Default worker thread, not the
            // main thread.
            loadingState.postValue(true)
            executeRespFlow {
                api.getCancelCausesByStarted(
                    AccountInfo.token, false
                )
            }.collect { withContext(Dispatchers.Main) {
                val data = it.data
                if (data != null) {
                    // The list is replaced rather than appended to. If data is null, the previous
                    // reasons stay in place.
                    hangUpAndCancelOrderReason.clear()
                    data.forEach {
                        hangUpAndCancelOrderReason.add(
                            ConsultantHangUpAndCancelOrderReasonResp(it, "")
                        )
                    }
                    // A fixed entry is added after the server's reasons, so two reasons from the
                    // server leave three entries in the list.
                    hangUpAndCancelOrderReason.add(
                        ConsultantHangUpAndCancelOrderReasonResp("其它原因（0/30）", "")
                    )
                }
                // This is set even when data is null, so observers can close the loading state
                // whether or not new reasons arrived.
                hangUpAndCancelOrderReasonData.value = true
                loadingState.postValue(false)
            } }
        }
    }

    /**
     * 获取取消、挂断的原因
     */
    fun getHangUpReason() {
        viewModelScope.launch(Dispatchers.Default) {
            loadingState.postValue(true)
            executeRespFlow {
                // This differs from getCancelReason only in the true flag. Both fill the same
                // list and notify the same LiveData.
                api.getCancelCausesByStarted(
                    AccountInfo.token, true
                )
            }.collect { withContext(Dispatchers.Main) {
                val data = it.data
                if (data != null) {
                    // The same replace-then-append steps as getCancelReason, run on the same
                    // shared list.
                    hangUpAndCancelOrderReason.clear()
                    data.forEach {
                        hangUpAndCancelOrderReason.add(
                            ConsultantHangUpAndCancelOrderReasonResp(it, "")
                        )
                    }
                    hangUpAndCancelOrderReason.add(
                        ConsultantHangUpAndCancelOrderReasonResp("其它原因（0/30）", "")
                    )
                }
                // As in getCancelReason, this fires even when data is null.
                hangUpAndCancelOrderReasonData.value = true
                loadingState.postValue(false)
            } }
        }
    }

}
