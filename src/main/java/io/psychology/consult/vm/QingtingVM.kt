/*
 * Runs the network calls of the listening-consult screens and exposes each outcome as live data
 * for the UI to observe. Each public method launches a coroutine in viewModelScope and calls one
 * ListenApi endpoint with the current AccountInfo token. The result then takes one of two paths:
 * the request and a target field go to executeRespLoad, or the flow from executeRespFlow is
 * collected by a private FlowCollector that holds this view model and writes its fields according
 * to the response code or data. Coupon paging depends on the shared page field, which callers set
 * before calling getCouponList.
 */
package io.psychology.consult.vm

import app.account.AccountInfo
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.consult.api.ListenApi
import io.cxz.common.base.BaseViewModel
import io.cxz.common.net.data.BaseResp
import io.cxz.common.net.state.StateLiveData
import io.cxz.common.support.SingleLiveData
import io.psychology.consult.dto.req.FeedBackReq
import io.psychology.consult.dto.req.HangUpReq
import io.psychology.consult.dto.req.QTCreateOrderReq
import io.psychology.consult.dto.req.RefuseReq
import io.psychology.consult.dto.resp.BannerResp
import io.psychology.consult.dto.resp.ConsultPreOrderResp
import io.psychology.consult.dto.resp.CouponResp
import io.psychology.consult.dto.resp.MatchResp
import io.psychology.consult.dto.resp.QTPriceResp
import io.psychology.consult.dto.resp.TRTCTokenResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.ApiClient

class QingtingVM : BaseViewModel() {
    /**
     * The api is resolved from ApiClient on first use, not when the view model is built.
     */
    private val api: ListenApi by lazy(ApiFactory)

    /**
     * A function object used as the lazy initializer; invoke builds the Retrofit-style ListenApi
     * through ApiClient.create.
     */
    private object ApiFactory : () -> ListenApi {
        override operator fun invoke(): ListenApi = ApiClient.create(ListenApi::class.java)
    }

    val goLiveResp = SingleLiveData<Any>()
    val matchResp = StateLiveData<MatchResp>()
    /**
     * Set true only by the match flow, for codes 10115 or 10025; createQTOrder reports through
     * qtPreOrder instead.
     */
    val createOrderResp = SingleLiveData<Boolean>()
    /**
     * Set true only by the match flow, for code 10116.
     */
    val mathFaileResp = SingleLiveData<Boolean>()
    val hangupResp = StateLiveData<Any>()
    val cancelMatchResp = StateLiveData<Any>()
    val qtPreOrder = StateLiveData<ConsultPreOrderResp>()
    /**
     * Filled only by CouponListCollector on the main thread; couponListResult signals that it
     * changed.
     */
    val couponList = mutableListOf<CouponResp>()
    val couponListResult = MutableLiveData<Boolean>()
    /**
     * Sent with each coupon request and read by the collector to choose between replacing and
     * appending; nothing here advances it, so a caller loading more must raise it first and reset
     * it to 1 to reload.
     */
    var page : Int = 1
    val bannerResult = MutableLiveData<BannerResp>()
    val priceResult = StateLiveData<QTPriceResp>()
    val mTRTCTokenResp = StateLiveData<TRTCTokenResp>()

    val feedbackResult = StateLiveData<Unit>()

    val ruleResult = StateLiveData<List<String>>()

    fun getRules(){
        // Unlike the IO-launched calls, this and getBanner start on viewModelScope's default main
        // dispatcher.
        viewModelScope.launch {
            executeRespLoad({
                api.getListenRules(AccountInfo.getToken())
            }, ruleResult)
        }
    }

    fun cancelMatch(sn: String) {
        viewModelScope.launch(Dispatchers.IO) {
            executeRespLoad({
                api.cancelListenMatch(AccountInfo.getToken(), sn)
            }, cancelMatchResp)
        }
    }

    fun createQTOrder(orderReq: QTCreateOrderReq) {
        viewModelScope.launch(Dispatchers.IO) {
            executeRespLoad({
                api.makeListenOrder(AccountInfo.getToken(), orderReq)
            }, qtPreOrder)
        }
    }

    fun feedbackConsult(sn: String, feedback: FeedBackReq) {
        viewModelScope.launch(Dispatchers.IO) {
            executeRespLoad({
                api.submitListenFeedback(AccountInfo.getToken(), sn, feedback)
            }, feedbackResult)
        }
    }

    fun getTRTCToken(sn: String) {
        viewModelScope.launch(Dispatchers.IO) {
            executeRespFlow({
                // The body is always a fresh RefuseReq built from the same literal; only sn varies
                // between calls.
                api.createListenTrtcToken(AccountInfo.getToken(), sn, RefuseReq(""))
            }).collect(TRTCTokenCollector(this@QingtingVM))
        }
    }

    fun hangup(sn: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Every hangup sends the same HangUpReq, type 1 with an empty msg; only sn changes.
            executeRespLoad(
                {
                    api.hangUpListen(
                        AccountInfo.getToken(),
                        sn,
                        HangUpReq(msg = "", type = 1)
                    )
                },
                hangupResp
            )
        }
    }

    fun getCouponList(type : Int = 0) {
        viewModelScope.launch(Dispatchers.IO) {
            executeRespFlow({
                // The type argument, 0 by default, is passed as the API's staatus parameter
                // alongside the current page.
                api.getListenCouponList(AccountInfo.getToken(),staatus = type,page = page)
            }).collect(CouponListCollector(this@QingtingVM))
        }
    }

    private class CouponListCollector(private val vm: QingtingVM) : FlowCollector<BaseResp<List<CouponResp>>> {
        override suspend fun emit(value: BaseResp<List<CouponResp>>) {
            // Assigning LiveData.value is allowed only on the main thread, so the collector leaves
            // the IO dispatcher before touching the list or couponListResult.
            withContext(Dispatchers.Main) { handleCouponResp(value) }
        }
        private suspend fun handleCouponResp(resp: BaseResp<List<CouponResp>>) {
            // Null data keeps the previous list, yet couponListResult is still set true, so
            // observers re-read couponList after every response.
            if (resp.data!=null){
                // The first page replaces the list; later pages are appended to it.
                if (vm.page == 1) vm.couponList.clear()
                vm.couponList.addAll(resp.data!!)
            }
            // emit runs this on the main thread, where the list backs the coupon adapters.
            vm.couponListResult.value = true
        }
    }

    fun getBanner(){
        viewModelScope.launch {
            executeRespFlow({
                api.getBannerList(AccountInfo.getToken(), 1)
            }).collect(BannerCollector(this@QingtingVM))
        }

    }

    private class BannerCollector(private val vm: QingtingVM) : FlowCollector<BaseResp<List<BannerResp>>> {
        override suspend fun emit(value: BaseResp<List<BannerResp>>) {
            handleBannerResp(value)
        }
        private suspend fun handleBannerResp(resp: BaseResp<List<BannerResp>>) {
            // A null or empty list posts nothing, so observers keep the last banner shown.
            if (!resp.data.isNullOrEmpty()){
                // Only the first banner is used; any others in the list are ignored.
                vm.bannerResult.postValue(resp.data!![0])
            }
        }
    }

    fun getQTPrice() {
        viewModelScope.launch(Dispatchers.IO) {
            executeRespLoad({
                api.getListenPrice(AccountInfo.getToken())
            }, priceResult)
        }
    }

    private class TRTCTokenCollector(private val vm: QingtingVM) : FlowCollector<BaseResp<TRTCTokenResp>> {
        override suspend fun emit(value: BaseResp<TRTCTokenResp>) {
            handleTokenResp(value)
        }

        private suspend fun handleTokenResp(resp: BaseResp<TRTCTokenResp>) {
            // A code of 0 posts the whole response; any other code posts null, so observers of
            // mTRTCTokenResp must read null as a failed token request.
            if (resp.code == 0) {
                vm.mTRTCTokenResp.postValue(resp)
            } else {
                vm.mTRTCTokenResp.postValue(null)
            }
        }
    }

    /**
     * 匹配
     */
    fun match() {
        viewModelScope.launch(Dispatchers.IO) {
            executeRespFlow({
                api.getListenMatch(AccountInfo.getToken())
            }).collect(MatchCollector(this@QingtingVM))
        }
    }

    private class MatchCollector(private val vm: QingtingVM) : FlowCollector<BaseResp<MatchResp>> {
        override suspend fun emit(value: BaseResp<MatchResp>) {
            handleMatchResp(value)
        }

        private suspend fun handleMatchResp(resp: BaseResp<MatchResp>) {
            // For example, code 10116 fires only mathFaileResp and leaves matchResp untouched,
            // while a code such as 0 falls to else.
            when (resp.code) {
                10115 -> vm.createOrderResp.postValue(true)
                10025 -> vm.createOrderResp.postValue(true)
                10116 -> vm.mathFaileResp.postValue(true)
                else -> {
                    vm.matchResp.postValue(resp)
                    vm.goLiveResp.postValue(true)
                }
            }
        }
    }
}
