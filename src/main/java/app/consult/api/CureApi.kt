/*
 * Retrofit service for yspace listings, their detail, favorites and a user signature; each call
 * sends the Authorization header and returns a BaseResp wrapper.
 */
package app.consult.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.Query

import io.cxz.common.net.data.BaseResp
import io.psychology.consult.dto.req.CollectReq
import io.psychology.consult.dto.resp.ConsultDetailResp
import io.psychology.consult.dto.resp.UserSigResp
import io.psychology.consult.dto.resp.YCureListResp

/**
 * The two yspace overloads hit the same path; Kotlin picks one by its argument list, and only the
 * second sends consultant_name. Both default page_size to 5. In addYspaceFavorite the uid path
 * value comes from a String named sn, which Retrofit URL-encodes.
 */
interface CureApi {
    /**
     * 获取咨询列表
     */
    @GET("/yspace")
    suspend fun yspace(
        @Header("Authorization") token: String,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int = 5
    ): BaseResp<List<YCureListResp>>

    /**
     * 根据名称搜索咨询列表
     */
    @GET("/yspace")
    suspend fun yspace(
        @Header("Authorization") token: String,
        @Query("consultant_name") consultantName: String,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int = 5
    ): BaseResp<List<YCureListResp>>

    /**
     * Same path as AskApi2.getTencentSign, but decoded into UserSigResp.
     */
    @GET("/user/tencent/sign")
    suspend fun getUserSig(
        @Header("Authorization") token: String
    ): BaseResp<UserSigResp>

    /**
     * 获取咨询详情
     */
    @GET("/yspace/{id}")
    suspend fun getConsultDetail(
        @Header("Authorization") token: String,
        @Path("id") id: String,
    ): BaseResp<ConsultDetailResp>

    /**
     * 给yspace添加收藏
     */
    @POST("/yspace/favorite/{uid}")
    suspend fun addYspaceFavorite(
        @Header("Authorization") token: String,
        @Path("uid") sn: String,
        @Body req: CollectReq
    ): BaseResp<Int>
}
