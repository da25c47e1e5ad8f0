/*
 * Fetches the list of appeal causes for the current account through OrderVM's api.
 */
package io.psychology.consult.vm

import app.account.AccountInfo
import io.cxz.common.net.data.BaseResp

class QTAppealReasonFetcher(private val vm: OrderVM) : BaseFetcher<List<String>>() {

    override suspend fun getData(): BaseResp<List<String>> = vm.api.getAppealCauses(AccountInfo.getToken())


}
