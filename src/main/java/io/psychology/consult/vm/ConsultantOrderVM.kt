/*
 * ViewModel for consultant order and scheduling screens. It loads plan times, the schedule graph,
 * order lists, order details and prices, and it submits feedback, batch plan edits and price
 * updates. Each public method launches a coroutine on the IO dispatcher and calls the api with
 * AccountInfo.consultantToken. Results come back through LiveData, not return values. Some calls
 * hand their result to executeRespLoad, which fills a StateLiveData. Others collect
 * executeRespFlow themselves, refill a local list and then post a Boolean signal telling screens
 * to read that list. Paged order data is indexed by tab position 0 or 1.
 */
package io.psychology.consult.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tencent.qcloud.tuicore.util.ToastUtil
import app.account.AccountInfo
import app.consult.api.ConsultantApi
import io.cxz.common.base.BaseViewModel
import io.cxz.common.net.state.RespState
import io.cxz.common.net.state.StateLiveData
import io.cxz.common.support.SingleLiveData
import io.psychology.consult.dto.req.ConsultantFeedBackReq
import io.psychology.consult.dto.req.MentalOrderReq
import io.psychology.consult.dto.req.PriceReq
import io.psychology.consult.dto.req.SavePlanReq
import io.psychology.consult.dto.resp.AnswerResult
import io.psychology.consult.dto.resp.ConsultPreOrderResp
import io.psychology.consult.dto.resp.ConsultPriceInfoResp
import io.psychology.consult.dto.resp.ConsultantOrderDetailResp
import io.psychology.consult.dto.resp.ConsultantOrderListResp
import io.psychology.consult.dto.resp.ConsultantPlanResp
import io.psychology.consult.dto.resp.ConsultantScheduleSetResp
import io.psychology.consult.dto.resp.OrderListResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import network.ApiClient

class ConsultantOrderVM : BaseViewModel() {
	/**
	 * Created lazily, on the first request.
	 */
	private val api by lazy { ApiClient.create(ConsultantApi::class.java) }
	var sortType = 0

	val answerList = mutableListOf<AnswerResult>()
	val orderReq = MentalOrderReq()
	val consultPreOrder = StateLiveData<ConsultPreOrderResp>()

	val orderLists = listOf(mutableListOf<ConsultantOrderListResp>(), mutableListOf())
	/**
	 * Holds one slot per tab. getOrderList replaces a whole slot with the latest page instead of
	 * merging pages.
	 */
	val orderList = mutableListOf<List<ConsultantOrderListResp>>(listOf(), listOf())
	val orderListResult = StateLiveData<List<OrderListResp>>()
	val orderListData = MutableLiveData<Boolean>()
	/**
	 * Page number for each tab, both starting at 1. A pageIndex outside 0..1 throws
	 * IndexOutOfBoundsException in getOrderList.
	 */
	val pages = mutableListOf<Int>(1, 1)
	var searchKey = MutableLiveData<String>()
	val orderDetailResp = StateLiveData<ConsultantOrderDetailResp>()

	val consultSendMsg = StateLiveData<Unit>()

	/**
	 * Its consultants list is cleared and refilled in place, so the object observers hold stays
	 * the same.
	 */
	val plans = ConsultantPlanResp(mutableListOf())
	val plansResult = SingleLiveData<Boolean>()
	val sets = mutableListOf<ConsultantScheduleSetResp>()
	val setsResult = SingleLiveData<Boolean>()
	val priceInfoResult = StateLiveData<ConsultPriceInfoResp>()
	val saveResult = SingleLiveData<Boolean>()
	val setPriceResult = StateLiveData<Unit>()

	fun consultPlanTime(time: String) {
		viewModelScope.launch(Dispatchers.IO) {
			loadingState.postValue(true)
			// Observers should read plans.consultants after plansResult fires. A success with null
			// data changes nothing and posts no signal.
			executeRespFlow { api.consultPlanTime(AccountInfo.consultantToken, time, false, false) }.collect {
				when (it.state) {
					RespState.STATE_SUCCESS -> {
						it.data?.let { data ->
							plans.consultants.clear()
							plans.consultants.addAll(data)
							plansResult.postValue(true)
						}
					}

					RespState.STATE_ERROR -> {
						ToastUtil.toastLongMessage(it.msg)
					}

					else -> {}
				}
				// Runs after every emitted item, whatever its state, so the loading indicator is
				// cleared even on error.
				loadingState.postValue(false)
			}
		}
	}

	fun consultSendMsg(sn: String, feedback: ConsultantFeedBackReq) {
		viewModelScope.launch(Dispatchers.IO) {
			executeRespLoad({ api.submitFeedback(AccountInfo.consultantToken, sn, feedback) }, consultSendMsg)
		}
	}

	fun getOrderDetail(sn: String) {
		viewModelScope.launch(Dispatchers.IO) {
			executeRespLoad({ api.getOrderDetail(AccountInfo.consultantToken, sn) }, orderDetailResp)
		}
	}

	/**
	 * Uses the listen-order endpoint but writes to the same orderDetailResp as getOrderDetail, so
	 * observers get whichever response arrives last.
	 */
	fun getOrderDetail3(sn: String) {
		viewModelScope.launch(Dispatchers.IO) {
			executeRespLoad({ api.getListenOrderDetail(AccountInfo.consultantToken, sn) }, orderDetailResp)
		}
	}

	fun getPlanGraph(startAt: String, endAt: String) {
		viewModelScope.launch(Dispatchers.IO) {
			loadingState.postValue(true)
			// Errors are dropped here without a toast, unlike consultPlanTime. Only a success
			// carrying data refills sets.
			executeRespFlow { api.gePlanGraph(AccountInfo.consultantToken, startAt, endAt) }.collect {
				when (it.state) {
					RespState.STATE_SUCCESS -> {
						it.data?.let { data ->
							sets.clear()
							sets.addAll(data)
							setsResult.postValue(true)
						}
					}

					else -> {}
				}
				loadingState.postValue(false)
			}
		}
	}

	fun savePlan(savePlanReq: SavePlanReq) {
		viewModelScope.launch(Dispatchers.IO) {
			loadingState.postValue(true)
			executeRespFlow { api.editPlanBatch(AccountInfo.consultantToken, savePlanReq) }.collect {
				// Every state other than success shows its msg as a toast.
				if (it.state == RespState.STATE_SUCCESS) {
					saveResult.postValue(true)
				} else {
					ToastUtil.toastLongMessage(it.msg)
				}
				loadingState.postValue(false)
			}
		}
	}

	fun setPrice(priceReq: PriceReq) {
		viewModelScope.launch(Dispatchers.IO) {
			executeRespLoad({ api.updatePrice(AccountInfo.consultantToken, priceReq) }, setPriceResult)
		}
	}

	fun getOrderList(key: String, startAt: String, status: String, pageIndex: Int) {
		viewModelScope.launch(Dispatchers.IO) {
			executeRespFlow {
				// The page comes from the tab's counter. For example, with pageIndex 1 and pages
				// [1, 3], page 3 is requested, ordered by the current sortType.
				api.getOrderList(
					AccountInfo.consultantToken,
					key,
					startAt,
					status,
					pages[pageIndex],
					order_type = sortType
				)
			}.collect {
				// The response state is not checked. Any non-null data replaces the tab's slot in
				// orderList rather than being appended to it.
				it.data?.let { data ->
					orderList[pageIndex] = data
					// Posted only when data is non-null, so observers then read
					// orderList[pageIndex].
					orderListData.postValue(true)
				}
			}
		}
	}

	fun getPrice() {
		viewModelScope.launch(Dispatchers.IO) {
			// The result goes to priceInfoResult. setPrice reports through setPriceResult instead.
			executeRespLoad({ api.getPrice(AccountInfo.consultantToken) }, priceInfoResult)
		}
	}

}
