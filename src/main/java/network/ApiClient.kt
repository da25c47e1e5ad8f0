package network

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * One Retrofit for every API interface. Relative paths resolve against a placeholder host that
 * each request swaps for the current ApiConfig.baseUrl; absolute URLs in the interfaces keep their
 * own host. When the system property "consult.server" is set (e.g. "http://127.0.0.1:8080"),
 * every request goes to that server instead.
 */
object ApiClient {
    const val SERVER_PROPERTY = "consult.server"
    private const val PLACEHOLDER = "http://base-url.invalid/"

    /** Shared by UploadClient: host rewrite, then non-2xx responses raised as ApiException. */
    val okHttp: OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(Interceptor { chain ->
            var url = chain.request().url
            if (url.host == PLACEHOLDER.toHttpUrl().host) url = url.withOrigin(ApiConfig.baseUrl.toHttpUrl())
            System.getProperty(SERVER_PROPERTY)?.toHttpUrlOrNull()?.let { url = url.withOrigin(it) }
            val response = chain.proceed(chain.request().newBuilder().url(url).build())
            if (response.isSuccessful) return@Interceptor response
            val body = response.body?.let { it.string().toResponseBody(it.contentType()) }
            throw ApiException(response.newBuilder().body(body).build())
        })
        .build()

    private val retrofit: Retrofit = build(PLACEHOLDER)

    fun build(baseUrl: String): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(okHttp)
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    fun <T> create(service: Class<T>): T = retrofit.create(service)

    private fun HttpUrl.withOrigin(origin: HttpUrl): HttpUrl =
        newBuilder().scheme(origin.scheme).host(origin.host).port(origin.port).build()
}
