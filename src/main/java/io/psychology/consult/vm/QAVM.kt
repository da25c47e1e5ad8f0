/*
 * Backs the question-and-answer screens: it sends create, edit, draft, delete, favourite,
 * statistics, detail and payment-token requests through AskApi2 with the account token and hands
 * each result to its own StateLiveData through executeRespLoad. The four list loaders build a
 * comma-joined tag string, and some build a time range in seconds. They collect executeRespFlow
 * results into the one shared askList and signal askListData after each emission. Callers set page
 * before calling a loader. getTencentSign chains a sign request into a token request and publishes
 * the merged reply to signData.
 */
package io.psychology.consult.vm

import app.account.AccountInfo
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import io.cxz.common.base.BaseViewModel
import io.cxz.common.net.state.StateLiveData
import io.psychology.consult.dto.req.AskReq
import io.psychology.consult.dto.resp.AskResp
import io.psychology.consult.dto.resp.AskStatisticsResp
import io.psychology.consult.dto.resp.ConsultPreOrderResp
import io.psychology.consult.dto.resp.QAListResp
import io.psychology.consult.dto.resp.TencentSignResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import network.ApiClient
import app.consult.api.AskApi2
import app.util.DateUtil

class QAVM : BaseViewModel() {

    var collectPosition = 0

    var draft = false
    /**
     * Holds the type passed to the latest getQAPayToken call; getPayToken leaves it unchanged.
     */
    var payment_type = 0

    /**
     * Read by every list loader: a value of 1 makes the reply replace askList, and any other value
     * appends to it.
     */
    var page = 1

    /**
     * All four list loaders write into this same list, so whichever loader answers last decides
     * its contents.
     */
    val askList: MutableList<QAListResp> = ArrayList()

    //咨询列表刷新
    val askListData = MutableLiveData<Boolean>()

    /**
     * Created on first use, so the API client is built only when a request is first made.
     */
    private val api: AskApi2 by lazy { ApiClient.create(AskApi2::class.java) }

    //获取腾讯云 sign
    val signData = StateLiveData<TencentSignResp>()

    //获取问题统计信息
    val askStatisticsResult = StateLiveData<AskStatisticsResp>()

    //创建问题
    val askResult = StateLiveData<AskResp>()

    //删除问题
    val delResult = StateLiveData<Any>()

    //获取问题详情
    val getAskResult = StateLiveData<AskResp>()

    //支付令牌信息
    val mConsultPreOrderResp = StateLiveData<ConsultPreOrderResp>()

    /**
     * Both qaCollect and cancelQACollect report here, so the value alone does not say which of the
     * two ran.
     */
    val collectResult = StateLiveData<Any>()

    /**
     * Runs on the IO dispatcher; askEdit and saveDraft also publish to askResult.
     */
    fun ask(askReq: AskReq) {
        viewModelScope.launch(Dispatchers.IO) {
            executeRespLoad({ api.createAsk(AccountInfo.getToken(), askReq) }, askResult)
        }
    }

    fun askEdit(askReq: AskReq, id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            executeRespLoad({ api.updateAsk(AccountInfo.getToken(), askReq, id) }, askResult)
        }
    }

    //获取全部问题列表
    fun getMineAllAskList(list: ArrayList<String>?, time: String) {
        // Expects two dates joined by "-", each as yyyy.MM.dd; with no "-" in time, timeList[1]
        // throws IndexOutOfBoundsException.
        val timeList = time.split("-")
        // The start is midnight of the first day and the end is 23:59:59 of the last day; both are
        // divided by 1000 to seconds and sent as "start,end".
        val s1: Long =
            DateUtil.instance.parseDate(timeList[0] + " 00:00:00", "yyyy.MM.dd HH:mm:ss") / 1000
        val e1: Long =
            DateUtil.instance.parseDate(timeList[1] + " 23:59:59", "yyyy.MM.dd HH:mm:ss") / 1000

        // Joins the tags with commas, so ["a","b"] becomes "a,b"; a null or empty list sends "".
        var c = ""
        if (list != null) {
            for (s in list) {
                c += "$s,"
            }
            if (c.endsWith(",")) {
                c = c.removeSuffix(",")
            }
        }
        // The page is read at the request: a reload keeps replacing the list even if a load-more
        // moves page on before its answer comes; the list is changed on the main thread only.
        val p = page
        viewModelScope.launch {
            executeRespFlow({
                api.getMineAllAskList(
                    AccountInfo.getToken(),
                    c,
                    "$s1,$e1",
                    page
                )
            }).collect {
                it.data?.let { rst ->
                    if (p == 1) {
                        askList.clear()
                    }
                    askList.addAll(rst)
                }
                // Set even when data is null, so observers always get a refresh signal after each
                // emission; set, not posted, so the adapter hears of the change before the next layout.
                askListData.value = true
            }

        }
    }

    //获取我的所有问答
    fun getMineAskList(list: ArrayList<String>?, status: Int) {
        var c = ""
        if (list != null) {
            for (s in list) {
                c += "$s,"
            }
            if (c.endsWith(",")) {
                c = c.removeSuffix(",")
            }
        }
        val p = page
        viewModelScope.launch {
            executeRespFlow({
                api.getMineAskList(
                    AccountInfo.getToken(),
                    status,
                    c,
                    page
                )
            }).collect {

                it.data?.let { rst ->
                    if (p == 1) {
                        askList.clear()
                    }
                    askList.addAll(rst)
                }
                askListData.value = true
            }

        }
    }


    //获取我的免费问答列表
    fun getMineFreeAskList(list: ArrayList<String>?, isFreeAsk: Boolean, time: String) {
        val timeList = time.split("-")
        val s1: Long =
            DateUtil.instance.parseDate(timeList[0] + " 00:00:00", "yyyy.MM.dd HH:mm:ss") / 1000
        val e1: Long =
            DateUtil.instance.parseDate(timeList[1] + " 23:59:59", "yyyy.MM.dd HH:mm:ss") / 1000

        var c = ""
        if (list != null) {
            for (s in list) {
                c += "$s,"
            }
            if (c.endsWith(",")) {
                c = c.removeSuffix(",")
            }
        }
        val p = page
        viewModelScope.launch {
            executeRespFlow({
                api.getMineFreeAskList(
                    AccountInfo.getToken(),
                    isFreeAsk,
                    true,
                    c,
                    "$s1,$e1",
                    page
                )
            }).collect {
                it.data?.let { rst ->
                    if (p == 1) {
                        askList.clear()
                    }
                    askList.addAll(rst)
                }
                askListData.value = true
            }

        }
    }

    //获取支付令牌信息 -咨询
    fun getPayToken(sn: String, type: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            executeRespLoad({ api.getOrderPayToken(AccountInfo.getToken(), sn, type) }, mConsultPreOrderResp)
        }
    }

    //获取支付令牌信息 -问答
    fun getQAPayToken(id: Int, type: Int) {
        this.payment_type = type

        viewModelScope.launch(Dispatchers.IO) {
            executeRespLoad({ api.getAskPayToken(AccountInfo.getToken(), id, type) }, mConsultPreOrderResp)
        }
    }

    /**
     * 保存草稿
     * @param askReq AskReq
     * @param id Int
     */
    fun saveDraft(askReq: AskReq, id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            executeRespLoad({ api.submitAsk(AccountInfo.getToken(), id, askReq) }, askResult)
        }
    }

    /**
     * Unlike the other loaders, genreTag cannot be null here; an empty list sends an empty tag
     * string.
     */
    fun getAskList(keyword: String, genreTag: ArrayList<String>) {
        var genreTagStr = ""
        for (s in genreTag) {
            genreTagStr += "$s,"
        }
        if (genreTagStr.endsWith(",")) {
            genreTagStr = genreTagStr.removeSuffix(",")
        }

        val p = page
        viewModelScope.launch {
            executeRespFlow({ api.getAskList(AccountInfo.getToken(), keyword, genreTagStr, page) })
                .collect {

                    it.data?.let { rst ->
                        if (p == 1) {
                            askList.clear()
                        }
                        askList.addAll(rst)
                    }
                    // Unlike the other loaders, this posts the signal, so observers hear of it on
                    // a later main-thread pass, after askList has already changed.
                    askListData.postValue(true)
                }

        }
    }

    fun qaCollect(id: Int) {
        viewModelScope.launch {
            executeRespLoad({ api.addAskFavorite(AccountInfo.getToken(), id) }, collectResult)
        }
    }

    //删除问题
    fun delAsk(id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            executeRespLoad({ api.deleteAsk(AccountInfo.getToken(), id) }, delResult)
        }
    }

    //获取问题统计
    fun getAskStatistics() {
        viewModelScope.launch(Dispatchers.IO) {
            executeRespLoad({ api.getAskStatistics(AccountInfo.getToken()) }, askStatisticsResult)
        }
    }

    //获取问题详情
    fun getAskWithId(id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            executeRespLoad({ api.getAsk(AccountInfo.getToken(), id) }, getAskResult)
        }
    }

    /**
     * Two steps: the sign reply's user_id is used to request a TRTC token, and the second reply is
     * what reaches signData.
     */
    fun getTencentSign() {
        viewModelScope.launch(Dispatchers.IO) {
            // Captured from the first reply so that it can be written back onto the token reply,
            // which may not carry it.
            var userId = ""
            executeRespFlow {
                api.getTencentSign(AccountInfo.getToken())

            }.flatMapLatest {
                userId = it.data?.user_id ?: ""
                // A first reply without a user id is handed on as it is; no token is asked for.
                if (it.data?.user_id == null) flowOf(it) else executeRespFlow {
                    api.getTrtcToken(
                        AccountInfo.getToken(),
                        it.data?.user_id
                    )
                }
            }.collect {
                // Overwrites user_id with the id from the first reply; when that reply had none,
                // the reply passed through gets "" instead of null.
                it.data?.user_id = userId
                signData.postValue(it)
            }
        }
    }

    fun cancelQACollect(id: Int) {
        viewModelScope.launch {
            executeRespLoad({ api.removeAskFavorite(AccountInfo.getToken(), id) }, collectResult)
        }
    }

}
