/*
 * Retrofit service for the question-and-answer feature: public and personal lists, statistics,
 * create, update, submit, fetch and delete of one entry by integer id, pay tokens, favorites and
 * two signing-token calls. Each call is a suspend function that sends the given string as the
 * Authorization header and decodes the body into a BaseResp wrapper. A non-2xx status makes
 * Retrofit throw HttpException, and a transport failure throws IOException. Paths start with "/",
 * so they resolve from the host root of the base URL.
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
import io.psychology.consult.dto.req.AskReq
import io.psychology.consult.dto.resp.AskResp
import io.psychology.consult.dto.resp.AskStatisticsResp
import io.psychology.consult.dto.resp.ConsultPreOrderResp
import io.psychology.consult.dto.resp.QAListResp
import io.psychology.consult.dto.resp.TencentSignResp

interface AskApi2 {
    /**
     * keyword and tag are non-null Strings, so both are always sent, even when empty; page_size
     * becomes 10 when a Kotlin caller omits it.
     */
    @GET("/ask/public")
    suspend fun getAskList(
        @Header("Authorization") token: String,
        @Query("keyword") keyword: String,
        @Query("tag") tag: String,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int = 10
    ): BaseResp<List<QAListResp>>

    /**
     * Three methods share /ask/mine and differ only in their query set; this one sends status as
     * the string "3" unless the caller passes another value.
     */
    @GET("/ask/mine")
    suspend fun getMineAllAskList(
        @Header("Authorization") token: String,
        @Query("tag") tag: String,
        @Query("created_at") createdAt: String,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int = 10,
        @Query("status") status: String = "3"
    ): BaseResp<List<QAListResp>>

    /**
     * Sends free and no_draft as true/false values and sends no status parameter.
     */
    @GET("/ask/mine")
    suspend fun getMineFreeAskList(
        @Header("Authorization") token: String,
        @Query("free") free: Boolean,
        @Query("no_draft") noDraft: Boolean,
        @Query("tag") tag: String,
        @Query("created_at") createdAt: String,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int = 10
    ): BaseResp<List<QAListResp>>

    /**
     * Here status is an Int with no default, so the caller must always choose it.
     */
    @GET("/ask/mine")
    suspend fun getMineAskList(
        @Header("Authorization") token: String,
        @Query("status") status: Int,
        @Query("tag") tag: String,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int = 10
    ): BaseResp<List<QAListResp>>

    @GET("/ask/statistics")
    suspend fun getAskStatistics(
        @Header("Authorization") token: String
    ): BaseResp<AskStatisticsResp>

    @POST("/ask")
    suspend fun createAsk(
        @Header("Authorization") token: String,
        @Body ask: AskReq
    ): BaseResp<AskResp>

    /**
     * getAsk, updateAsk, submitAsk and deleteAsk share /ask/{id}, and only the verb picks the
     * action: PUT here and POST in submitAsk, both with an AskReq body. Argument order does not
     * matter because each argument is bound by its annotation.
     */
    @PUT("/ask/{id}")
    suspend fun updateAsk(
        @Header("Authorization") token: String,
        @Body ask: AskReq,
        @Path("id") id: Int
    ): BaseResp<AskResp>

    @POST("/ask/{id}")
    suspend fun submitAsk(
        @Header("Authorization") token: String,
        @Path("id") id: Int,
        @Body ask: AskReq
    ): BaseResp<AskResp>

    @GET("/ask/{id}")
    suspend fun getAsk(
        @Header("Authorization") token: String,
        @Path("id") id: Int
    ): BaseResp<AskResp>

    /**
     * paymentType is sent as payment_type; getOrderPayToken returns the same ConsultPreOrderResp
     * but keys the order by a String sn.
     */
    @GET("/ask/order/pay/token/{id}")
    suspend fun getAskPayToken(
        @Header("Authorization") token: String,
        @Path("id") id: Int,
        @Query("payment_type") paymentType: Int
    ): BaseResp<ConsultPreOrderResp>

    /**
     * 给问答添加收藏
     */
    @POST("/ask/favorite/{id}")
    suspend fun addAskFavorite(
        @Header("Authorization") token: String,
        @Path("id") id: Int,
    ): BaseResp<Any>

    /**
     * 移除问答收藏
     */
    @DELETE("/ask/favorite/{id}")
    suspend fun removeAskFavorite(
        @Header("Authorization") token: String,
        @Path("id") id: Int,
    ): BaseResp<Any>

    @DELETE("/ask/{id}")
    suspend fun deleteAsk(
        @Header("Authorization") token: String,
        @Path("id") id: Int,
    ): BaseResp<Any>

    @GET("/user/tencent/sign")
    suspend fun getTencentSign(
        @Header("Authorization") token: String,
    ): BaseResp<TencentSignResp>

    @GET("/consult/order/pay/token/{sn}")
    suspend fun getOrderPayToken(
        @Header("Authorization") token: String,
        @Path("sn") sn: String,
        @Query("payment_type") paymentType: Int
    ): BaseResp<ConsultPreOrderResp>

    /**
     * The annotation holds an absolute URL, so Retrofit ignores the base URL for this call only.
     * name is nullable, but Retrofit rejects a null path value with IllegalArgumentException
     * before sending.
     */
    @GET("https://user-api.app.example/auth/trtc/token/{name}")
    suspend fun getTrtcToken(
        @Header("Authorization") token: String,
        @Path("name") name: String?
    ): BaseResp<TencentSignResp>
}
