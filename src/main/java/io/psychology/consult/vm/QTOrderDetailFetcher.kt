/*
 * Loads the listen order detail for one id through OrderVM's api, sending the current account
 * token.
 */
package io.psychology.consult.vm

import app.account.AccountInfo
import io.cxz.common.net.data.BaseResp
import io.psychology.consult.dto.resp.OrderDetailResp

class QTOrderDetailFetcher(private val vm: OrderVM, private val id: String) :
    BaseFetcher<OrderDetailResp?>() {

    override suspend fun getData(): BaseResp<OrderDetailResp?> =
        vm.api.getListenOrderDetail(AccountInfo.getToken(), id)

}
