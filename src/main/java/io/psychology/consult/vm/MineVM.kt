/*
 * A view model for the account screen: it loads favorite lists, evaluations and user info, changes
 * profile data, revokes the account and uploads a photo. Each loader or action launches a
 * coroutine on viewModelScope and calls a CollectApi method with AccountInfo.getToken(). It
 * publishes the outcome through the matching LiveData field. List loaders copy response data into
 * the public mutable lists and then raise a Boolean flag, so observers read the list after the
 * flag fires. Photo upload has two steps: it first fetches an upload token, then posts the
 * multipart parts built by getParts through apiUpload and records the object key in key.
 */
package io.psychology.consult.vm

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.account.AccountInfo
import app.consult.api.CollectApi
import app.consult.api.UploadApi
import db.AppLogger
import io.cxz.common.base.BaseViewModel
import io.cxz.common.net.state.StateLiveData
import io.psychology.consult.dto.req.ChangeInfoReq
import io.psychology.consult.dto.req.CollectReq
import io.psychology.consult.dto.resp.CollectListResp
import io.psychology.consult.dto.resp.MyEvaluationResp
import io.psychology.consult.dto.resp.QAListResp
import io.psychology.consult.dto.resp.UploadResp
import io.psychology.consult.dto.resp.YCollectListResp
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.ApiClient
import net.UploadClient
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

class MineVM : BaseViewModel() {

    /**
     * Created on first use and then shared by every request in this view model.
     */
    private val api by lazy {
        ApiClient.create(CollectApi::class.java)
    }
    /**
     * UploadClient.init() runs once, right before create, on the first access; that access happens
     * only in the second step of uploadImg.
     */
    private val apiUpload by lazy {
        UploadClient.init()
        UploadClient.create(UploadApi::class.java)
    }

    var req: ChangeInfoReq? = null

    /**
     * Object key of the latest upload, built as token.dir + file.name; for example, dir "a/" and
     * file "p.jpg" give "a/p.jpg". Each uploadImg call overwrites it, and it matches the "key"
     * form field sent by getParts.
     */
    var key = ""

    /**
     * Paired with collectListResult; the list is refilled before the flag is set.
     */
    val collectList = mutableListOf<CollectListResp>()
    val collectListResult: MutableLiveData<Boolean> = MutableLiveData()

    val qaCollectList = mutableListOf<QAListResp>()
    val qaCollectListResult: MutableLiveData<Boolean> = MutableLiveData()

    val yCollectList = mutableListOf<YCollectListResp>()
    val yCollectListResult: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * These StateLiveData fields are handed to the base-class execute helpers, which deliver the
     * request outcome into them.
     */
    val cancellationResult: StateLiveData<Unit> = StateLiveData()
    val cancelConsultCollectResult: StateLiveData<Int> = StateLiveData()
    val cancelYResult: StateLiveData<Int> = StateLiveData()
    val cancelQACollectResult: StateLiveData<Int> = StateLiveData()
    val savePhotoResult: MutableLiveData<String> = MutableLiveData()
    val changeUserInfoResult: MutableLiveData<Boolean> = MutableLiveData()

    val userInfoResult: MutableLiveData<Boolean> = MutableLiveData()

    val evaluateListResult: MutableLiveData<Boolean> = MutableLiveData()
    val evaluateListData = mutableListOf<MyEvaluationResp>()

    /**
     * The parameter shadows the req field, which stays unchanged here. The loading flag is cleared
     * in the same collect block that posts true, so each emitted response posts true whatever its
     * content.
     */
    fun changeInfo(req: ChangeInfoReq) {
        viewModelScope.launch(Dispatchers.IO) {
            loadingState.postValue(true)
            executeRespFlow {
                api.changeUserInfo(AccountInfo.getToken(), req)
            }.collect {
                changeUserInfoResult.postValue(true)
                loadingState.postValue(false)
            }
        }
    }


    // Builds the form-upload parts (signed policy fields plus the file) for each file
    fun getParts(files: Array<File>, uploadResp: UploadResp): List<MultipartBody.Part> {
        // For each file, six parts are appended, with the policy fields first and the file last.
        // With several files, the policy fields repeat per file, so two files yield twelve parts.
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        files.forEach { file ->
            val requestBody: RequestBody = file.asRequestBody(MultipartBody.FORM)
            builder.addFormDataPart("OSSAccessKeyId", uploadResp.accessid)
            builder.addFormDataPart("signature", uploadResp.signature)
            builder.addFormDataPart("policy", uploadResp.policy)
            builder.addFormDataPart("success_action_status", "200")
            builder.addFormDataPart("key", uploadResp.dir + file.name)
            builder.addFormDataPart("file", file.name, requestBody)
        }
        return builder.build().parts
    }

    /**
     * Builds a File from the path and then follows the same steps as the File overload. If the
     * token response has null data, nothing is uploaded and savePhotoResult is not set by this
     * call.
     */
    fun uploadImg(context: Context, filePath: String) {
        viewModelScope.launch(Dispatchers.IO) {
            executeRespFlow { api.getUploadToken(AccountInfo.getToken()) }.collect {
                val token = it.data
                if (token != null) {
                    val file = File(filePath)
                    // key is set before the upload starts, so it holds the new key even while the
                    // upload is still running.
                    key = token.dir + file.name
                    executeRespLoad2({ apiUpload.uploadMultipartFiles(getParts(arrayOf(file), token)) }, savePhotoResult)
                }
            }
        }
    }

    fun loadCollectList() {
        viewModelScope.launch(Dispatchers.IO) {
            executeRespFlow {
                api.getCollectList(AccountInfo.getToken())
            }.collect { withContext(Dispatchers.Main) {
                // Observers should read collectList after collectListResult fires; both change on
                // the main thread, the list first.
                AppLogger.log("返回了心里咨询数据")
                val data = it.data
                if (data != null) {
                    // The list is replaced only when data is non-null; otherwise the old entries
                    // stay and no result is set.
                    collectList.clear()
                    collectList.addAll(data)
                    collectListResult.value = true
                }
            } }
        }
    }

    /**
     * Follows the same rules as loadCollectList: the list changes on the main thread and is
     * replaced only when data is non-null.
     */
    fun loadYCollectList() {
        viewModelScope.launch(Dispatchers.IO) {
            executeRespFlow {
                api.getYCollectList(AccountInfo.getToken())
            }.collect { withContext(Dispatchers.Main) {
                AppLogger.log("返回了Y数据")
                val data = it.data
                if (data != null) {
                    yCollectList.clear()
                    yCollectList.addAll(data)
                    yCollectListResult.value = true
                }
            } }
        }
    }


    /**
     * Same two-step flow as the path overload, but it takes the File directly.
     */
    fun uploadImg(context: Context, file: File) {
        viewModelScope.launch(Dispatchers.IO) {
            executeRespFlow { api.getUploadToken(AccountInfo.getToken()) }.collect {
                val token = it.data
                if (token != null) {
                    key = token.dir + file.name
                    executeRespLoad2({ apiUpload.uploadMultipartFiles(getParts(arrayOf(file), token)) }, savePhotoResult)
                }
            }
        }
    }

    fun accountCancellation() {
        viewModelScope.launch(Dispatchers.IO) {
            executeRespLoad({ api.revokeUser(AccountInfo.getToken()) }, cancellationResult)
        }
    }

    /**
     * Removal goes through the add-favorite endpoint with CollectReq(false). Unlike the loaders,
     * this launch uses viewModelScope's default main dispatcher.
     */
    fun cancelConsultCollect(id: Long) {
        viewModelScope.launch {
            executeResp({ api.addConsultantFavorite(AccountInfo.getToken(), id, CollectReq(false)) }, cancelConsultCollectResult)
        }
    }

    /**
     * This one uses a dedicated remove endpoint and an Int id, while the other two cancel methods
     * take a Long id.
     */
    fun cancelQACollect(id: Int) {
        viewModelScope.launch {
            executeResp({ api.removeAskFavorite(AccountInfo.getToken(), id) }, cancelQACollectResult)
        }
    }

    fun cancelYCollect(id: Long) {
        viewModelScope.launch {
            executeResp({ api.addYspaceFavorite(AccountInfo.getToken(), id, CollectReq(false)) }, cancelYResult)
        }
    }

    /**
     * Replaces evaluateListData only when data is non-null and then sets evaluateListResult, both
     * on the main thread.
     */
    fun getEvaluations() {
        viewModelScope.launch(Dispatchers.IO) {
            executeRespFlow {
                api.getLatestEvaluation(AccountInfo.getToken())
            }.collect { withContext(Dispatchers.Main) {
                val data = it.data
                if (data != null) {
                    evaluateListData.clear()
                    evaluateListData.addAll(data)
                    evaluateListResult.value = true
                }
            } }
        }
    }

    fun getQACollectList() {
        viewModelScope.launch(Dispatchers.IO) {
            executeRespFlow {
                api.getQACollectList(AccountInfo.getToken())
            }.collect { withContext(Dispatchers.Main) {
                AppLogger.log("返回了一问一答数据")
                val data = it.data
                if (data != null) {
                    qaCollectList.clear()
                    qaCollectList.addAll(data)
                    qaCollectListResult.value = true
                }
            } }
        }
    }

    fun getUserInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            // Posted from the IO thread; it is cleared together with userInfoResult once a
            // response is collected.
            loadingState.postValue(true)
            executeRespFlow {
                api.getUserInfo(AccountInfo.getToken())
            }.collect {
                // A null it.data leaves the stored info as it was; observers are notified either way.
                AccountInfo.updateUserInfo(it.data)
                userInfoResult.postValue(true)
                loadingState.postValue(false)
            }
        }
    }
}
