package io.psychology.consult.vm

import app.account.AccountInfo
import io.cxz.common.net.data.BaseResp
import io.psychology.consult.dto.resp.ConsultPreOrderResp

/**
 * The ask pay token is keyed only by type and subType; no order id is sent.
 */
class QAPayTokenFetcher(
    private val vm: OrderVM,
    private val type: Int,
    private val subType: Int)
    : BaseFetcher<ConsultPreOrderResp?>() {

    override suspend fun getData(): BaseResp<ConsultPreOrderResp?>  = vm.api.getAskPayToken(AccountInfo.getToken(), type, subType)
}
