/*
 * Lists messages, marks one read by id, or marks all read, each as a suspend call that sends the
 * caller's token as the Authorization header.
 */
package app.consult.api

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

import io.cxz.common.net.data.BaseResp
import io.psychology.consult.dto.resp.MessageResp

interface MessageApi {
    @GET("/message/query")
    suspend fun getMessages(@Header("Authorization") token: String): BaseResp<List<MessageResp>>

    @POST("/message/read/{id}")
    suspend fun markRead(@Header("Authorization") token: String, @Path("id") id: Int): BaseResp<Any>

    @POST("/message/read/all")
    suspend fun markAllRead(@Header("Authorization") token: String): BaseResp<Any>
}
