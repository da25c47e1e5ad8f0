/*
 * Submits an appeal on a listen order through OrderVM's api, with the current account token.
 */
package io.psychology.consult.vm

import app.account.AccountInfo
import io.cxz.common.net.data.BaseResp
import io.psychology.consult.dto.req.ToAppealReq

class QTAppealSubmitter(private val vm: OrderVM, private val id: String, private val reason: String) : BaseFetcher<Unit?>() {
    override suspend fun getData(): BaseResp<Unit?> {
        // The reason text goes in the request body, not the path.
        val req = ToAppealReq(reason)
        return vm.api.appealListen(AccountInfo.getToken(), id, req)
    }
}
