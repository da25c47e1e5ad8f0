/*
 * Runs a consulting flow: a questionnaire shown before consulting, consultant search and match
 * lists, favouriting consultants, and checking an order request before booking. loadQuestion loads
 * the questions and the user's latest answers together. The UI then steps through them with next,
 * nextQuestion and preQuestion, and commitAnswer rebuilds answerList from the selected options
 * before submitting. Search and match results share matchList and matchListData, which change on
 * the main thread. Every request runs in a viewModelScope coroutine on Dispatchers.IO and reports
 * through LiveData, mostly alongside loadingState from BaseViewModel.
 */
package io.psychology.consult.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.account.AccountInfo
import app.consult.api.ConsultApi

import com.blankj.utilcode.util.ToastUtils
import com.tencent.qcloud.tuicore.util.ToastUtil

import io.cxz.common.base.BaseViewModel
import io.cxz.common.net.state.RespState
import io.cxz.common.net.state.StateLiveData
import io.psychology.consult.dto.req.CollectReq
import io.psychology.consult.dto.req.MentalOrderReq
import io.psychology.consult.dto.resp.AnswerDataResult
import io.psychology.consult.dto.resp.AnswerResult
import io.psychology.consult.dto.resp.ConsultDetailResp
import io.psychology.consult.dto.resp.ConsultMachResp
import io.psychology.consult.dto.resp.QuestionResp

import network.ApiClient

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.zip

class ConsultVM : BaseViewModel() {

    private val api by lazy { ApiClient.create(ConsultApi::class.java) }

    //当前问题下标
    val next = MutableLiveData<Int>(0)

    /**
     * 问题列表数据
     */
    val questionsData = StateLiveData<List<QuestionResp>>()

    /**
     * 用户答案提交
     */
    val answerList = mutableListOf<AnswerResult>()

    /**
     * Written by both getConsultantList and matchConsult, so whichever result arrives last decides
     * its value.
     */
    val matchListData = MutableLiveData<Boolean>()//是否可以上拉
    val answerData = StateLiveData<List<AnswerResult>>()
    val consultDetailData = StateLiveData<ConsultDetailResp>()
    val collectState = MutableLiveData<Boolean>()//收藏状态
    /**
     * Carries the same ConsultMachResp instance, with its index and flipped is_favorite, so the
     * observer can refresh that one row.
     */
    val collectResult = MutableLiveData<ConsultMachResp>()//收藏结果（咨询师）

    /**
     * 匹配咨询师列表
     */
    val matchList = mutableListOf<ConsultMachResp>()

    /**
     * 问题是否可以进入下一个
     */
    fun canNext(id: Int): Boolean {
        //判断用户是否选择有答案
        val question = getQuestion(id) ?: return false
        // A question whose answers are null counts as unanswered, as does one with no selected
        // option.
        val answers = question.answers ?: return false
        return answers.any { it.selected }
    }

    fun collectConsult(index: Int, data: ConsultMachResp) {
        viewModelScope.launch(Dispatchers.IO) {
            // The row position is stored on the item before the request, so the collectResult
            // observer can tell which row changed.
            data.index = index
            loadingState.postValue(true)
            executeRespFlow {
                // Asks for the opposite of the current flag; the local flag flips only on success,
                // so after an error it still matches the last known server state.
                api.favoriteConsultant(
                    AccountInfo.token, data.uid, CollectReq(!data.is_favorite)
                )
            }.collect {
                when (it.state) {
                    RespState.STATE_SUCCESS -> {
                        data.is_favorite = !data.is_favorite
                        collectResult.postValue(data)
                    }

                    RespState.STATE_ERROR -> {
                        ToastUtil.toastLongMessage(it.msg)
                    }

                    else -> {}
                }
                // Runs after every emission, whatever its state.
                loadingState.postValue(false)
            }
        }
    }

    fun consultDetail(uid: String) {
        viewModelScope.launch(Dispatchers.IO) {
            executeRespLoad({ api.getConsultantInfo(AccountInfo.token, uid) }, consultDetailData)
        }
    }

    /**
     * Matches by question text and takes the first hit; returns null before loadQuestion or
     * loadAnswer has filled answerList.
     */
    fun getAnswer(question: String) = answerList.firstOrNull { it.question == question }


    /**
     * Read once per call by getConsultantList, so the caller sets it before calling; page 1
     * replaces matchList and later pages append to it.
     */
    var consultSearchPage = 1

    /**
     * 搜索咨询师
     */
    fun getConsultantList(keyword: String) {
        // Captured before launching, so a later change to consultSearchPage cannot alter this
        // request or its page == 1 check.
        val page = consultSearchPage
        viewModelScope.launch(Dispatchers.IO) {
            executeRespFlow {
                api.getConsultantList(AccountInfo.token, keyword, page)
            }.collect {
                // matchList backs the screen's list, so it changes on the main thread only.
                withContext(Dispatchers.Main) {
                    it.data?.let { listData ->
                        if (page == 1) matchList.clear()
                        matchList.addAll(listData)
                    }
                    // Set even when data is null, so the observer also fires on failure; set, not
                    // posted, so the list's adapter hears of the change before the next layout.
                    // Pages hold 10, so true means a later page has more.
                    matchListData.value = it.total_count > page * 10
                }
            }
        }
    }

    /**
     * Returns null until questions have loaded, or when no question has this id.
     */
    fun getQuestion(id: Int) = questionsData.value?.data?.firstOrNull { it.id == id }

    /**
     * Compares by equality with the list's first element; false while no data is loaded.
     */
    fun isFirst(id: Int) = questionsData.value?.data?.run { getQuestion(id) == first() } ?: false

    fun isLast(id: Int) = questionsData.value?.data?.run { getQuestion(id) == last() } ?: false

    /**
     * Records each question's selected texts, then marks every option selected. Example: options A
     * (selected) and B give answer ["A"], and afterwards both are selected, so canNext is true for
     * every question that has options.
     */
    fun loadAnswer() {
        answerList.clear()
        val data = questionsData.value?.data ?: return
        data.forEach {
            val answer = AnswerResult(answer = mutableListOf(), question = it.question)
            it.answers.forEach { ans ->
                if (ans.selected) answer.answer.add(ans.text)
                ans.selected = true //把任务的选项都置为已选，方便处理
            }
            answerList.add(answer)
        }
    }

    /**
     * Replaces the current question's stored texts with its currently selected ones, then
     * advances; the copy is skipped when the question or its AnswerResult is missing.
     */
    fun nextQuestion(id: Int) {
        getQuestion(id)?.run question@{
            getAnswer(question)?.run {
                answer.clear()
                this@question.answers.forEach {
                    if (it.selected) {
                        answer.add(it.text)
                    }
                }
            }
        }
        next.value?.run {
            // postValue applies later on the main thread, so next.value still holds the old index
            // until then.
            next.postValue(this + 1)
        }
    }

    fun preQuestion(id: Int) {
        // Stays put on the first question and never posts an index below 0.
        if (!isFirst(id)) {
            next.value?.run {
                if (this > 0) {
                    next.postValue(this - 1)
                }
            }

        }
    }

    fun commitAnswer() {
        viewModelScope.launch(Dispatchers.IO) {
            //提交之前，需要确定answerList有答案
            loadAnswer()
            executeRespLoad(
                {
                    api.submitPreAnswer(AccountInfo.token, AnswerDataResult(answerList))
                }, answerData
            )

        }
    }

    fun loadQuestion(isRetry: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            loadingState.postValue(true)
            // zip pairs the first emission of each flow, then the next pair, so neither result is
            // handled until both have arrived.
            executeRespFlow {
                api.getPreQuestions(AccountInfo.token)
            }.zip(executeRespFlow {
                api.getLatestPreAnswers(AccountInfo.token)
            }) { questions, answers ->
                if (questions.state == RespState.STATE_SUCCESS
                    && answers.state == RespState.STATE_SUCCESS
                ) {

                    // answerList is rebuilt only when both calls succeed; otherwise it keeps its
                    // earlier contents.
                    answerList.clear()
                    questions.data?.forEach {
                        val answer =
                            AnswerResult(answer = mutableListOf(), question = it.question)
                        answerList.add(answer)
                        //如果需要回显，则将用户已选中的原始数据更改
                        if (!isRetry) {
                            // Example: a saved answer ["A","C"] for a question with options A, B,
                            // C marks A and C selected and adds them in option order.
                            answers.data?.forEach { answer2 ->
                                if (it.question == answer2.question) {
                                    it.answers.forEach { ans ->
                                        answer2.answer.forEach { ansResult ->
                                            if (ans.text == ansResult) {
                                                answer.answer.add(ansResult)
                                                ans.selected = true
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                }


                // Sorts after answerList is built, so answerList keeps server order while the
                // posted questions follow sort.
                questions.data?.sortBy { it.sort }
                questions
            }.collect {
                // Posted whatever the state, so observers also see failures.
                questionsData.postValue(it)
                loadingState.postValue(false)
            }

        }
    }


    /**
     * Filled in by the UI and checked by selectConsultTime before ordering.
     */
    val orderReq = MentalOrderReq()

    /**
     * 选择是否选择了咨询时间
     */
    fun selectConsultTime(): Boolean {
        // The consult type is checked before the time, and only the first missing item is toasted.
        if (orderReq.counselTypeInfo.isEmpty()) {
            ToastUtils.showShort("请选择您的咨询方式")
            return false
        }
        val time = orderReq.time
        if (time.isNullOrEmpty()) {
            ToastUtils.showShort("请选择您的预约时间")
            return false
        }
        return true
    }


    //收藏详情咨询师
    fun collectConsult(data: ConsultDetailResp) {
        viewModelScope.launch(Dispatchers.IO) {
            loadingState.postValue(true)
            executeRespFlow {
                api.favoriteConsultant(
                    AccountInfo.token, data.uid, CollectReq(!data.is_favorite)
                )
            }.collect {
                when (it.state) {
                    RespState.STATE_SUCCESS -> {
                        // Same flow as the list version, but only the new flag goes to
                        // collectState.
                        data.is_favorite = !data.is_favorite
                        collectState.postValue(data.is_favorite)
                    }

                    RespState.STATE_ERROR -> {
                        ToastUtil.toastLongMessage(it.msg)
                    }

                    else -> {}
                }
                loadingState.postValue(false)
            }
        }
    }


    //匹配列表
    private var page = 1
    fun matchConsult(isLoadMore: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            loadingState.postValue(true)
            // The page changes inside the coroutine, so it advances even when the request later
            // fails.
            if (isLoadMore) page++ else page = 1
            executeRespFlow {
                api.getConsultMatches(AccountInfo.token, page, 2)
            }.collect { resp -> withContext(Dispatchers.Main) {
                resp.data?.let {
                    // Each page replaces matchList entirely instead of appending, unlike the
                    // search paging.
                    matchList.clear()
                    matchList.addAll(it)
                    // Page size is 2. With total_count 5, page 2 gives 5 > 4, so more can load;
                    // page 3 gives 5 > 6, so none.
                    // Set, not posted, so the list's adapter hears of the change before the next layout.
                    matchListData.value = resp.total_count > page * 2
                }
                // Clears loading even when the response has no data.
                loadingState.postValue(false)
            } }

        }
    }


}
