/*
 * Loads and sends a consultant's questions, answers and drafts. Each public method starts a
 * coroutine on the IO dispatcher and calls AskApi with AccountInfo.consultantToken. Single-result
 * calls go through executeRespLoad into a StateLiveData. The four paged loaders instead fill the
 * shared askList and then mark askListData on the main thread: page 1 replaces the list and later
 * pages append to it. getTencentSign chains two requests, and the second runs only when the first
 * returns a user id.
 */
package io.psychology.consult.vm

import app.account.AccountInfo
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.consult.api.AskApi
import io.cxz.common.base.BaseViewModel
import io.cxz.common.net.state.StateLiveData
import io.psychology.consult.dto.req.AnswerReq
import io.psychology.consult.dto.req.AskReq
import io.psychology.consult.dto.req.DiscardAnswerReq
import io.psychology.consult.dto.resp.AskResp
import io.psychology.consult.dto.resp.AskStatisticsResp
import io.psychology.consult.dto.resp.ConsultPreOrderResp
import io.psychology.consult.dto.resp.QAListResp
import io.psychology.consult.dto.resp.TencentSignResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.ApiClient
import app.util.DateUtil

class ConsultantQAVM : BaseViewModel() {
    /**
     * Callers set page before calling a list loader. The value is read when the loader is called,
     * not when its reply comes.
     */
    var page = 1

    /**
     * Shared by every paged loader, so it holds rows from whichever loader replied last. It is
     * changed only inside withContext(Dispatchers.Main), so observers on the main thread see a
     * consistent list.
     */
    val askList: MutableList<QAListResp> = arrayListOf()

    /**
     * Always set to true, so its only meaning is that a list reply arrived, whether or not it
     * carried data.
     */
    val askListData = MutableLiveData<Boolean>()

    /**
     * Built by ApiClient.create on first use rather than when the view model is created.
     */
    private val api: AskApi by lazy {
        ApiClient.create(AskApi::class.java)
    }

    val signData: StateLiveData<TencentSignResp> = StateLiveData()

    val askStatisticsResult: StateLiveData<AskStatisticsResp> = StateLiveData()

    /**
     * Filled by both ask and askEdit, so an observer cannot tell a created question from an edited
     * one.
     */
    val askResult: StateLiveData<AskResp> = StateLiveData()

    /**
     * answer and saveDrafts both post here.
     */
    val answerResult: StateLiveData<Any> = StateLiveData()

    /**
     * delAnswer and delDraftAsk both post here.
     */
    val delResult: StateLiveData<Any> = StateLiveData()

    /**
     * Separate from askResult, so loading a question by id does not look like a create or edit
     * result.
     */
    val getAskResult: StateLiveData<AskResp> = StateLiveData()
    val mConsultPreOrderResp: StateLiveData<ConsultPreOrderResp> = StateLiveData()

    fun answer(answerReq: AnswerReq, id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            executeRespLoad(
                { api.answerAsk(AccountInfo.consultantToken, id, answerReq) }
                , answerResult
            )
        }
    }

    fun ask(askReq: AskReq) {
        viewModelScope.launch(Dispatchers.IO) {
            executeRespLoad(
                { api.createAsk(AccountInfo.consultantToken, askReq) }
                , askResult
            )
        }
    }

    /*
    * 修改提问
    * */
    fun askEdit(askReq: AskReq, id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            executeRespLoad(
                { api.updateAsk(AccountInfo.consultantToken, askReq, id) }
                , askResult
            )
        }
    }

    /**
     * time must hold two yyyy.MM.dd dates joined by a hyphen. Without a hyphen, split yields one
     * element and createTimeArr[1] throws before any request starts.
     */
    fun getMineFreeAskList(list: ArrayList<String>?, freeOnly: Boolean, time: String) {
        // The page is copied now, so the clear-or-append choice in the reply matches the page that
        // was requested even if callers change page meanwhile.
        val page = page
        val createTimeArr = time.split("-")

        // start uses 00:00:00 of the first date and end uses 23:59:59 of the second, so both whole
        // days are included. Each is divided by 1000 and sent as one "start,end" string.
        val start =
            DateUtil.parseDate(createTimeArr[0] + " 00:00:00", "yyyy.MM.dd HH:mm:ss") / 1000
        val end =
            DateUtil.parseDate(createTimeArr[1] + " 23:59:59", "yyyy.MM.dd HH:mm:ss") / 1000

        // Joins the ids with commas: ["3","7"] builds "3,7," and the suffix removal then leaves
        // "3,7". A null or empty list gives an empty string.
        var idsString = ""
        list?.forEach { s ->
            idsString += "$s,"
        }
        if (idsString.endsWith(",")) {
            idsString = idsString.removeSuffix(",")
        }
        viewModelScope.launch(Dispatchers.IO) {
            executeRespFlow {
                api.getMineFreeAskList(AccountInfo.consultantToken, freeOnly, true, idsString, "$start,$end", page)
            }.collect { withContext(Dispatchers.Main) {
                // When data is null, askList is left as it was, including on page 1, but
                // askListData still fires.
                it.data?.let { data ->
                    if (page == 1) {
                        askList.clear()
                    }
                    askList.addAll(data)
                }
                askListData.value = true }
            }
        }
    }

    fun getMineAskList(list: ArrayList<String>?, askType: Int) {
        // The page is snapshotted for the same reason as in getMineFreeAskList.
        val page = page
        // Same comma join as in getMineFreeAskList; a null list sends an empty string.
        var idsString = ""
        list?.forEach { s ->
            idsString += "$s,"
        }
        if (idsString.endsWith(",")) {
            idsString = idsString.removeSuffix(",")
        }
        viewModelScope.launch(Dispatchers.IO) {
            executeRespFlow {
                api.getMineAskList(AccountInfo.consultantToken, askType, idsString, page)
            }.collect { withContext(Dispatchers.Main) {
                it.data?.let { data ->
                    if (page == 1) {
                        askList.clear()
                    }
                    askList.addAll(data)
                }
                askListData.value = true }
            }
        }
    }

    fun delAnswer(id: Int, req: DiscardAnswerReq) {
        viewModelScope.launch(Dispatchers.IO) {
            executeRespLoad(
                { api.discardAnswer(AccountInfo.consultantToken, id, req) }
                , delResult
            )
        }
    }

    /**
     * tag is not nullable here, so an empty list is the only way to send no tags.
     */
    fun getNeedAnswer(keyword: String, tag: ArrayList<String>) {
        // Captured before launching so a later page change cannot alter this request's
        // clear-or-append choice.
        val page = page
        var idsString = ""
        tag.forEach { s ->
            idsString += "$s,"
        }
        if (idsString.endsWith(",")) {
            idsString = idsString.removeSuffix(",")
        }
        viewModelScope.launch(Dispatchers.IO) {
            executeRespFlow {
                api.getNeedAnswer(AccountInfo.consultantToken, keyword, idsString, page)
            }.collect { withContext(Dispatchers.Main) {
                it.data?.let { data ->
                    if (page == 1) {
                        askList.clear()
                    }
                    askList.addAll(data)
                }
                askListData.value = true }
            }
        }
    }


    /**
     * The reply lands in mConsultPreOrderResp and not in any of the ask results.
     */
    fun getPayToken(sn: String, payType: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            executeRespLoad(
                {
                    api.getConsultPayToken(
                        AccountInfo.consultantToken,
                        sn,
                        payType
                    )
                },
                mConsultPreOrderResp
            )
        }
    }

    /**
     * Saving a draft reports through answerResult, the same holder answer uses.
     */
    fun saveDrafts(answerReq: AnswerReq, id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            executeRespLoad(
                { api.updateDraft(AccountInfo.consultantToken, id, answerReq) }
                , answerResult
            )
        }
    }

    fun delDraftAsk(id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            executeRespLoad(
                { api.deleteDraft(AccountInfo.consultantToken, id) }
                , delResult
            )
        }
    }

    /**
     * Answers are loaded into the shared askList, replacing question rows when page is 1.
     */
    fun getAnswersList(id: Int) {
        val page = page
        viewModelScope.launch(Dispatchers.IO) {
            executeRespFlow {
                api.getAskAnswers(AccountInfo.consultantToken, id, page)
            }.collect { withContext(Dispatchers.Main) {
                it.data?.let { data ->
                    if (page == 1) {
                        askList.clear()
                    }
                    askList.addAll(data)
                }
                askListData.value = true }
            }
        }
    }

    fun getAskStatistics() {
        viewModelScope.launch(Dispatchers.IO) {
            executeRespLoad(
                { api.getAskStatistics(AccountInfo.consultantToken) }
                , askStatisticsResult
            )
        }
    }

    fun getAskWithId(id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            executeRespLoad(
                { api.getAsk(AccountInfo.consultantToken, id) }
                , getAskResult
            )
        }
    }

    /**
     * 获取用户腾讯签名和token数据
     */
    fun getTencentSign() {
        viewModelScope.launch(Dispatchers.IO) {
            // The first reply's user id is kept here because it is later written into whichever
            // reply reaches collect.
            var userId = ""
            executeRespFlow {
                api.getUserTencentSign(AccountInfo.consultantToken)
            }.flatMapLatest { it ->
                userId = it.data?.user_id ?: ""
                // A first reply without a user id is handed on as it is; no token is asked for.
                if (it.data?.user_id == null) flowOf(it) else executeRespFlow {
                    api.getTrtcTokenByName(
                        AccountInfo.consultantToken,
                        it.data?.user_id
                    )
                }
            }.collect {
                // the second response carries no user id, restore the one from the first call
                it.data?.user_id = userId
                // postValue is used because collection runs on the IO dispatcher. The list loaders
                // switch to Main instead. When the first reply had no user id, that same reply
                // arrives here with its user_id set to an empty string.
                signData.postValue(it)
            }
        }
    }

    var payment_type: Int = 0
    var draft: Boolean = false
}
