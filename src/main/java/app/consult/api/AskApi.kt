/*
 * Declares the Retrofit endpoints for questions and answers: Tencent sign and TRTC token lookups,
 * a consult payment token, lists of questions to answer, own questions and replies, creating and
 * editing questions, and answering, drafting and discarding answers. Every method is a suspend
 * call that takes the caller's token and sends it as the Authorization header, returning the
 * server's BaseResp envelope. List calls page with page and page_size, and page_size is 10 when
 * the caller omits it. getAskAnswers leaves created_at out of the query when it stays null.
 */
package app.consult.api

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

import io.cxz.common.net.data.BaseResp
import io.psychology.consult.dto.req.AnswerReq
import io.psychology.consult.dto.req.AskReq
import io.psychology.consult.dto.req.DiscardAnswerReq
import io.psychology.consult.dto.resp.AskResp
import io.psychology.consult.dto.resp.AskStatisticsResp
import io.psychology.consult.dto.resp.ConsultPreOrderResp
import io.psychology.consult.dto.resp.QAListResp
import io.psychology.consult.dto.resp.TencentSignResp

/**
 * Retrofit builds the implementation at runtime, and paths that begin with a slash are resolved
 * from the host of the base URL.
 */
interface AskApi {

    /**
     * UserApi.getUserSign targets the same relative path but decodes the result into UserSigResp
     * instead of TencentSignResp.
     */
    @GET("/user/tencent/sign")
    suspend fun getUserTencentSign(
        @Header("Authorization") token: String
    ): BaseResp<TencentSignResp>

    /**
     * A full URL here makes Retrofit ignore the base URL, so this call goes to its own host
     * whatever base the service is created with; name fills the last path segment.
     */
    @GET("https://user-api.service.example/auth/trtc/token/{name}")
    suspend fun getTrtcTokenByName(
        @Header("Authorization") token: String,
        @Path("name") name: String?
    ): BaseResp<TencentSignResp>

    /**
     * The order number goes in the path and payment_type goes in the query, so one order can ask
     * for pre-order data for each payment type.
     */
    @GET("/consult/order/pay/token/{sn}")
    suspend fun getConsultPayToken(
        @Header("Authorization") token: String,
        @Path("sn") sn: String,
        @Query("payment_type") payment_type: Int
    ): BaseResp<ConsultPreOrderResp>

    /**
     * 获取待回答的提问列表
     */
    @GET("/ask/need/answer")
    suspend fun getNeedAnswer(
        @Header("Authorization") token: String,
        @Query("keyword") keyword: String,
        @Query("tag") tag: String,
        @Query("page") page: Int,
        @Query("page_size") page_size: Int = 10
    ): BaseResp<List<QAListResp>>

    /**
     * 获取提问回复列表
     */
    @GET("/ask/answers")
    suspend fun getAskAnswers(
        @Header("Authorization") token: String,
        @Query("status") status: Int,
        @Query("page") page: Int,
        @Query("created_at") created_at: String? = null,
        @Query("page_size") page_size: Int = 10
    ): BaseResp<List<QAListResp>>

    /**
     * 创建提问
     */
    @POST("/ask")
    suspend fun createAsk(@Header("Authorization") token: String, @Body ask: AskReq): BaseResp<AskResp>

    /**
     * 更新提问
     */
    @PUT("/ask/{id}")
    suspend fun updateAsk(@Header("Authorization") token: String, @Body ask: AskReq, @Path("id") id: Int): BaseResp<AskResp>

    /**
     * 获取我的提问列表
     */
    @GET("/ask/mine")
    suspend fun getMineAskList(
        @Header("Authorization") token: String,
        @Query("status") status: Int,
        @Query("tag") tag: String,
        @Query("page") page: Int,
        @Query("page_size") page_size: Int = 10
    ): BaseResp<List<QAListResp>>

    /**
     * 获取我的免费提问列表
     */
    @GET("/ask/mine")
    suspend fun getMineFreeAskList(
        @Header("Authorization") token: String,
        @Query("free") free: Boolean,
        @Query("no_draft") no_draft: Boolean,
        @Query("tag") tag: String,
        @Query("created_at") created_at: String,
        @Query("page") page: Int,
        @Query("page_size") page_size: Int = 10
    ): BaseResp<List<QAListResp>>


    /**
     * 获取统计数据
     */
    @GET("/ask/statistics")
    suspend fun getAskStatistics(
        @Header("Authorization") token: String
    ): BaseResp<AskStatisticsResp>

    /**
     * 查看提问详情
     */
    @GET("/ask/{id}")
    suspend fun getAsk(@Header("Authorization") token: String, @Path("id") id: Int): BaseResp<AskResp>

    /**
     * 答题
     */
    @POST("/ask/answer/{id}")
    suspend fun answerAsk(@Header("Authorization") token: String, @Path("id") id: Int, @Body ask: AnswerReq): BaseResp<Any>

    /**
     * 保存草稿
     */
    @PUT("/ask/draft/{id}")
    suspend fun updateDraft(
        @Header("Authorization") token: String,
        @Path("id") id: Int,
        @Body ask: AnswerReq
    ): BaseResp<Any>

    /**
     * Pairs with updateDraft on the same path: the PUT saves the draft for question id, and this
     * DELETE removes it.
     */
    @DELETE("/ask/draft/{id}")
    suspend fun deleteDraft(
        @Header("Authorization") token: String,
        @Path("id") id: Int
    ): BaseResp<Any>

    @HTTP(method = "DELETE", path = "/ask/answer/{id}", hasBody = true)
    suspend fun discardAnswer(
        @Header("Authorization") token: String,
        @Path("id") id: Int,
        @Body req: DiscardAnswerReq
    ): BaseResp<Any>

}
