/*
 * Holds the consultant-side state for order tabs, assessment scales, call tokens, hang-ups and
 * cancellations, and runs each server call through ConsultantApi in viewModelScope on the IO
 * dispatcher. Calls with a single outcome hand a request lambda and a StateLiveData to
 * executeRespLoad. List loads collect executeRespFlow, switch to the main dispatcher, rewrite a
 * plain mutable list and then set a MutableLiveData<Boolean> as a refresh signal. Observers read
 * the lists directly, and this class changes them only on the main dispatcher. Cancel and hang-up
 * reasons share one list and one signal, so whichever load finishes last decides what is shown.
 */
package io.psychology.consult.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.account.AccountInfo
import app.consult.api.ConsultantApi
import network.ApiClient
import io.cxz.common.base.BaseViewModel
import io.cxz.common.net.state.RespState
import io.cxz.common.net.state.StateLiveData
import io.psychology.consult.dto.req.BeforeConsultationCancelConsultantReq
import io.psychology.consult.dto.req.HangUpReq
import io.psychology.consult.dto.req.RefuseReq
import io.psychology.consult.dto.resp.ConsultantHangUpAndCancelOrderReasonResp
import io.psychology.consult.dto.resp.ConsultantOrderListResp
import io.psychology.consult.dto.resp.ConsultantPsychologicalEvaluationResp
import io.psychology.consult.dto.resp.TRTCTokenResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ConsultantArrangeVM : BaseViewModel(){
    /**
     * Built on first access, so the API client is only created once a request is actually made.
     */
    val api by lazy { ApiClient.create(ConsultantApi::class.java) }

    /**
     * Indexed by the getOrderList index argument, 0 to 2 per the tab comments, and kept parallel
     * to pages; an index outside 0..2 throws when the request is built.
     */
    val orderLists = mutableListOf(
        mutableListOf<ConsultantOrderListResp>(),//进行中 待服务 服务中
        mutableListOf(),//已完成
        mutableListOf()// 已取消
    )
    /**
     * Carries no data; true only tells observers that some tab in orderLists changed.
     */
    val orderListData = MutableLiveData<Boolean>()

    val evaluateListLiveData = MutableLiveData<Boolean>()
    val evaluateListData = mutableListOf<ConsultantPsychologicalEvaluationResp>()

    /**
     * Current page per tab, parallel to orderLists. This class only reads a value or steps it
     * back, so the caller must raise it before asking for the next page; for example, pages[1] = 3
     * followed by a failed load returns it to 2.
     */
    val pages = mutableListOf(1, 1, 1)

    /**量表查看*/
    val evaluationViewed = StateLiveData<Unit>()

    /**量表拒绝*/
    val evaluationRefuse = StateLiveData<Unit>()

    /**TRTC令牌*/
    val mTRTCTokenResp = StateLiveData<TRTCTokenResp>()

    /**取消原因*/
    val hangUpAndCancelOrderReason = mutableListOf<ConsultantHangUpAndCancelOrderReasonResp>()
    /**
     * Refresh signal shared by getCancelReason and getHangUpReason, both of which fill
     * hangUpAndCancelOrderReason.
     */
    val hangUpAndCancelOrderReasonData = MutableLiveData<Boolean>()

    /**挂断、录音*/
    val hangUpResult = StateLiveData<Unit>()

    /**咨询师取消订单*/
    val consultantCancelOrderResult = StateLiveData<Unit>()

    //咨询师取消订单
    fun cancelOrder(sn: String, req: BeforeConsultationCancelConsultantReq) {
        // This request runs on the IO dispatcher, which is why its result is delivered with postValue
        // rather than setValue.
        viewModelScope.launch(Dispatchers.IO) {
            // The outcome is reported only through consultantCancelOrderResult; nothing here
            // touches the order lists, so the caller must reload them.
            executeRespLoad({
                api.cancelConsultation(
                    AccountInfo.consultantToken,
                    sn, req
                )
            }, consultantCancelOrderResult)
        }
    }

    /**
     * 量表-状态拒绝
     */
    fun evaluationRefuse(sn: String, refuseReq: RefuseReq) {
        viewModelScope.launch(Dispatchers.IO) {
            executeRespLoad({ api.refuseConsultation(AccountInfo.consultantToken, sn, refuseReq) }, evaluationRefuse)
        }
    }

    /**
     * 量表-状态查看
     */
    fun evaluationViewed(sn: String) {
        viewModelScope.launch(Dispatchers.IO) {
            executeRespLoad({ api.evaluationViewed(AccountInfo.consultantToken, sn) }, evaluationViewed)
        }
    }

    /**
     * 量表-列表
     */
    fun getEvaluations(sn: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Each emission is handled on Dispatchers.Main because LiveData.value may only be set
            // on the main thread, and the list is changed there too so observers never see it
            // half-filled.
            executeRespFlow {
                api.getEvaluations(AccountInfo.consultantToken, sn)
            }.collect { withContext(Dispatchers.Main) {
                // The list is replaced only when data is non-null; otherwise the previous
                // evaluations stay and no update is set.
                it.data?.let { data ->
                    evaluateListData.clear()
                    evaluateListData.addAll(data)
                    evaluateListLiveData.value = true
                }
            } }
        }
    }

    /**
     * 订单列表
     */
    fun getOrderList(start_at: String, status: String, index: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            executeRespFlow {
                api.getOrderList(AccountInfo.consultantToken, start_at, status, pages[index])
            }.collect { withContext(Dispatchers.Main) {
                // A success with null data changes nothing and keeps the page number as it is.
                if (it.state == RespState.STATE_SUCCESS) {
                    it.data?.let { data ->
                        // Page 1 replaces the tab's rows; later pages are appended to them.
                        if (pages[index] == 1) orderLists[index].clear()
                        orderLists[index].addAll(data)
                        orderListData.value = true
                    }
                } else {
                    // On failure, a later page is stepped back so a retry requests the same page
                    // again; page 1 is never lowered below 1, and the rows already shown are kept.
                    if (pages[index] > 1) {
                        pages[index]--
                    }
                }
            } }
        }
    }

    /**
     * 获取TRTC令牌
     */
    fun getTRTCToken(sn: String) {
        viewModelScope.launch(Dispatchers.IO) {
            executeRespLoad({
                // The token request is sent with a RefuseReq body, and the response is delivered
                // through mTRTCTokenResp.
                api.getTrtcToken(AccountInfo.consultantToken, sn, RefuseReq(""))
            }, mTRTCTokenResp)
        }
    }

    /**
     * 挂断
     */
    fun hangUp(sn: String, hangUp: HangUpReq) {
        viewModelScope.launch(Dispatchers.IO) {
            executeRespLoad({
                // Shared by all four hang-up calls: consultants send consultantToken and everyone
                // else sends the general token, so the same screen works for either role.
                val token = if (AccountInfo.isConsultant) {
                    AccountInfo.consultantToken
                } else {
                    AccountInfo.token
                }
                api.hangUp(token, sn, hangUp)
            }, hangUpResult)
        }
    }

    /**
     * Same as hangUp, but the server record is addressed by room id through hangUpRecord instead
     * of by order sn.
     */
    fun hangUp2(roomId: String, hangUp: HangUpReq) {
        viewModelScope.launch(Dispatchers.IO) {
            executeRespLoad({
                val token = if (AccountInfo.isConsultant) {
                    AccountInfo.consultantToken
                } else {
                    AccountInfo.token
                }
                api.hangUpRecord(token, roomId, hangUp)
            }, hangUpResult)
        }
    }

    /**
     * Uses listenHangUp rather than hangUp. All four variants post to hangUpResult, so an observer
     * cannot tell which call produced a result.
     */
    fun hangUpQT(sn: String, hangUp: HangUpReq) {
        viewModelScope.launch(Dispatchers.IO) {
            executeRespLoad({
                val token = if (AccountInfo.isConsultant) {
                    AccountInfo.consultantToken
                } else {
                    AccountInfo.token
                }
                api.listenHangUp(token, sn, hangUp)
            }, hangUpResult)
        }
    }

    fun hangUpQT2(roomId: String, hangUp: HangUpReq) {
        viewModelScope.launch(Dispatchers.IO) {
            executeRespLoad({
                val token = if (AccountInfo.isConsultant) {
                    AccountInfo.consultantToken
                } else {
                    AccountInfo.token
                }
                api.listenHangUpRecord(token, roomId, hangUp)
            }, hangUpResult)
        }
    }

    /**
     * 取消原因
     */
    fun getCancelReason() {
        viewModelScope.launch(Dispatchers.IO) {
            // The loading flag is cleared only inside collect, after the list work on the main
            // dispatcher.
            loadingState.postValue(true)
            executeRespFlow {
                api.getCancelCauses(AccountInfo.consultantToken, false)
            }.collect { withContext(Dispatchers.Main) {
                it.data?.let { data ->
                    hangUpAndCancelOrderReason.clear()
                    // Each cause string becomes one row with an empty second field, and then a
                    // fixed "其它原因" row is appended so it is always last; for example, three causes
                    // give four rows. If data is null, the old rows stay but the signal still
                    // fires.
                    data.forEach { b ->
                        hangUpAndCancelOrderReason.add(
                            ConsultantHangUpAndCancelOrderReasonResp(
                                b,
                                ""
                            )
                        )
                    }
                    hangUpAndCancelOrderReason.add(
                        ConsultantHangUpAndCancelOrderReasonResp(
                            "其它原因（0/30）",
                            ""
                        )
                    )
                }
                // postValue on the main dispatcher queues the signal for a later main-loop pass,
                // whereas getHangUpReason sets it at once with value.
                hangUpAndCancelOrderReasonData.postValue(true)
                loadingState.postValue(false)
            } }
        }
    }

    /**
     * 挂断原因
     */
    fun getHangUpReason(token: String) {
        // Unlike getCancelReason, this uses the caller's token instead of consultantToken and
        // passes true to getCancelCauses; it fills the same list in the same way.
        viewModelScope.launch(Dispatchers.IO) {
            loadingState.postValue(true)
            executeRespFlow {
                api.getCancelCauses(token, true)
            }.collect { withContext(Dispatchers.Main) {
                it.data?.let { data ->
                    hangUpAndCancelOrderReason.clear()
                    data.forEach { b ->
                        hangUpAndCancelOrderReason.add(
                            ConsultantHangUpAndCancelOrderReasonResp(
                                b,
                                ""
                            )
                        )
                    }
                    hangUpAndCancelOrderReason.add(
                        ConsultantHangUpAndCancelOrderReasonResp(
                            "其它原因（0/30）",
                            ""
                        )
                    )
                }
                hangUpAndCancelOrderReasonData.value = true
                loadingState.postValue(false)
            } }
        }
    }
}
