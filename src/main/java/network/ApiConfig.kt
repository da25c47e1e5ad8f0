package network

/**
 * The base URL every ApiClient service talks to. Screens switch it at runtime (user side vs
 * consultant side); ApiClient reads it again on each request, so services created earlier follow.
 */
object ApiConfig {
    @set:JvmName("assignBaseUrl")
    @Volatile
    var baseUrl: String = "https://user-api.consult.example/"

    fun setBaseUrl(url: String) {
        baseUrl = url
    }
}
