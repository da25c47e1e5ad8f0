/*
 * Requests a fresh TRTC token for one id through OrderVM's api.
 */
package io.psychology.consult.vm

import app.account.AccountInfo
import io.cxz.common.net.data.BaseResp
import io.psychology.consult.dto.req.RefuseReq
import io.psychology.consult.dto.resp.TRTCTokenResp

class TRTCTokenFetcher(private val vm: OrderVM, private val id: String) : BaseFetcher<TRTCTokenResp>() {
    override suspend fun getData(): BaseResp<TRTCTokenResp> {
        // The body is always a RefuseReq with an empty string, so only the token and id change per
        // call.
        val req = RefuseReq("")
        return vm.api.refreshTrtcToken(AccountInfo.getToken(), id, req)
    }
}
