/*
 * Loads authorization links for the current account token on the IO dispatcher. The load state and
 * the AuthLinkResp are posted to authLinkResult for observers.
 */
package io.psychology.consult.vm

import androidx.lifecycle.viewModelScope

import app.account.AccountInfo
import app.consult.api.AuthLinkApi

import io.cxz.common.base.BaseViewModel
import io.cxz.common.net.state.StateLiveData
import io.psychology.consult.dto.resp.AuthLinkResp

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import network.ApiClient

class WebVM : BaseViewModel() {

    private val api: AuthLinkApi by lazy { ApiClient.create(AuthLinkApi::class.java) }

    var key: String = ""

    val authLinkResult = StateLiveData<AuthLinkResp?>()

    fun getAuthLinks() {
        viewModelScope.launch(Dispatchers.IO) {
            executeRespLoad({ api.getAuthLinks(AccountInfo.token) }, authLinkResult)
        }
    }

}
