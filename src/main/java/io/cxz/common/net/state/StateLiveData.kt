package io.cxz.common.net.state

import androidx.lifecycle.MutableLiveData
import io.cxz.common.net.data.BaseResp

/**
 * Holds the latest response envelope of one request, marked with its RespState.
 */
class StateLiveData<T> : MutableLiveData<BaseResp<T>>()
