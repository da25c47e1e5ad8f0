package net

import network.ApiClient
import retrofit2.Retrofit

/**
 * Object-storage form upload (POST "/" with the signed policy fields). Uses ApiClient's OkHttp, so
 * the "consult.server" setting points uploads at the same server; no Authorization header is sent.
 */
object UploadClient {
    private const val UPLOAD_HOST = "https://oss.consult.example/"
    private var retrofit: Retrofit? = null

    fun init() {
        if (retrofit == null) retrofit = ApiClient.build(UPLOAD_HOST)
    }

    fun <T> create(service: Class<T>): T {
        init()
        return retrofit!!.create(service)
    }
}
