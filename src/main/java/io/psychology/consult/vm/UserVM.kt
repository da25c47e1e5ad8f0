/*
 * Handles account actions for the UI: login, registration, a pre-registration check, sending a
 * verification code, password reset, submitting medical records and uploading an image. Each
 * action launches a coroutine on the IO dispatcher. It hands the API call to a base-class helper,
 * which publishes the outcome to a LiveData that the screen observes. Image upload chains two
 * requests: it fetches a token, then posts a multipart form built by getParts.
 */
package io.psychology.consult.vm

import app.account.AccountInfo
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.consult.api.AuthApi
import app.consult.api.UploadApi
import io.cxz.common.base.BaseViewModel
import io.cxz.common.net.state.StateLiveData
import io.psychology.consult.dto.req.CodeReq
import io.psychology.consult.dto.req.MedicalRecordsReq
import io.psychology.consult.dto.req.UserReq
import io.psychology.consult.dto.resp.CodeResp
import io.psychology.consult.dto.resp.UploadResp
import io.psychology.consult.dto.resp.UserResp
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import network.ApiClient
import net.UploadClient
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class UserVM : BaseViewModel() {
    /**
     * Shared by login, register and registerCheck, so an observer cannot tell from this LiveData
     * alone which call produced a value.
     */
    val userData = StateLiveData<UserResp>()
    val forgetData = StateLiveData<Unit>()
    val codeData = StateLiveData<CodeResp>()
    /**
     * Callers must fill this before calling forgetPw, which reads it when the request runs.
     */
    var forgetReq = UserReq()
    val next = MutableLiveData<Int>()
    val retrieveAccountNumberNext = MutableLiveData<Int>()
    val medicalRecordsResult = StateLiveData<Unit>()
    private val api: AuthApi by lazy { ApiClient.create(AuthApi::class.java) }



    val saveResult2 = MutableLiveData<Any?>()
    /**
     * UploadClient.init() runs on first access only, before the upload API is created.
     */
    private val apiUpload: UploadApi by lazy {
        UploadClient.init()
        UploadClient.create(UploadApi::class.java)
    }
    /**
     * Object path of the latest upload, made of the token's dir plus the file name; dir "img/"
     * with "a.png" gives "img/a.png". Empty until an upload starts.
     */
    var key: String = ""

    fun getParts(files: Array<File>, uploadResp: UploadResp): List<MultipartBody.Part> {
        val builder = MultipartBody.Builder()
        builder.setType(MultipartBody.FORM)

        // The signing fields are added again for every file, so one file yields six parts with the
        // file part last, and n files yield 6n parts.
        for (file in files) {
            val requestFile = file.asRequestBody(MultipartBody.FORM)
            builder.addFormDataPart("OSSAccessKeyId", uploadResp.accessid)
            builder.addFormDataPart("signature", uploadResp.signature)
            builder.addFormDataPart("policy", uploadResp.policy)
            builder.addFormDataPart("success_action_status", "200")
            builder.addFormDataPart("key", uploadResp.dir + file.name)
            builder.addFormDataPart("file", file.name, requestFile)
        }
        return builder.build().parts
    }


    // Fetches an upload token first, then uploads the file with it
    fun uploadImg(context: Context, filePath: String) {
        viewModelScope.launch(Dispatchers.IO) {
            executeRespFlow { api.getUploadToken(AccountInfo.getToken()) }.collect {
                val data = it.data
                // With no token data, nothing is uploaded and saveResult2 is left unchanged.
                if (data != null) {

                    val file = File(filePath)
                    // Set before the upload request, so key holds the path even if that request
                    // fails.
                    key = data.dir + file.name

                    executeRespLoad2({
                        apiUpload.uploadMultipartFiles(
                            getParts(arrayOf(file), data)
                        )
                    }, saveResult2)
                }
            }
        }

    }


    fun login(type: Int, phone: String, password: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            executeRespLoad({ api.login(UserReq(type, phone, password)) }, userData)
        }
    }

    fun saveUpload(address: MedicalRecordsReq) {
        viewModelScope.launch(Dispatchers.IO) {
            executeRespLoad({ api.submitMedicalRecords(AccountInfo.getToken(), address) }, medicalRecordsResult)
        }
    }

    fun sendCode(phone: String) {
        viewModelScope.launch(Dispatchers.IO) {
            executeRespLoad({ api.sendCode(CodeReq(phone)) }, codeData)
        }
    }

    fun forgetPw() {
        viewModelScope.launch(Dispatchers.IO) {
            executeRespLoad({ api.forgetPassword(forgetReq) }, forgetData)
        }
    }


    fun register(phone: String?, password: String?, code: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            executeRespLoad({ api.register(UserReq(null, phone, password, null, code)) }, userData)
        }
    }

    fun registerCheck(phone: String?, code: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            executeRespLoad({ api.preRegister(UserReq(null, phone, null, code)) }, userData)
        }
    }
}
