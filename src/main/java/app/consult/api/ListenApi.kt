/*
 * Retrofit service for listening sessions: matching and cancelling a match, price and rules, order
 * creation, coupons, a per-session token, hang-up, feedback and banners. An sn string is the path
 * key for the cancel, token, hang-up and feedback calls. Every call sends the Authorization
 * header.
 */
package app.consult.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.Query

import io.cxz.common.net.data.BaseResp
import io.psychology.consult.dto.req.FeedBackReq
import io.psychology.consult.dto.req.HangUpReq
import io.psychology.consult.dto.req.QTCreateOrderReq
import io.psychology.consult.dto.req.RefuseReq
import io.psychology.consult.dto.resp.BannerResp
import io.psychology.consult.dto.resp.ConsultPreOrderResp
import io.psychology.consult.dto.resp.CouponResp
import io.psychology.consult.dto.resp.MatchResp
import io.psychology.consult.dto.resp.QTPriceResp
import io.psychology.consult.dto.resp.TRTCTokenResp

/**
 * getListenCouponList sends its filter under the query name staatus as written and sends no
 * page_size. createListenTrtcToken posts a RefuseReq body and gets a TRTCTokenResp.
 */
interface ListenApi {
    /**
     * 倾听匹配
     */
    @GET("/listen/match")
    suspend fun getListenMatch(
        @Header("Authorization") token: String,
    ): BaseResp<MatchResp>

    /**
     * 取消匹配倾听
     */
    @POST("/listen/cancel/match/{sn}")
    suspend fun cancelListenMatch(
        @Header("Authorization") token: String,
        @Path("sn") sn: String,
    ): BaseResp<Any>

    /**
     * Posts a QTCreateOrderReq and returns the same ConsultPreOrderResp type as the ask and
     * consult pay-token calls.
     */
    @POST("/listen/order/make")
    suspend fun makeListenOrder(
        @Header("Authorization") token: String,
        @Body req: QTCreateOrderReq
    ): BaseResp<ConsultPreOrderResp>

    /**
     * Rules come back as plain strings in the data list, with no paging parameters.
     */
    @GET("/listen/rules")
    suspend fun getListenRules(
        @Header("Authorization") token: String,
    ): BaseResp<List<String>>

    @GET("/listen/price")
    suspend fun getListenPrice(
        @Header("Authorization") token: String,
    ): BaseResp<QTPriceResp>

    /**
     * 获取优惠券
     */
    @GET("/listen/code/list")
    suspend fun getListenCouponList(
        @Header("Authorization") token: String,
        @Query("staatus") staatus: Int,
        @Query("page") page: Int,
    ): BaseResp<List<CouponResp>>

    /**
     * 生成倾听Token
     */
    @POST("/listen/trtc/token/{sn}")
    suspend fun createListenTrtcToken(
        @Header("Authorization") token: String,
        @Path("sn") sn: String,
        @Body refuseReq: RefuseReq
    ): BaseResp<TRTCTokenResp>

    /**
     * Posts a FeedBackReq for the session named by sn; the Unit data means the caller checks only
     * the wrapper.
     */
    @POST("/listen/feedback/{sn}")
    suspend fun submitListenFeedback(
        @Header("Authorization") token: String,
        @Path("sn") sn: String,
        @Body feedback: FeedBackReq
    ): BaseResp<Unit>

    /**
     * Posts a HangUpReq; a non-2xx reply throws HttpException, so a caller ending a session must
     * handle that failure.
     */
    @POST("/listen/hangup/{sn}")
    suspend fun hangUpListen(
        @Header("Authorization") token: String,
        @Path("sn") sn: String,
        @Body hangUpReq: HangUpReq
    ): BaseResp<Any>

    /**
     * 获取Banner列表
     */
    @GET("/auth/banner/all")
    suspend fun getBannerList(
        @Header("Authorization") token: String,
        @Query("banner_type") bannerType: Int
    ): BaseResp<List<BannerResp>>
}
