/*
 * Retrofit service for earnings: the current summary, confirming it with a ConfirmSalaryReq, a
 * paged list of records and a single record chosen by month. Each call sends the Authorization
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
import io.psychology.consult.dto.req.ConfirmSalaryReq
import io.psychology.consult.dto.resp.ProfitInfoResp
import io.psychology.consult.dto.resp.SalaryDetailResp

/**
 * getSalaryRecords has no defaults, so callers must pass both page and page_size; getSalaryRecord
 * puts month into the path as a plain integer.
 */
interface ProfitApi {
    /**
     * 获取收益详情
     */
    @GET("/info/consult/profit")
    suspend fun getProfitInfo(
        @Header("Authorization") token: String
    ): BaseResp<ProfitInfoResp>

    /**
     * 确认收益
     */
    @POST("/info/consult/profit/confirm")
    suspend fun confirmProfit(
        @Header("Authorization") token: String,
        @Body req: ConfirmSalaryReq
    ): BaseResp<Any>

    /**
     * 获取收益记录列表
     */
    @GET("/info/consult/profit/records")
    suspend fun getSalaryRecords(
        @Header("Authorization") token: String,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
    ): BaseResp<List<SalaryDetailResp>>

    /**
     * 获取某月收益记录
     */
    @GET("/info/consult/profit/record/{month}")
    suspend fun getSalaryRecord(
        @Header("Authorization") token: String,
        @Path("month") month: Int
    ): BaseResp<SalaryDetailResp>
}
