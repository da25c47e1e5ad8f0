/*
 * Fetches authentication links; a null token makes Retrofit leave out the Authorization header
 * instead of failing.
 */
package app.consult.api

import retrofit2.http.GET
import retrofit2.http.Header

import io.cxz.common.net.data.BaseResp
import io.psychology.consult.dto.resp.AuthLinkResp

interface AuthLinkApi {
    /**
     * 获取认证链接
     */
    @GET("/auth/links")
    suspend fun getAuthLinks(
        @Header("Authorization") token: String?
    ): BaseResp<AuthLinkResp>
}
