package io.cxz.common.net.data

import io.cxz.common.net.state.RespState

/**
 * The server's envelope {code, msg, data, total_count}. code 0 means success. state is set by
 * BaseViewModel and is not part of the JSON.
 */
class BaseResp<out T>(
    var code: Int = -1,
    var msg: String? = null,
    val data: T? = null,
    var total_count: Int = 0,
    @Transient var state: Int = RespState.STATE_LOADING
)
