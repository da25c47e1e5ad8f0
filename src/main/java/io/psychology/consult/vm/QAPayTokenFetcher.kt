package io.psychology.consult.vm

import app.account.AccountInfo
import io.cxz.common.net.data.BaseResp
import io.psychology.consult.dto.resp.ConsultPreOrderResp

/**
 * The ask pay token is keyed by the ask order id and the payment type, as OrderVM.getQAPayToken sends them.
 */
class QAPayTokenFetcher(
    private val vm: OrderVM,
    private val orderId: Int,
    private val payType: Int)
    : BaseFetcher<ConsultPreOrderResp?>() {

    override suspend fun getData(): BaseResp<ConsultPreOrderResp?>  = vm.api.getAskPayToken(AccountInfo.getToken(), orderId, payType)
}
