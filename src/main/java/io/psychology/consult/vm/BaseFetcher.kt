package io.psychology.consult.vm

import io.cxz.common.net.data.BaseResp

/**
 * One request of a view model, ready to hand to executeResp/executeRespLoad as { getData() }.
 */
abstract class BaseFetcher<T> {
    abstract suspend fun getData(): BaseResp<T>
}
