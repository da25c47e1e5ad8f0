package io.psychology.consult.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.consult.api.ConsultApi
import io.cxz.common.base.BaseViewModel
import io.cxz.common.net.state.StateLiveData
import io.psychology.consult.dto.req.FeedBackReq
import io.psychology.consult.dto.req.MentalOrderReq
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

/**
 * This holds the order, appeal, cancel and payment requests for both consult and UFO orders. Every
 * request runs on the IO dispatcher, and the results are delivered through LiveData.
 */
class OrderVM : BaseViewModel() {

    //排序类型
    var sortType = 0

    //问卷结果
    val answerList = mutableListOf<AnswerResult>()

    //创建订单需要的参数
    val orderReq = MentalOrderReq()

    //创建订单的返回
    val consultPreOrder = StateLiveData<ConsultPreOrderResp>()

    //保存三种状态的订单列表数据
    val orderLists = listOf(
        mutableListOf<OrderListResp>(),
        mutableListOf<OrderListResp>(),
        mutableListOf<OrderListResp>()
    )

    //数据请求成功，页面通知
    val orderListData = MutableLiveData<Boolean>()

    //数据三种状态的页码变量
    val pages = listOf(1, 1, 1)

    var searchKey = MutableLiveData<String>()

    //保存申诉原因的列表
    val appealReason = mutableListOf<AppealInfoResp>()

    val appealReasonData = MutableLiveData<Boolean>()

    //申诉的数据
    val appealResult = StateLiveData<Unit>()

    //保存取消原因的列表
    val cancelReason = mutableListOf<AppealInfoResp>()

    val cancelReasonData = MutableLiveData<Boolean>()

    //取消的数据
    val cancelResult = StateLiveData<Unit>()

    //订单详情的返回
    val orderDetailResp = StateLiveData<OrderDetailResp>()

    val orderDetailQAResp = StateLiveData<OrderDetailQAResp>()

    //评论的数据
    val feedbackResult = StateLiveData<Unit>()

    //TRTC
    val mTRTCTokenResp = StateLiveData<TRTCTokenResp>()

    //获取咨询订单支付参数
    val mConsultPreOrderResp = StateLiveData<ConsultPreOrderResp>()

    //咨询详情的返回
    val consultDetailResult = StateLiveData<ConsultDetailResp>()

    private var page = 1

    //支付类型
    var payment_type = 1

    /**
     * The client is created on the first request, not when the view model is constructed.
     */
    private val api by lazy { ConsultApi.create() }

//============================================================================================================================
    /**
     * 创建订单
     */
    fun createConsultOrder(orderReq: MentalOrderReq) {
        // Order creation posts to consultPreOrder, while payment parameters go to
        // mConsultPreOrderResp, so the two results never overwrite each other.
        viewModelScope.launch(Dispatchers.IO) {
            executeRespLoad({
                api.createConsultOrder(orderReq)
            }, consultPreOrder)
        }
    }

    /**
     * 获取TRTC TOKEN
     */
    fun getTRTCToken(sn: String) {
        viewModelScope.launch(Dispatchers.IO) {
            executeRespLoad({
                api.getTRTCToken(sn)
            }, mTRTCTokenResp)
        }
    }

    //咨询详情
    fun consultDetail(uid: String) {
        viewModelScope.launch(Dispatchers.IO) {
            executeRespLoad({
                api.consultDetail(uid)
            }, consultDetailResult)
        }
    }

    //咨询1V1订单详情
    fun getOrderDetail(sn: String) {
        viewModelScope.launch(Dispatchers.IO) {
            executeRespLoad({
                api.getOrderDetail(sn)
            }, orderDetailResp)
        }
    }

    fun getQAOrderDetail(id: String) {
        viewModelScope.launch(Dispatchers.IO) {
            executeRespLoad({
                api.getQAOrderDetail(id)
            }, orderDetailQAResp)
        }
    }

    /**
     * 咨询订单评价
     */
    fun feedbackConsult(sn: String, feedback: FeedBackReq) {
        viewModelScope.launch(Dispatchers.IO) {
            executeRespLoad({
                api.feedbackConsult(sn, feedback)
            }, feedbackResult)
        }
    }

    //获取订单列表
    fun getOrderList(
        keyword: String,
        start_at: String,
        status: String,
        pageNo: Int,
        clear: Int? = null
    ) {
        viewModelScope.launch(Dispatchers.IO) {

            executeRespFlow(
                    {
                        api.getOrderList(
                                keyword,
                                start_at,
                                status = status,
                                pageNo = pageNo,
                                clear = clear
                        )
                    }
            )
                .collect {
                    // The page number is stored only once the response emits, so a failed request
                    // leaves page at the last page that loaded. The list itself is not kept here;
                    // observers only receive a true signal.
                    page = pageNo
                    // postValue is used because this runs on the IO dispatcher, where setValue
                    // would throw.
                    orderListData.postValue(true)
                }
        }
    }

    /**
     * 取消订单
     * @param sn 订单号
     * @param content  取消原因
     */
    fun cancelOrder(sn: String, content: String) {
        viewModelScope.launch(Dispatchers.IO) {
            executeRespLoad({
                api.cancelOrder(sn, content)
            }, cancelResult)
        }
    }

    /**
     * 投诉申诉
     * @param sn 订单号
     * @param content  申诉原因
     */
    fun toAppeal(sn: String, content: String) {
        viewModelScope.launch(Dispatchers.IO) {
            executeRespLoad({
                api.submitAppealTrailDetail(sn, content)
            }, appealResult)
        }
    }

    //申诉原因列表
    fun getAppealReasonList() {
        viewModelScope.launch(Dispatchers.IO) {
            // Loading is flagged by hand here because this path uses executeRespFlow rather than
            // executeRespLoad.
            loadingState.postValue(true)
            executeRespFlow({
                api.getAppealReasonList()
            })
                .collect {
                    // appealReason is shared with getQTAppealReasonList, so whichever request
                    // finishes last decides its contents. Clearing first keeps the list an exact
                    // copy of one response, without duplicates.
                    appealReason.clear()
                    appealReason.addAll(it)
                    appealReasonData.postValue(true)
                }
        }
    }

    //取消原因列表
    fun getCancelReasonList() {
        viewModelScope.launch(Dispatchers.IO) {
            loadingState.postValue(true)
            executeRespFlow({
                api.getCancelReasonList()
            }).collect {
                // The list is cleared before refilling so that repeated loads do not stack
                // reasons.
                cancelReason.clear()
                cancelReason.addAll(it)
                cancelReasonData.postValue(true)
            }
        }
    }

    fun getPayToken(sn: String, payType: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            executeRespLoad({
                api.consultPayments(sn, payment_type = payType)
            }, mConsultPreOrderResp)
        }
    }

    //------------------------------------------------------------心理UFO-------------------------------------------------------

    /**
     * 心理UFO订单详情
     */
    fun getQTOrderDetail(sn: String) {
        // This shares orderDetailResp with getOrderDetail, so observers cannot tell which kind of
        // order produced the value.
        viewModelScope.launch(Dispatchers.IO) {
            executeRespLoad({
                api.getQTOrderDetail(sn)
            }, orderDetailResp)
        }
    }

    /**
     * 心理UFO取消订单
     */
    fun cancelQTOrder(sn: String, content: String) {
        // Regular, UFO and QA cancellations all report through cancelResult.
        viewModelScope.launch(Dispatchers.IO) {
            executeRespLoad({
                api.cancelQTOrder(sn, content)
            }, cancelResult)
        }
    }

    /**
     * 心理UFO申诉
     */
    fun toQTAppeal(sn: String, content: String) {
        viewModelScope.launch(Dispatchers.IO) {
            executeRespLoad({
                api.toQTAppeal(sn, content)
            }, appealResult)
        }
    }

    fun getQTAppealReasonList() {
        viewModelScope.launch(Dispatchers.IO) {
            loadingState.postValue(true)
            executeRespFlow({
                api.getQTAppealReasonList()
            })
                .collect {
                    // This writes the same appealReason list as getAppealReasonList.
                    appealReason.clear()
                    appealReason.addAll(it)
                    appealReasonData.postValue(true)
                }
        }
    }

    /**
     * This shares mConsultPreOrderResp with getPayToken and getQAPayToken.
     */
    fun getQTPayToken(sn: String, payType: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            executeRespLoad({
                api.getQTPayments(sn, payType = payType)
            }, mConsultPreOrderResp)
        }
    }



    /**
     * 取消订单
     * @param orderId 订单号
     */
    fun cancelQAOrder(orderId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            executeRespLoad({
                api.cancelQAOrder(orderId)
            }, cancelResult)
        }
    }

    /**
     * 心理对话
     * @param orderId 订单号
     * @param payType 支付类型
     */
    fun getQAPayToken(orderId: Int, payType: Int) {
        // This is the only payment request that records the chosen type, and it is stored before
        // the request starts, so it holds even if the request fails. getPayToken and getQTPayToken
        // leave payment_type unchanged.
        payment_type = payType
        viewModelScope.launch(Dispatchers.IO) {
            executeRespLoad({
                api.getQAPayments(orderId, payment_type = payType)
            }, mConsultPreOrderResp)
        }
    }
}
