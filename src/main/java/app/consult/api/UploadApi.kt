/*
 * Retrofit service for uploads: an upload token, a multipart file post and medical-record
 * submission.
 */
package app.consult.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.Part
import retrofit2.http.POST

import io.cxz.common.net.data.BaseResp
import io.psychology.consult.dto.req.MedicalRecordsReq
import io.psychology.consult.dto.resp.UploadResp

import okhttp3.MultipartBody

/**
 * uploadMultipartFiles posts its parts to the root of the base URL with no Authorization header
 * and returns the body as a String, not a BaseResp.
 */
interface UploadApi {
    /**
     * 获取上传Token
     */
    @GET("/oss/upload/token")
    suspend fun getUploadToken(
        @Header("Authorization") token: String
    ): BaseResp<UploadResp>

    /**
     * 上传多个文件
     */
    @Multipart
    @POST("/")
    suspend fun uploadMultipartFiles(
        @Part map: List<MultipartBody.Part>
    ): String

    @POST("/user/medical/records")
    suspend fun submitMedicalRecords(
        @Header("Authorization") token: String,
        @Body medicalRecords: MedicalRecordsReq,
    ): BaseResp<Unit>
}
