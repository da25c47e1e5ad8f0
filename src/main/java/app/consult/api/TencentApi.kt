/*
 * Retrofit calls that fetch a Tencent signature; the TRTC token call uses an absolute URL, so it
 * ignores the base URL.
 */
package app.consult.api

import io.cxz.common.net.data.BaseResp
import io.psychology.consult.dto.resp.TencentSignResp
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface TencentApi {

    /**
     * The leading slash resolves this path from the base URL's host root.
     */
    @GET("/user/tencent/sign")
    suspend fun getTencentSign(
        @Header("Authorization") token: String,
    ): BaseResp<TencentSignResp>

    /**
     * ==== TRTC ====
     */

    @GET("https://user-api.app.example/auth/trtc/token/{name}")
    suspend fun getTrtcToken(
        @Header("Authorization") token: String,
        @Path("name") name: String?,
    ): BaseResp<TencentSignResp>
}
