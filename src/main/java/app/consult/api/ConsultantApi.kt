/*
 * Declares the Retrofit endpoints the consultant side uses: schedule and plan queries, price and
 * profile, online state, accepting, hanging up, cancelling or refusing consult and listen orders,
 * evaluations and feedback, order lists, offline verification and call tokens. Every method is a
 * suspend call that sends the caller's token as the Authorization header, and most order calls put
 * the order's sn in the path. There are two getOrderList overloads. The four-argument one hits
 * /consult/order, and the one with a leading keyword hits /order and filters by order_type, which
 * defaults to 0. Plan queries default to page 1 with page_size 1000.
 */
package app.consult.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

import io.cxz.common.net.data.BaseResp
import io.psychology.consult.dto.req.BeforeConsultationCancelConsultantReq
import io.psychology.consult.dto.req.ConsultantFeedBackReq
import io.psychology.consult.dto.req.HangUpReq
import io.psychology.consult.dto.req.OnlineReq
import io.psychology.consult.dto.req.PriceReq
import io.psychology.consult.dto.req.RefuseReq
import io.psychology.consult.dto.req.SavePlanReq
import io.psychology.consult.dto.req.VerifyCodeReq
import io.psychology.consult.dto.resp.ConsultDetailResp
import io.psychology.consult.dto.resp.ConsultPriceInfoResp
import io.psychology.consult.dto.resp.ConsultantEvaluateResp
import io.psychology.consult.dto.resp.ConsultantInfo2
import io.psychology.consult.dto.resp.ConsultantInfoStateResp
import io.psychology.consult.dto.resp.ConsultantItemResp
import io.psychology.consult.dto.resp.ConsultantOrderDetailResp
import io.psychology.consult.dto.resp.ConsultantOrderListResp
import io.psychology.consult.dto.resp.ConsultantPsychologicalEvaluationResp
import io.psychology.consult.dto.resp.ConsultantScheduleSetResp
import io.psychology.consult.dto.resp.OrderStateResp
import io.psychology.consult.dto.resp.TRTCTokenResp
import io.psychology.consult.dto.resp.UserSigResp

/**
 * Consult and listen orders have parallel calls that share request and response types but differ
 * in path prefix, for example hangUp with listenHangUp and getOrderDetail with
 * getListenOrderDetail.
 */
interface ConsultantApi {
    //获取咨询师图状排班
    @GET("/consult/plan/graph")
    suspend fun gePlanGraph(
        @Header("Authorization") token: String,
        @Query("start_at") start_at: String,
        @Query("end_at") end_at: String,
        @Query("page_size") page_size: Int = 1000,
        @Query("page") page: Int = 1
    ): BaseResp<List<ConsultantScheduleSetResp>>

    /**
     * Without a leading slash, this path and getListenState's resolve against the whole base URL
     * including its path segments, not only its host as the slash-prefixed paths do.
     */
    @POST("listen/accept/{sn}")
    suspend fun acceptListen(
        @Header("Authorization") token: String,
        @Path("sn") sn: String
    ): BaseResp<Any>

    /**
     * Reads the state of listen order sn, the same key acceptListen posts to.
     */
    @GET("listen/state/{sn}")
    suspend fun getListenState(
        @Header("Authorization") token: String,
        @Path("sn") sn: String
    ): BaseResp<OrderStateResp>

    @GET("/listen/order/{sn}")
    suspend fun getListenOrderDetail(
        @Header("Authorization") token: String,
        @Path("sn") sn: String
    ): BaseResp<ConsultantOrderDetailResp>

    /**
     * listenHangUp and listenHangUpRecord post the same HangUpReq; this one keys it by order sn,
     * the other by rec_id.
     */
    @POST("/listen/hangup/{sn}")
    suspend fun listenHangUp(
        @Header("Authorization") token: String,
        @Path("sn") sn: String,
        @Body hangUpReq: HangUpReq
    ): BaseResp<Unit>

    @POST("/listen/hangup/record/{rec_id}")
    suspend fun listenHangUpRecord(
        @Header("Authorization") token: String,
        @Path("rec_id") rec_id: String,
        @Body hangUpReq: HangUpReq
    ): BaseResp<Unit>

    /**
     * UserApi.getListenRules calls this same path with the same signature.
     */
    @GET("/listen/rules")
    suspend fun getListenRules(
        @Header("Authorization") token: String
    ): BaseResp<List<String>>

    /**
     * Reads price info with GET; updatePrice writes to the same /info/price path with PUT, taking
     * a PriceReq rather than the ConsultPriceInfoResp read here.
     */
    @GET("/info/price")
    suspend fun getPrice(
        @Header("Authorization") token: String
    ): BaseResp<ConsultPriceInfoResp>

    /**
     * /info, /info/state and /info/detail each return a different view of the consultant:
     * ConsultantInfo2, ConsultantInfoStateResp and ConsultDetailResp.
     */
    @GET("/info")
    suspend fun getConsultantInfo(@Header("Authorization") token: String): BaseResp<ConsultantInfo2>

    //获取咨询师状态
    @GET("/info/state")
    suspend fun getStateInfo(@Header("Authorization") token: String): BaseResp<ConsultantInfoStateResp>

    @GET("/info/detail")
    suspend fun getDetail(@Header("Authorization") token: String): BaseResp<ConsultDetailResp>

    @PUT("/info/price")
    suspend fun updatePrice(
        @Header("Authorization") token: String,
        @Body priceReq: PriceReq
    ): BaseResp<Unit>

    //获取咨询计划
    @GET("/consult/plan")
    suspend fun consultPlanTime(
        @Header("Authorization") token: String,
        @Query("start_at") start_at: String,
        @Query("reserved") reserved: Boolean,
        @Query("canceled") canceled: Boolean,
        @Query("page_size") page_size: Int = 1000,
        @Query("page") page: Int = 1
    ): BaseResp<List<ConsultantItemResp>>

    //上/下线
    @POST("/info/state")
    suspend fun updateOnlineState(
        @Header("Authorization") token: String,
        @Body onLine: OnlineReq
    ): BaseResp<ConsultantOrderDetailResp>

    @POST("/consult/hangup/{sn}")
    suspend fun hangUp(
        @Header("Authorization") token: String,
        @Path("sn") sn: String,
        @Body hangUpReq: HangUpReq
    ): BaseResp<Unit>

    /**
     * Mirrors hangUp, but puts rec_id in the path where hangUp puts the order sn.
     */
    @POST("/consult/hangup/record/{rec_id}")
    suspend fun hangUpRecord(
        @Header("Authorization") token: String,
        @Path("rec_id") rec_id: String,
        @Body hangUpReq: HangUpReq
    ): BaseResp<Unit>

    //获取订单详情
    @GET("/consult/order/{sn}")
    suspend fun getOrderDetail(
        @Header("Authorization") token: String,
        @Path("sn") sn: String
    ): BaseResp<ConsultantOrderDetailResp>

    //取消咨询
    @POST("/consult/cancel/{sn}")
    suspend fun cancelConsultation(
        @Header("Authorization") token: String,
        @Path("sn") sn: String,
        @Body req: BeforeConsultationCancelConsultantReq
    ): BaseResp<Unit>

    /**
     * The started query flag selects which list of cancellation causes comes back.
     */
    @GET("/consult/cancel/cause")
    suspend fun getCancelCauses(
        @Header("Authorization") token: String,
        @Query("started") started: Boolean
    ): BaseResp<List<String>>


    /**
     * Fetches the evaluations attached to order sn; evaluationViewed posts to the matching viewed
     * path for the same sn.
     */
    @GET("/consult/evaluation/{sn}")
    suspend fun getEvaluations(
        @Header("Authorization") token: String,
        @Path("sn") sn: String
    ): BaseResp<List<ConsultantPsychologicalEvaluationResp>>

    /**
     * The body defaults to a fresh RefuseReq, so callers may pass only the token and sn and still
     * send a request body with the POST.
     */
    @POST("/consult/evaluation/viewed/{sn}")
    suspend fun evaluationViewed(
        @Header("Authorization") token: String,
        @Path("sn") sn: String,
        @Body refuseReq: RefuseReq = RefuseReq("")
    ): BaseResp<Unit>

    @POST("/consult/feedback/{sn}")
    suspend fun submitFeedback(
        @Header("Authorization") token: String,
        @Path("sn") sn: String,
        @Body req: ConsultantFeedBackReq
    ): BaseResp<Unit>

    //获取订单列表
    @GET("/consult/order")
    suspend fun getOrderList(
        @Header("Authorization") token: String,
        @Query("start_at") start_at: String,
        @Query("status") status: String,
        @Query("page") page: Int,
        @Query("page_size") page_size: Int = 10
    ): BaseResp<List<ConsultantOrderListResp>>

    //获取订单列表
    @GET("/order")
    suspend fun getOrderList(
        @Header("Authorization") token: String,
        @Query("keyword") key: String,
        @Query("start_at") start_at: String,
        @Query("status") status: String,
        @Query("page") page: Int,
        @Query("page_size") page_size: Int = 10,
        @Query("order_type") order_type: Int = 0
    ): BaseResp<List<ConsultantOrderListResp>>

    //获取订单评价列表
    @GET("/order/feedbacks")
    suspend fun getOrderFeedbacks(
        @Header("Authorization") token: String,
        @Query("page") page: Int,
        @Query("page_size") page_size: Int,
        @Query("order_type") order_type: String,
        @Query("keyword") keyword: String
    ): BaseResp<List<ConsultantEvaluateResp>>

    //核销
    @POST("/consult/verify/offline")
    suspend fun verifyOffline(
        @Header("Authorization") token: String,
        @Body verifyCodeReq: VerifyCodeReq
    ): BaseResp<Unit>

    /**
     * Reuses RefuseReq, the same body type that evaluationViewed and getTrtcToken post.
     */
    @POST("/consult/refuse/{sn}")
    suspend fun refuseConsultation(
        @Header("Authorization") token: String,
        @Path("sn") sn: String,
        @Body refuseReq: RefuseReq
    ): BaseResp<Unit>

    //设置排班
    @PUT("/consult/plan/batch/edit")
    suspend fun editPlanBatch(
        @Header("Authorization") token: String,
        @Body savePlanReq: SavePlanReq
    ): BaseResp<Unit>

    //获取咨询token
    @POST("/consult/trtc/token/{sn}")
    suspend fun getTrtcToken(
        @Header("Authorization") token: String,
        @Path("sn") sn: String,
        @Body refuseReq: RefuseReq
    ): BaseResp<TRTCTokenResp>

    /**
     * Shares the UserSigResp type with UserApi.getUserSign but reads from /info/tencent/sign
     * instead of /user/tencent/sign.
     */
    @GET("/info/tencent/sign")
    suspend fun getTencentSign(
        @Header("Authorization") token: String
    ): BaseResp<UserSigResp>

}
