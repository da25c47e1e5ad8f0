/*
 * Fetches a consult pre-order payment token for an order id and type through OrderVM's api,
 * sending the current account token.
 */
package io.psychology.consult.vm

import app.account.AccountInfo
import io.cxz.common.net.data.BaseResp
import io.psychology.consult.dto.resp.ConsultPreOrderResp

class PayTokenFetcher(private val vm: OrderVM, private val id: String, private val type: Int) : BaseFetcher<ConsultPreOrderResp?>() {
    override suspend fun getData(): BaseResp<ConsultPreOrderResp?> = vm.api.getConsultPayToken(AccountInfo.getToken(), id, type)
}
