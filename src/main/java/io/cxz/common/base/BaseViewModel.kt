/*
 * Runs suspend network calls for view models and turns each outcome, success or failure, into one
 * BaseResp that callers observe through LiveData or a Flow. Each helper tags the response with a
 * RespState and maps exceptions to a code and message. Some server codes also trigger app-wide
 * side effects: a toast plus a logout broadcast, or an EventBus message. The loading variants
 * bracket the call by posting to loadingState before it starts and posting false once it ends.
 */
package io.cxz.common.base

import network.ApiException
import android.content.ComponentName
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.tencent.qcloud.tuicore.util.ToastUtil
import io.cxz.common.net.data.BaseResp
import io.cxz.common.net.state.RespState
import io.cxz.common.net.state.StateLiveData
import io.cxz.common.support.SingleLiveData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import event.EventMessage
import org.greenrobot.eventbus.EventBus

open class BaseViewModel : ViewModel() {
    /**
     * Posted from the loading helpers, which set it before the call and always clear it to false
     * in their finally blocks.
     */
    val loadingState: SingleLiveData<Boolean> = SingleLiveData()

    /**
     * Runs [block] and always posts the response, marked as success or error, to [stateLiveData].
     */
    suspend fun <T> executeResp(block: suspend () -> BaseResp<T>,
                                stateLiveData: StateLiveData<T>) {
        // An empty default lets the finally block post a response even when block() throws before
        // returning one.
        var respHolder: BaseResp<T> = BaseResp()

        try {
            respHolder = block()
            // Only code 0 counts as success, so a server reply with code 3 is still delivered but
            // tagged STATE_ERROR.
            respHolder.state = if (respHolder.code == 0) RespState.STATE_SUCCESS else RespState.STATE_ERROR
        } catch (e: Exception) {
            respHolder.state = RespState.STATE_ERROR
            if (e is ApiException) {
                if (e.code() == 401) {
                    // Logged in elsewhere: notify the logout receiver
                    ToastUtil.toastLongMessage("账号已在其它地方登录")
                    val loginOutIntet = Intent("io.psychology.consult.recever.LoginOutReceiver")
                    loginOutIntet.component = ComponentName(Utils.getApp().packageName, "io.psychology.consult.receiver.LoginOutReceiver")
                    Utils.getApp().sendBroadcast(loginOutIntet)

                } else if (e.code() == 10055){
                    val eventMessage = EventMessage(10055, "RetrieveAccount")
                    EventBus.getDefault().post(eventMessage)
                }else {
                // For any other API error the exception's own code and message replace the empty
                // defaults.
                respHolder.code = e.code()
                respHolder.msg = e.msg()
                }
            } else {
                // A non-API failure, such as a connection exception, is reported as code 100 with
                // the exception's message.
                respHolder.code = 100
                respHolder.msg = e.message
            }
        } finally {
            // This runs on every path, so observers always receive exactly one value per call;
            // postValue allows it from a background thread.
            stateLiveData.postValue(respHolder)
        }
    }





    suspend fun <T> executeRespLoad(block: suspend () -> BaseResp<T>,
                                    stateLiveData: StateLiveData<T>,
                                    isLoading: Boolean=true) {
        var respHolder: BaseResp<T> = BaseResp()



        try {
            // Inside the try, so an exception from here on still reaches the finally that clears
            // the flag; with isLoading false the flag is simply posted false twice.
            loadingState.postValue(isLoading)
            respHolder = block()
            respHolder.state = if (respHolder.code == 0) RespState.STATE_SUCCESS else RespState.STATE_ERROR

        } catch (e: Exception) {
            e.printStackTrace()
            respHolder.state = RespState.STATE_ERROR
            if (e is ApiException) {

                // The error body may carry a BaseResp with the server's own code and message
                val perseResp2 = e.response()?.body?.string()

                if (!perseResp2.isNullOrEmpty()) {
                    // If the body is not valid JSON, the exception's code and message are stored
                    // and perseResp becomes null, which sends the when below to its else branch.
                    // There, code and msg are null, so neither let block overwrites those stored
                    // values.
                    var perseResp = try {
                       Gson().fromJson(perseResp2, BaseResp::class.java)
                    } catch (e2: Exception) {
                        respHolder.code = e.code()
                        respHolder.msg = e.msg()
                        null
                    }
                    val code = perseResp?.code
                    when(code) {
                        401 -> {
                            ToastUtil.toastLongMessage("账号已在其它地方登录")
                            val loginOutIntet = Intent("io.psychology.consult.receiver.LoginOutReceiver")
                            loginOutIntet.component = ComponentName(Utils.getApp().packageName, "io.psychology.consult.receiver.LoginOutReceiver")
                            Utils.getApp().sendBroadcast(loginOutIntet)
                        }
                        10055 -> {
                            val eventMessage = EventMessage(10055, "RetrieveAccount")
                            EventBus.getDefault().post(eventMessage)
                        }
                        else -> {
                            val msg = perseResp?.msg

                            if (!msg.isNullOrEmpty()) {
                                ToastUtil.toastLongMessage(msg)
                            }

                            // Parsed values replace the holder's fields only when present, so a
                            // parsed body without a msg leaves the holder's msg empty.
                            code?.let { respHolder.code = it }
                            perseResp?.msg?.let { respHolder.msg = it }
                        }

                    }
                } else{
                    // An empty or missing error body falls back to the exception's code and
                    // message.
                    respHolder.code = e.code()
                    respHolder.msg = e.msg()
                }
            } else {
                respHolder.code = 100
                respHolder.msg = e.message
            }


        } finally {
            // Loading is cleared before the result is posted, on both the success and the failure
            // path.
            loadingState.postValue(false)
            stateLiveData.postValue(respHolder)
        }
    }

    /**
     * Unlike the other helpers, this one does no state tagging or error mapping. A failure is only
     * printed, and null is posted, so observers must treat null as the failure signal.
     */
    suspend fun <T> executeRespLoad2(block: suspend () -> T,
                                     stateLiveData: MutableLiveData<T>) {
        var baseResp: T? = null

        try {
            loadingState.postValue(true)
            baseResp = block()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            loadingState.postValue(false)
            stateLiveData.postValue(baseResp)
        }
    }

    /**
     * The returned Flow is cold: block runs each time the flow is collected, not when this
     * function is called. Each collection emits exactly one response.
     */
    suspend fun <T> executeRespFlow(block: suspend () -> BaseResp<T>): Flow<BaseResp<T>> = flow {
        var respHolder: BaseResp<T> = BaseResp()

        try {
            respHolder = block()
            respHolder.state = if (respHolder.code == 0) RespState.STATE_SUCCESS else RespState.STATE_ERROR
        } catch (e: Exception) {
            e.printStackTrace()
            respHolder.state = RespState.STATE_ERROR
            if (e is ApiException) {
                val perseResp2 = e.response()?.body?.string()
                if (!perseResp2.isNullOrEmpty()) {
                    var perseResp = try {
                        Gson().fromJson(perseResp2, BaseResp::class.java)
                    } catch (e2: Exception) {
                        respHolder.code = e.code()
                        respHolder.msg = e.msg()
                        null
                    }
                    // Same error-body handling as executeRespLoad, including the fallback when
                    // parsing fails.
                    when(perseResp?.code) {
                        401 -> {
                            perseResp?.msg = "账号已在其它地方登录"
                            ToastUtil.toastLongMessage("账号已在其它地方登录")
                            val loginOutIntet = Intent("io.psychology.consult.receiver.LoginOutReceiver")
                            loginOutIntet.component = ComponentName(Utils.getApp().packageName, "io.psychology.consult.receiver.LoginOutReceiver")
                            Utils.getApp().sendBroadcast(loginOutIntet)
                        }
                        10055 -> {
                            val eventMessage = EventMessage(10055, "RetrieveAccount")
                            EventBus.getDefault().post(eventMessage)
                        }
                        else -> {
                            val msg = perseResp?.msg
                            // Codes 10116 and 10115 get no toast, but their code and message are
                            // still copied into the emitted response for the caller to handle.
                            if (!msg.isNullOrEmpty()
                                && perseResp != null && perseResp.code != 10116 && perseResp.code != 10115) {
                                ToastUtil.toastLongMessage(msg)
                            }

                            perseResp?.let {
                                respHolder.code = it.code
                            }
                            perseResp?.msg?.let {
                                respHolder.msg = it
                            }
                        }

                    }
                } else{
                    respHolder.code = e.code()
                    respHolder.msg = e.msg()
                }
            } else {
                respHolder.code = 100
                respHolder.msg = e.message
            }
        } finally {
            // Emitting from finally gives the collector one value on both the success and the
            // failure path.
            emit(respHolder)
        }
    }

}
