/*
 * Handles two uploads: a medical-record request and an image file. saveUpload sends the
 * MedicalRecordsReq with the account token and reports its state through medicalRecordsResult.
 * uploadImg first asks api for an upload token, then sends the file as a multipart form through
 * apiUpload, using fields built by getParts. It sets key and posts the result to saveResult2. Both
 * jobs run on the IO dispatcher in viewModelScope.
 */
package io.psychology.consult.vm

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.account.AccountInfo
import app.consult.api.UploadApi

import io.cxz.common.base.BaseViewModel
import io.cxz.common.net.state.StateLiveData
import io.psychology.consult.dto.req.MedicalRecordsReq
import io.psychology.consult.dto.resp.UploadResp

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import network.ApiClient
import net.UploadClient

import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class UploadVm : BaseViewModel() {

    val medicalRecordsResult = StateLiveData<Unit>()
    val saveResult2: MutableLiveData<Any?> = MutableLiveData<Any?>()

    /**
     * Set in uploadImg before the upload call, so it holds the last requested object key whatever
     * the upload's outcome.
     */
    var key: String = ""


    private val api: UploadApi by lazy { ApiClient.create(UploadApi::class.java) }
    private val apiUpload: UploadApi by lazy {
        // init() runs once, before the first create(), on first use of apiUpload.
        UploadClient.init()
        UploadClient.create(UploadApi::class.java)
    }

    fun getParts(files: Array<File>, uploadResp: UploadResp): List<MultipartBody.Part> {
        // 构建多部分请求体
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)

        // The credential fields are added again for every file, so each appears once only when one
        // file is passed, as uploadImg does.
        for (file in files) {
            val requestBody = file.asRequestBody(MultipartBody.FORM)
            builder.addFormDataPart("OSSAccessKeyId", uploadResp.accessid)
            builder.addFormDataPart("signature", uploadResp.signature)
            builder.addFormDataPart("policy", uploadResp.policy)
            builder.addFormDataPart("success_action_status", "200")
            // Joined with no separator: dir "x/" and name "a.jpg" give "x/a.jpg".
            builder.addFormDataPart("key", uploadResp.dir + file.name)
            builder.addFormDataPart("file", file.name, requestBody)
        }

        // 构建请求体并返回
        return builder.build().parts
    }

    fun saveUpload(address: MedicalRecordsReq) {
        viewModelScope.launch(Dispatchers.IO) {
            executeRespLoad({ (api.submitMedicalRecords(AccountInfo.token, address)) }, medicalRecordsResult)
        }
    }


    fun uploadImg(context: Context, filePath: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val flow = executeRespFlow {
                api.getUploadToken(AccountInfo.token)
            }
            // Each emitted response starts one upload; a response with null data is skipped
            // without any report.
            flow.collect { baseResp ->
                baseResp.data?.let {
                    val file2 = File(filePath)
                    key = it.dir + file2.name
                    executeRespLoad2({ apiUpload.uploadMultipartFiles(getParts(arrayOf(file2), it)) }, saveResult2)
                }
            }
        }
    }
}
