/*
 * Turns an appeal-reason response into OrderVM's appealReason list. It then tells the view model
 * that the reasons are ready and that loading has ended.
 */
package io.psychology.consult.vm

import io.cxz.common.net.data.BaseResp
import io.psychology.consult.dto.resp.AppealInfoResp
import kotlinx.coroutines.flow.FlowCollector

class AppealReasonCollector(private val vm: OrderVM) : FlowCollector<BaseResp<List<String>>> {
    override suspend fun emit(value: BaseResp<List<String>>) = handleResult(value)

    private fun handleResult(result: BaseResp<List<String>>){
        result.data?.let {list->
            vm.appealReason.clear()
            list.forEach {
                vm.appealReason.add(AppealInfoResp(it,""))
            }
            // A fixed last entry is always added after the server reasons, with an empty second
            // field.
            vm.appealReason.add(AppealInfoResp("其它原因（0/30）",""))
        }
        // Posted even when data is null, so the old list stays but loading still stops.
        vm.appealReasonData.postValue(true)
        vm.loadingState.postValue(false)
    }
}
