/*
 * Codes BaseResp.state takes: 0 loading, 1 success, 2 error.
 */
package io.cxz.common.net.state

object RespState {
    const val STATE_LOADING = 0
    const val STATE_SUCCESS = 1
    const val STATE_ERROR = 2
}
