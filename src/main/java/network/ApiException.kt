package network

import okhttp3.Response
import java.io.IOException

/**
 * A non-2xx HTTP response. response().body() holds the error JSON the server sent (a BaseResp
 * envelope), which BaseViewModel parses for the server's own code and message.
 */
class ApiException(private val response: Response) : IOException("HTTP ${response.code} ${response.message}") {
    fun code(): Int = response.code

    fun msg(): String? = response.message

    fun response(): Response? = response
}
