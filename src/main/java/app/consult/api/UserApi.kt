/*
 * Declares the Retrofit endpoints for the user side: banners, listen rules and code receipt, user
 * info and sign data, auth links, public question lists and question favourites. Every method is a
 * suspend call that sends the caller's token as the Authorization header. Three
 * getAllPublicAskList overloads hit /ask/public, all with page_size defaulting to 3. One filters
 * by recommend, which defaults to true, one filters by tag, and one filters by is_favorite.
 */
package app.consult.api

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import io.cxz.common.net.data.BaseResp
import io.psychology.consult.dto.req.ReceiveReq
import io.psychology.consult.dto.resp.AuthLinkResp
import io.psychology.consult.dto.resp.BannerResp
import io.psychology.consult.dto.resp.QAListResp
import io.psychology.consult.dto.resp.UserInfo
import io.psychology.consult.dto.resp.UserSigResp

interface UserApi {
    @GET("/auth/banner/all")
    suspend fun getBanners(
        @Header("Authorization") token: String,
        @Query("banner_type") banner_type: Int
    ): BaseResp<List<BannerResp>>

    @GET("/listen/rules")
    suspend fun getListenRules(
        @Header("Authorization") token: String
    ): BaseResp<List<String>>

    @POST("/listen/code/receive")
    suspend fun receiveCode(
        @Header("Authorization") token: String,
        @Body receive: ReceiveReq
    ): BaseResp<Any>

    @GET("/user/info")
    suspend fun getUserInfo(@Header("Authorization") token: String): BaseResp<UserInfo>

    @GET("/user/tencent/sign")
    suspend fun getUserSign(@Header("Authorization") token: String): BaseResp<UserSigResp>

    @GET("/auth/links")
    suspend fun getAuthLinks(
        @Header("Authorization") token: String
    ): BaseResp<AuthLinkResp>

    /**
     * 获取公开提问列表
     */
    @GET("/ask/public")
    suspend fun getAllPublicAskList(
        @Header("Authorization") token: String, @Query("page") page: Int,
        @Query("recommend") recommend: Boolean = true, @Query("page_size") page_size: Int = 3
    ): BaseResp<List<QAListResp>>

    /**
     * 获取公开提问列表
     */
    @GET("/ask/public")
    suspend fun getAllPublicAskList(
        @Header("Authorization") token: String,
        @Query("tag") tag: String,
        @Query("page") page: Int,
        @Query("page_size") page_size: Int = 3
    ): BaseResp<List<QAListResp>>

    /**
     * A positional call such as (token, 1, true) picks the recommend overload, because Kotlin
     * prefers non-null Boolean over Boolean?, so pass is_favorite by name to reach this one. A
     * null is_favorite leaves the parameter out of the query.
     */
    @GET("/ask/public")
    suspend fun getAllPublicAskList(
        @Header("Authorization") token: String,
        @Query("page") page: Int,
        @Query("is_favorite") is_favorite: Boolean?,
        @Query("page_size") page_size: Int = 3
    ): BaseResp<List<QAListResp>>

    /**
     * Adds a favourite on question id with POST; unfavoriteAsk removes it with DELETE on the same
     * path.
     */
    @POST("/ask/favorite/{id}")
    suspend fun favoriteAsk(
        @Header("Authorization") token: String,
        @Path("id") id: Int
    ): BaseResp<Any>

    /**
     * 取消问题收藏
     */
    @DELETE("/ask/favorite/{id}")
    suspend fun unfavoriteAsk(
        @Header("Authorization") token: String,
        @Path("id") id: Int
    ): BaseResp<Any>
}
