/*
 * Declares the Retrofit service for consultations, listening sessions, orders,
 * questions-and-answers and pre-assessment. Retrofit turns each suspend function into an HTTP call
 * and returns the decoded body wrapped in BaseResp. Every function takes the Authorization header
 * value as its first argument, so the caller must supply the token on each call. Consult and
 * listen calls mirror each other under /consult and /listen, and they identify an order by the sn
 * path segment. Ask calls use an id instead. Pre-assessment fetches the question list, submits an
 * AnswerDataResult and reads back lists of AnswerResult.
 */
package app.consult.api

import io.cxz.common.net.data.BaseResp
import io.psychology.consult.dto.req.BeforeConsultationCancelConsultantReq
import io.psychology.consult.dto.req.CancelOrderReq
import io.psychology.consult.dto.req.CollectReq
import io.psychology.consult.dto.req.FeedBackReq
import io.psychology.consult.dto.req.HangUpReq
import io.psychology.consult.dto.req.MentalOrderReq
import io.psychology.consult.dto.req.RefuseReq
import io.psychology.consult.dto.req.ToAppealReq
import io.psychology.consult.dto.resp.AnswerDataResult
import io.psychology.consult.dto.resp.AnswerResult
import io.psychology.consult.dto.resp.ConsultDetailResp
import io.psychology.consult.dto.resp.ConsultMachResp
import io.psychology.consult.dto.resp.ConsultPreOrderResp
import io.psychology.consult.dto.resp.OrderDetailQAResp
import io.psychology.consult.dto.resp.OrderDetailResp
import io.psychology.consult.dto.resp.OrderListResp
import io.psychology.consult.dto.resp.QuestionResp
import io.psychology.consult.dto.resp.TRTCTokenResp
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Some routes are shared. GET /consult/cancel/cause backs both getCancelCauses and
 * getCancelCausesByStarted, which differ only in the started query. POST /consult/cancel/{sn}
 * backs cancelConsultOrder and cancelConsultBeforeStart, which send different body types.
 * /consult/order is POSTed by createConsultOrder and read by getScheduleList. page_size defaults
 * to 10 only where a default is declared, so getConsultMatches must pass it. A null orderType
 * leaves order_type out of the query string. getAskDetail takes the ask id as a String, while
 * getAskPayToken and deleteAsk take an Int. A leading slash resolves every path from the host root
 * of the base URL.
 */
interface ConsultApi {

    /**
     * ==== 咨询 ====
     */

    /**
     * 获取心理咨询信息
     *
     */
    @GET("/consultant/info/{uid}")
    suspend fun getConsultantInfo(
        @Header("Authorization") token: String,
        @Path("uid") uid: String,
    ): BaseResp<ConsultDetailResp>

    /**
     * 获取心理咨询列表
     * @param keyword: String
     * @param page: Int
     * @param pageSize Int=10
     */
    @GET("/consultant/query")
    suspend fun getConsultantList(
        @Header("Authorization") token: String,
        @Query("keyword") keyword: String,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int = 10,
    ): BaseResp<List<ConsultMachResp>>

    /**
     * 收藏心理咨询师
     * @param uid String
     * @param req CollectReq
     */
    @POST("/consultant/favorite/{uid}")
    suspend fun favoriteConsultant(
        @Header("Authorization") token: String,
        @Path("uid") uid: String,
        @Body req: CollectReq,
    ): BaseResp<Int?>

    /**
     * 获取倾诉匹配列表
     *
     * @param page: Int
     * @param pageSize: Int
     * @return BaseResp<List<ConsultMachResp>>
     */
    @GET("/consult/match")
    suspend fun getConsultMatches(
        @Header("Authorization") token: String,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
    ): BaseResp<List<ConsultMachResp>>

    /**
     * 刷新TRTC的Token
     */
    @POST("/consult/trtc/token/{sn}")
    suspend fun refreshTrtcToken(
        @Header("Authorization") token: String,
        @Path("sn") sn: String,
        @Body refuseReq: RefuseReq,
    ): BaseResp<TRTCTokenResp>

    /**
     * 预付款准备
     * @param sn String
     * @param paymentType Int
     */
    @GET("/consult/order/pay/token/{sn}")
    suspend fun getConsultPayToken(
        @Header("Authorization") token: String,
        @Path("sn") sn: String,
        @Query("payment_type") paymentType: Int,
    ): BaseResp<ConsultPreOrderResp?>

    /**
     * 咨询提问预创建
     * @return ConsultPreOrderResp
     */
    @POST("/consult/order")
    suspend fun createConsultOrder(
        @Header("Authorization") token: String,
        @Body req: MentalOrderReq,
    ): BaseResp<ConsultPreOrderResp?>

    /**
     * 咨询提问挂断
     * @param sn String
     * @param hangUpReq HangUpReq
     * @return BaseResp<Unit?>
     */
    @POST("/consult/hangup/{sn}")
    suspend fun hangUpConsult(
        @Header("Authorization") token: String,
        @Path("sn") sn: String,
        @Body hangUpReq: HangUpReq,
    ): BaseResp<Unit?>

    /**
     * 咨询提问详情
     * @param sn String
     */
    @GET("/consult/order/{sn}")
    suspend fun getConsultOrderDetail(
        @Header("Authorization") token: String,
        @Path("sn") sn: String,
    ): BaseResp<OrderDetailResp?>

    /**
     * 获取咨询取消原因
     * @return BaseResp<List<String>>
     */
    @GET("/consult/cancel/cause")
    suspend fun getCancelCauses(
        @Header("Authorization") token: String,
    ): BaseResp<List<String>>


    /**
     * 咨询进行中取消
     * @param sn String
     * @param cancelReason CancelOrderReq
     */
    @POST("/consult/cancel/{sn}")
    suspend fun cancelConsultOrder(
        @Header("Authorization") token: String,
        @Path("sn") sn: String,
        @Body cancelReason: CancelOrderReq,
    ): BaseResp<Unit?>

    /**
     * 聆听预付款准备
     * @param sn String
     * @param paymentType Int
     */
    @GET("/listen/order/pay/token/{sn}")
    suspend fun getListenPayToken(
        @Header("Authorization") token: String,
        @Path("sn") sn: String,
        @Query("payment_type") paymentType: Int,
    ): BaseResp<ConsultPreOrderResp?>

    /**
     * 聆听提问挂断
     * @param sn String
     * @param hangUpReq HangUpReq
     * @return BaseResp<Unit?>
     */
    @POST("/listen/hangup/{sn}")
    suspend fun hangUpListen(
        @Header("Authorization") token: String,
        @Path("sn") sn: String,
        @Body hangUpReq: HangUpReq,
    ): BaseResp<Unit?>

    /**
     * 聆听提问详情
     * @param sn String
     */
    @GET("/listen/order/{sn}")
    suspend fun getListenOrderDetail(
        @Header("Authorization") token: String,
        @Path("sn") sn: String,
    ): BaseResp<OrderDetailResp?>

    /**
     * 聆听提问取消
     */
    @POST("/listen/cancel/{sn}")
    suspend fun cancelListen(
        @Header("Authorization") token: String,
        @Path("sn") sn: String,
        @Body cancelReason: CancelOrderReq,
    ): BaseResp<Unit?>

    /**
     * ==== 订单 ====
     */

    /**
     * 获取订单列表
     * @param keyword String
     * @param startAt String
     * @param status String
     * @param page Int
     * @param pageSize Int=10
     * @param orderType Int=null
     */
    @GET("/order")
    suspend fun getOrderList(
        @Header("Authorization") token: String,
        @Query("keyword") keyword: String,
        @Query("start_at") startAt: String,
        @Query("status") status: String,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int = 10,
        @Query("order_type") orderType: Int? = null,
    ): BaseResp<List<OrderListResp>>

    /**
     * 问答详情
     * @param id String
     */
    @GET("/ask/{id}")
    suspend fun getAskDetail(
        @Header("Authorization") token: String,
        @Path("id") id: String,
    ): BaseResp<OrderDetailQAResp?>

    /**
     * 提问预付款准备
     */
    @GET("/ask/order/pay/token/{id}")
    suspend fun getAskPayToken(
        @Header("Authorization") token: String,
        @Path("id") id: Int,
        @Query("payment_type") paymentType: Int,
    ): BaseResp<ConsultPreOrderResp?>

    /**
     * 违规申诉
     * @param sn String
     * @param toAppealReq ToAppealReq
     */
    @POST("/consult/appeal/{sn}")
    suspend fun appealConsult(
        @Header("Authorization") token: String,
        @Path("sn") sn: String,
        @Body toAppealReq: ToAppealReq,
    ): BaseResp<Unit?>

    /**
     * 违规申诉
     * @param sn String
     * @param toAppealReq ToAppealReq
     */
    @POST("/listen/appeal/{sn}")
    suspend fun appealListen(
        @Header("Authorization") token: String,
        @Path("sn") sn: String,
        @Body toAppealReq: ToAppealReq,
    ): BaseResp<Unit?>

    /**
     * 意见反馈
     * @param sn String
     * @param feedback FeedBackReq
     */
    @POST("/consult/feedback/{sn}")
    suspend fun submitFeedback(
        @Header("Authorization") token: String,
        @Path("sn") sn: String,
        @Body feedback: FeedBackReq,
    ): BaseResp<Unit?>

    /**
     * 申诉原因选择列表
     */
    @GET("/consult/appeal/cause")
    suspend fun getAppealCauses(
        @Header("Authorization") token: String,
    ): BaseResp<List<String>>

    /**
     * 删除问答
     * @param id Int
     */
    @DELETE("/ask/{id}")
    suspend fun deleteAsk(
        @Header("Authorization") token: String,
        @Path("id") id: Int,
    ): BaseResp<Unit?>

    /**
     * 咨询待开始取消原因
     * @param started Boolean
     */
    @GET("/consult/cancel/cause")
    suspend fun getCancelCausesByStarted(
        @Header("Authorization") token: String,
        @Query("started") started: Boolean,
    ): BaseResp<List<String>>

    /**
     * 咨询开始前取消
     * @param sn String
     * @param req BeforeConsultationCancelConsultantReq
     */
    @POST("/consult/cancel/{sn}")
    suspend fun cancelConsultBeforeStart(
        @Header("Authorization") token: String,
        @Path("sn") sn: String,
        @Body req: BeforeConsultationCancelConsultantReq,
    ): BaseResp<Unit?>


    /**
     * ==== 预评估 ====
     */

    /**
     * 预评估问题列表获取
     */
    @GET("/consult/question/pre")
    suspend fun getPreQuestions(
        @Header("Authorization") token: String,
    ): BaseResp<MutableList<QuestionResp>>

    /**
     * 预评估问题回答提交
     */
    @POST("/consult/question/pre/answer")
    suspend fun submitPreAnswer(
        @Header("Authorization") token: String,
        @Body answer: AnswerDataResult,
    ): BaseResp<List<AnswerResult>>

    /**
     * 获取最新预评估结果
     */
    @GET("/consult/question/pre/answer/latest")
    suspend fun getLatestPreAnswers(
        @Header("Authorization") token: String,
    ): BaseResp<List<AnswerResult>>

    /**
     * 获取课程列表
     */
    @GET("/consult/order")
    suspend fun getScheduleList(
        @Header("Authorization") token: String,
        @Query("keyword") keyword: String,
        @Query("start_at") startAt: String,
        @Query("status") status: String,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int = 10,
    ): BaseResp<List<OrderListResp>>

}
