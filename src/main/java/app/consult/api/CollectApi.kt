/*
 * Retrofit service for a user's favorites and profile: favorite lists for consultants, public Q&A
 * and yspace entries, adding and removing favorites, reading and changing user info, revoking the
 * account, the upload token and the latest evaluation. The list calls default to page 1 and
 * page_size 999, so a Kotlin caller that omits them asks for one large page. Every call sends the
 * Authorization header.
 */
package app.consult.api

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

import io.cxz.common.net.data.BaseResp
import io.psychology.consult.dto.req.ChangeInfoReq
import io.psychology.consult.dto.req.CollectReq
import io.psychology.consult.dto.resp.CollectListResp
import io.psychology.consult.dto.resp.MyEvaluationResp
import io.psychology.consult.dto.resp.QAListResp
import io.psychology.consult.dto.resp.UploadResp
import io.psychology.consult.dto.resp.UserInfo
import io.psychology.consult.dto.resp.YCollectListResp

/**
 * getQACollectList reuses /ask/public with is_favorite=true by default and sends no keyword or
 * tag. removeAskFavorite hits the same path as AskApi2.removeAskFavorite but types the data as Int
 * instead of Any. addConsultantFavorite and addYspaceFavorite take a Long uid, while
 * CureApi.addYspaceFavorite sends a String to the same yspace path.
 */
interface CollectApi {
    /**
     * 获取收藏列表
     */
    @GET("/consultant/favorite")
    suspend fun getCollectList(
        @Header("Authorization") token: String,
        @Query("page") page: Int = 1,
        @Query("page_size") pageSize: Int = 999
    ): BaseResp<List<CollectListResp>>

    /**
     * 获取公开问答收藏列表
     */
    @GET("/ask/public")
    suspend fun getQACollectList(
        @Header("Authorization") token: String,
        @Query("is_favorite") isFavorite: Boolean = true,
        @Query("page") page: Int = 1,
        @Query("page_size") pageSize: Int = 999
    ): BaseResp<List<QAListResp>>

    /**
     * 获取用户信息
     */
    @GET("/user/info")
    suspend fun getUserInfo(
        @Header("Authorization") token: String
    ): BaseResp<UserInfo>

    /**
     * 获取上传Token
     */
    @GET("/oss/upload/token")
    suspend fun getUploadToken(
        @Header("Authorization") token: String
    ): BaseResp<UploadResp>

    /**
     * 修改用户信息
     */
    @PUT("/user/info/change")
    suspend fun changeUserInfo(
        @Header("Authorization") token: String,
        @Body req: ChangeInfoReq
    ): BaseResp<Any>

    /**
     * 注销用户
     */
    @POST("/user/revoke")
    suspend fun revokeUser(
        @Header("Authorization") token: String
    ): BaseResp<Unit>

    /**
     * 获取最新评测结果
     */
    @GET("/consult/question/pre/answer/latest")
    suspend fun getLatestEvaluation(
        @Header("Authorization") token: String
    ): BaseResp<List<MyEvaluationResp>>

    /**
     * 给咨询师添加收藏
     */
    @POST("/consultant/favorite/{uid}")
    suspend fun addConsultantFavorite(
        @Header("Authorization") token: String,
        @Path("uid") uid: Long,
        @Body req: CollectReq
    ): BaseResp<Int>

    /**
     * 移除问答收藏
     */
    @DELETE("/ask/favorite/{id}")
    suspend fun removeAskFavorite(
        @Header("Authorization") token: String,
        @Path("id") id: Int
    ): BaseResp<Int>

    /**
     * 获取yspace收藏列表
     */
    @GET("/yspace/favorite")
    suspend fun getYCollectList(
        @Header("Authorization") token: String,
        @Query("page") page: Int = 1,
        @Query("page_size") pageSize: Int = 999
    ): BaseResp<List<YCollectListResp>>

    /**
     * 给yspace添加收藏
     */
    @POST("/yspace/favorite/{uid}")
    suspend fun addYspaceFavorite(
        @Header("Authorization") token: String,
        @Path("uid") uid: Long,
        @Body req: CollectReq
    ): BaseResp<Int>
}
