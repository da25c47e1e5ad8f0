/*
 * Backs the main screen with per-tab question lists, banners, user info, a call signature, auth
 * links, code redemption and rules, each fetched from UserApi with AccountInfo.token. Each request
 * runs in a viewModelScope coroutine. It either passes the call to executeRespLoad with a
 * StateLiveData that observers watch, or collects executeRespFlow and copies the response into a
 * field before posting a signal. Lists such as orderLists and banners are refilled in place, so
 * observers should read them after the matching LiveData fires. A tab's state is one index shared
 * across orderLists, pages and orderListData.
 */
package io.psychology.consult.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.account.AccountInfo
import app.consult.api.UserApi
import io.cxz.common.base.BaseViewModel
import io.cxz.common.net.state.StateLiveData
import io.cxz.common.support.SingleLiveData
import io.psychology.consult.dto.req.ReceiveReq
import io.psychology.consult.dto.resp.AuthLinkResp
import io.psychology.consult.dto.resp.BannerResp
import io.psychology.consult.dto.resp.QAListResp
import io.psychology.consult.dto.resp.UserSigResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.ApiClient

class MainVM : BaseViewModel() {
    /**
     * The client is built on the first request, not when the view model is created.
     */
    private val api: UserApi by lazy { ApiClient.create(UserApi::class.java) }
    /**
     * Each tab has its own list, found by index. getOrderList replaces the contents in place, so
     * an adapter holding this same list object sees the new items without getting a new reference.
     */
    val orderLists = mutableListOf(
        arrayListOf<QAListResp>(), arrayListOf(), arrayListOf(),
        arrayListOf(), arrayListOf(), arrayListOf(),
        arrayListOf(), arrayListOf(), arrayListOf(),
        arrayListOf(), arrayListOf(), arrayListOf(),
        arrayListOf(),
    )
    val currentPage = MutableLiveData<Int>()

    /**
     * Holds a page number per tab index, starting at 1. getOrderList reads it to choose the page
     * and to judge whether more items remain.
     */
    val pages = mutableListOf(1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1)
    /**
     * Holds one flag per entry of orderLists and is sized from it. getOrderList sets the flag to
     * whether the server's total exceeds the current page times three.
     */
    val orderListData = List(orderLists.size) { MutableLiveData<Boolean>() }
    val banners = mutableListOf<BannerResp>()
    /**
     * Posted true only after banners has been refilled, so observers can read banners when it
     * fires.
     */
    val bannerResult = SingleLiveData<Boolean>()
    val list = mutableListOf<BannerResp>()
    fun loadData(isRefresh: Boolean = false) {
        viewModelScope.launch {

        }
    }

    val userSigResp = StateLiveData<UserSigResp>()
    fun getTRTCToken() {
        viewModelScope.launch {
            executeRespLoad(
                { api.getUserSign(token = AccountInfo.token) },
                userSigResp
            )
        }
    }


    val userInfoResult = SingleLiveData<Boolean>()
    fun getUserInfo() {
        viewModelScope.launch {
            // Only a response with non-null data saves the user and signals. When data is null,
            // nothing is saved and userInfoResult stays silent.
            executeRespFlow { api.getUserInfo(AccountInfo.token) }
                .collect {
                    it.data?.run {
                        AccountInfo.saveUserInfo(this)
                        userInfoResult.postValue(true)
                    }
                }
        }
    }

    /**
     * tag chooses the query, and index chooses which tab's list, page and flag are used. index
     * must be below orderLists.size.
     */
    fun getOrderList(tag: String, index: Int) {
        // The list backs the tab's adapter, so it changes on the main thread, where its result is set.
        viewModelScope.launch(Dispatchers.IO) {
            // "收藏" requests asks with is_favorite set, and "推荐" requests recommended ones. Any
            // other tag is sent to the server as the query itself.
            if ("收藏" == tag) {
                executeRespFlow {
                    api.getAllPublicAskList(
                        AccountInfo.token,
                        pages[index],
                        is_favorite = true
                    )
                }.collect { resp -> withContext(Dispatchers.Main) {
                    resp.data?.let {
                        // Clearing before adding makes the list hold only the latest page's items.
                        // When data is null, the list keeps its old contents and nothing is
                        // set.
                        orderLists[index].clear()
                        orderLists[index].addAll(it)
                        // For example, with total_count 10, page 3 gives 10 > 9, which is true, so
                        // more remain. Page 4 gives 10 > 12, which is false.
                        orderListData[index].value = resp.total_count > pages[index] * 3
                    }
                } }
            } else if ("推荐" == tag) {
                executeRespFlow { api.getAllPublicAskList(AccountInfo.token, pages[index], recommend = true) }
                    .collect { resp -> withContext(Dispatchers.Main) {
                        resp.data?.let {
                            orderLists[index].clear()
                            orderLists[index].addAll(it)
                            orderListData[index].value = resp.total_count > pages[index] * 3
                        }
                    } }
            } else
                executeRespFlow { api.getAllPublicAskList(AccountInfo.token, tag, pages[index]) }
                    .collect { resp -> withContext(Dispatchers.Main) {
                        resp.data?.let {
                            orderLists[index].clear()
                            orderLists[index].addAll(it)
                            orderListData[index].value = resp.total_count > pages[index] * 3
                        }
                    } }
        }
    }

    fun getBanner() {
        viewModelScope.launch {
            executeRespFlow { api.getBanners(AccountInfo.token, 0) }
                .collect {
                    // As with the order lists, null data leaves the old banners in place and posts
                    // nothing.
                    it.data?.let {
                        banners.clear()
                        banners.addAll(it)
                        bannerResult.postValue(true)
                    }
                }
        }
    }

    /**
     * Shared by qaCollect and cancelQACollect, and posted with the favorited state each one leaves
     * on the ask.
     */
    val collectResult = SingleLiveData<Boolean>()
    fun qaCollect(resp: QAListResp) {
        viewModelScope.launch {
            executeRespFlow { api.favoriteAsk(token = AccountInfo.token, id = resp.id) }
                .collect {
                    // Only code 0 marks the ask favorited and posts true. Any other code sets
                    // is_favorite to false and posts false.
                    if (it.code == 0) {
                        resp.is_favorite = true
                        collectResult.postValue(true)
                    } else {
                        resp.is_favorite = false
                        collectResult.postValue(false)
                    }
                }
        }
    }

    fun cancelQACollect(resp: QAListResp) {
        viewModelScope.launch {
            executeRespFlow { api.unfavoriteAsk(token = AccountInfo.token, id = resp.id) }
                .collect {
                    if (it.code == 0) {
                        resp.is_favorite = false
                        collectResult.postValue(false)
                    } else {
                        resp.is_favorite = false
                        collectResult.postValue(false)
                    }
                }
        }
    }

    val authLinkResult = StateLiveData<AuthLinkResp>()
    fun getAuthLinks() {
        viewModelScope.launch(Dispatchers.IO) {
            executeRespLoad(
                { api.getAuthLinks(AccountInfo.token) },
                authLinkResult
            )
        }
    }

    val receiveResult = StateLiveData<Any>()
    /**
     * Wraps the entered code in ReceiveReq. The load states and result reach observers through
     * receiveResult.
     */
    fun receive(code: String) {
        viewModelScope.launch(Dispatchers.IO) {
            executeRespLoad(
                { api.receiveCode(token = AccountInfo.token, receive = ReceiveReq(code)) },
                receiveResult
            )
        }

    }

    /**
     * Carries the rules as a list of strings, with its states set by executeRespLoad.
     */
    val ruleResult = StateLiveData<List<String>>()
    fun getRules() {
        viewModelScope.launch {
            executeRespLoad({ api.getListenRules(AccountInfo.token) }, ruleResult)
        }

    }

    var collectIndex: Int = 0
    var collectPosition: Int = 0
}
