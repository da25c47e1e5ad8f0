/*
 * Retrofit service for sign-in, registration, password reset, verification codes, the upload token
 * and medical-record submission. login, preRegister, register and forgetPassword send only a
 * UserReq or CodeReq body with no Authorization header, while getUploadToken and
 * submitMedicalRecords need a token.
 */
package app.consult.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

import io.cxz.common.net.data.BaseResp
import io.psychology.consult.dto.req.CodeReq
import io.psychology.consult.dto.req.MedicalRecordsReq
import io.psychology.consult.dto.req.UserReq
import io.psychology.consult.dto.resp.CodeResp
import io.psychology.consult.dto.resp.UploadResp
import io.psychology.consult.dto.resp.UserResp

/**
 * 认证相关接口
 */
interface AuthApi {
    /**
     * 用户登录
     */
    @POST("/auth/login")
    suspend fun login(
        @Body req: UserReq
    ): BaseResp<UserResp>

    /**
     * 预注册
     */
    @POST("/auth/register/pre")
    suspend fun preRegister(
        @Body req: UserReq
    ): BaseResp<UserResp>

    @POST("/auth/register")
    suspend fun register(
        @Body req: UserReq
    ): BaseResp<UserResp>

    /**
     * Typed BaseResp<Unit>, so the caller reads only the wrapper and gets no payload.
     */
    @POST("/auth/forget")
    suspend fun forgetPassword(
        @Body req: UserReq
    ): BaseResp<Unit>

    /**
     * 发送验证码
     *
     * @param req 验证码请求
     * @return 验证码响应
     */
    @POST("/auth/code")
    suspend fun sendCode(
        @Body req: CodeReq
    ): BaseResp<CodeResp>

    /**
     * 获取上传Token
     */
    @GET("/oss/upload/token")
    suspend fun getUploadToken(
        @Header("Authorization") token: String
    ): BaseResp<UploadResp>

    /**
     * Same path and body type as UploadApi.submitMedicalRecords, so either interface can make this
     * call.
     */
    @POST("/user/medical/records")
    suspend fun submitMedicalRecords(
        @Header("Authorization") token: String,
        @Body medicalRecords: MedicalRecordsReq,
    ): BaseResp<Unit>
}
