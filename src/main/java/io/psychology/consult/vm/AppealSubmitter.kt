package io.psychology.consult.vm

import app.account.AccountInfo
import io.cxz.common.net.data.BaseResp
import io.psychology.consult.dto.req.ToAppealReq

class AppealSubmitter(private val vm: OrderVM,
                      private val id: String,
                      private val reason: String) : BaseFetcher<Unit?>() {
    /**
     * Submits a consult appeal. BaseResp<Unit?> carries status only, with no payload.
     */
    override suspend fun getData(): BaseResp<Unit?> {
        val req = ToAppealReq(reason)
        return vm.api.appealConsult(AccountInfo.getToken(), id, req)
    }
}
