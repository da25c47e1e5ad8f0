/*
 * Holds the state and requests behind a consultant's main screens. Its requests run in coroutines
 * in viewModelScope, call a lazily created ConsultantApi with the stored consultant token, and
 * report the outcome through live-data fields that the screen observes. Some calls pass the
 * response straight to a StateLiveData through executeRespLoad. Others collect a flow from
 * executeRespFlow, fill a shared list or object in place, and then post a flag. Evaluation paging
 * comes from the mutable page, size and sortType fields, which callers set before calling
 * getEvaluates.
 */
package io.psychology.consult.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.account.AccountInfo
import app.consult.api.ConsultantApi
import com.tencent.qcloud.tuicore.util.ToastUtil
import io.cxz.common.base.BaseViewModel
import io.cxz.common.net.state.RespState
import io.cxz.common.net.state.StateLiveData
import io.cxz.common.support.SingleLiveData
import io.psychology.consult.dto.req.VerifyCodeReq
import io.psychology.consult.dto.resp.BannerResp
import io.psychology.consult.dto.resp.ConsultDetailResp
import io.psychology.consult.dto.resp.ConsultantEvaluateResp
import io.psychology.consult.dto.resp.ConsultantPlanResp
import io.psychology.consult.dto.resp.UserSigResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.ApiClient

class ConsultantMainVM : BaseViewModel() {


    /**
     * Built on first use, so the client is only created once a request is made.
     */
    private val api by lazy { ApiClient.create(ConsultantApi::class.java) }


    val currentPage: MutableLiveData<Int> = MutableLiveData()


    fun getTRTCToken() {
        viewModelScope.launch {
            executeRespLoad({ api.getTencentSign(AccountInfo.consultantToken) },
                userSigResp)
        }
    }


    val banners: MutableList<BannerResp> = mutableListOf()

    fun banner() {
        viewModelScope.launch {

        }

    }

    val list: MutableList<BannerResp> = mutableListOf()

    fun loadData(refresh: Boolean) {
        viewModelScope.launch {
        }
    }

    val userSigResp = StateLiveData<UserSigResp>()

    /**
     * Filled in place rather than replaced, so anyone holding this object sees the new plans;
     * plansResult only signals that they changed.
     */
    val plans = ConsultantPlanResp(mutableListOf())
    val plansResult = SingleLiveData<Boolean>()
    val userInfoResult = SingleLiveData<Boolean>()

    /**
     * On success with data, the consultants list is replaced and true is posted. On error, the
     * server message is shown. Any other state is ignored.
     */
    fun consultPlanTime(time: String) {
        viewModelScope.launch(Dispatchers.IO) {
            executeRespFlow {
                api.consultPlanTime(AccountInfo.consultantToken, time, false, false)
            }.collect { resp ->
                when (resp.state) {
                    RespState.STATE_SUCCESS -> {
                        resp.data?.let {
                            plans.consultants.clear()
                            plans.consultants.addAll(it)
                            // postValue is used because this collector runs on Dispatchers.IO, not
                            // the main thread.
                            plansResult.postValue(true)
                        }
                    }
                    RespState.STATE_ERROR -> {
                        ToastUtil.toastLongMessage(resp.msg)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * getEvaluates treats page 1 as a fresh load, so resetting this to 1 makes the next call
     * replace askList instead of appending to it.
     */
    var page = 1
    val size = 10
    var sortType = ""


    val consultDetailData = StateLiveData<ConsultDetailResp>()

    fun consultDetail() {
        viewModelScope.launch(Dispatchers.IO) {
            executeRespLoad({
                api.getDetail(AccountInfo.consultantToken)
            }, consultDetailData)
        }
    }


    fun getConsultantUserInfo() {
        viewModelScope.launch {
            executeRespFlow {
                api.getConsultantInfo(AccountInfo.consultantToken)
            }.collect { resp ->
                resp.data?.let {
                    // The consultant type is saved on its own before the whole info object is
                    // stored.
                    AccountInfo.saveConsultantType(it.type)
                    AccountInfo.saveConsultantInfo(it)
                    userInfoResult.postValue(true)
                } ?: userInfoResult.postValue(false)
            }
        }
    }

    val askList: MutableList<ConsultantEvaluateResp> = mutableListOf()
    val askListData = MutableLiveData<Boolean>()

    /**
     * 获取评价
     */
    fun getEvaluates(keyWord: String = "") {
        // Page and sort type are captured before the launch, so changing them right after this
        // call does not affect the request in flight. For example, with page 1 askList is cleared
        // and refilled; with page 2 the new items are appended.
        val requestPage = page
        val requestSortType = sortType
        viewModelScope.launch(Dispatchers.IO) {
            executeRespFlow {
                api.getOrderFeedbacks(AccountInfo.consultantToken, requestPage, size, requestSortType, keyWord)
            }.collect { resp -> withContext(Dispatchers.Main) {
                resp.data?.let {
                    if (requestPage == 1) {
                        askList.clear()
                    }
                    askList.addAll(it)
                }
                // Set on every emission, even one without data, so observers are told when a
                // request ends, whether or not it returned anything.
                askListData.value = true
            } }
        }
    }


    /**
     * 核销
     */
    fun verifyOffline(verifyCode: String) {
        viewModelScope.launch {
            executeRespFlow {
                api.verifyOffline(AccountInfo.consultantToken, VerifyCodeReq(verifyCode))
            }.collect { resp ->
                if (resp.state == RespState.STATE_SUCCESS) {
                    ToastUtil.toastLongMessage("核销成功")
                }
            }
        }
    }

}
