/*
 * Fetches a listen pre-order payment token for an order id and type through OrderVM's api, with
 * the current account token.
 */
package io.psychology.consult.vm

import app.account.AccountInfo
import io.cxz.common.net.data.BaseResp
import io.psychology.consult.dto.resp.ConsultPreOrderResp

class QTPayTokenFetcher(private val vm: OrderVM, private val id: String, private val type: Int) : BaseFetcher<ConsultPreOrderResp?>() {
    override suspend fun getData(): BaseResp<ConsultPreOrderResp?> = vm.api.getListenPayToken(AccountInfo.getToken(), id, type)
}
