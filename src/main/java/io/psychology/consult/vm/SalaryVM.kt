/*
 * Loads a consultant's salary and profit data through ProfitApi and exposes the results to
 * observers as live data. Each public method launches a coroutine on the IO dispatcher in
 * viewModelScope, sends AccountInfo.consultantToken, and hands the call to a BaseViewModel helper.
 * Salary detail, profit summary and confirmation results each go to their own StateLiveData.
 * Salary records are instead paged into mSalaryList, with the page field choosing what to fetch
 * and mSalaryListResult signalling each update.
 */
package io.psychology.consult.vm

import app.account.AccountInfo
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.consult.api.ProfitApi
import io.cxz.common.base.BaseViewModel
import io.cxz.common.net.state.StateLiveData
import io.psychology.consult.dto.req.ConfirmSalaryReq
import io.psychology.consult.dto.resp.ProfitInfoResp
import io.psychology.consult.dto.resp.SalaryDetailResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.ApiClient

class SalaryVM : BaseViewModel() {
    /**
     * Holds every record page loaded so far and is changed only inside the Main-dispatcher block
     * of getSalaryRecords, so code reading it on the main thread never sees a page half added.
     */
    val mSalaryList = mutableListOf<SalaryDetailResp>()
    val mSalaryListResult = MutableLiveData<Boolean>()

    val mSalaryDetail = StateLiveData<SalaryDetailResp>()
    val profitResult = StateLiveData<ProfitInfoResp>()
    val profitConfirmResult = StateLiveData<Any>()

    /**
     * Built on first use, so no client is created until a request is made.
     */
    private val api by lazy { ApiClient.create(ProfitApi::class.java) }

    /**
     * Set by callers before getSalaryRecords and read twice: once to build the request and again
     * when the response arrives. With page 1 the list is cleared first, and with page 2 the new
     * records are appended. Changing it before the response lands changes that choice.
     */
    var page = 1

    fun confirmSalary(salaryId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            executeRespLoad(
                stateLiveData = profitConfirmResult,
                block = {
                    api.confirmProfit(
                        token = AccountInfo.consultantToken,
                        req = ConfirmSalaryReq(salaryId)
                    )
                }
            )
        }
    }

    fun getSalaryDetail(salaryId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            executeRespLoad(
                stateLiveData = mSalaryDetail,
                block = {
                    api.getSalaryRecord(
                        token = AccountInfo.consultantToken,
                        month = salaryId
                    )
                }
            )
        }
    }

    /**
     * Does not advance page itself, so each call fetches whichever page the field currently holds.
     */
    fun getSalaryRecords() {
        viewModelScope.launch(Dispatchers.IO) {
            executeRespFlow(
                block = {
                    api.getSalaryRecords(
                        token = AccountInfo.consultantToken,
                        page = page,
                        pageSize = 10
                    )
                }
            ).collect { withContext(Dispatchers.Main) {
                // A null data payload leaves the list untouched and sets false.
                it.data?.let { list ->
                    // The first page replaces the list, later pages append to it
                    if (page == 1) {
                        mSalaryList.clear()
                    }
                    mSalaryList.addAll(list)
                    // Set on the main thread, where the list changes; the true only signals that
                    // mSalaryList changed, so observers read the list itself.
                    mSalaryListResult.value = true
                } ?: run { mSalaryListResult.value = false }
            } }
        }
    }

    fun profit() {
        viewModelScope.launch(Dispatchers.IO) {
            executeRespLoad(
                stateLiveData = profitResult,
                block = { api.getProfitInfo(AccountInfo.consultantToken) }
            )
        }
    }
}
