/*
 * Loads the ask order detail for one id through OrderVM's api, sending the current account token
 * with the request.
 */
package io.psychology.consult.vm

import app.account.AccountInfo
import io.cxz.common.net.data.BaseResp
import io.psychology.consult.dto.resp.OrderDetailQAResp

class QAOrderDetailFetcher(private val vm: OrderVM, private val id: String) :
    BaseFetcher<OrderDetailQAResp?>() {
    override suspend fun getData(): BaseResp<OrderDetailQAResp?> = vm.api.getAskDetail(AccountInfo.getToken(), id)
}
