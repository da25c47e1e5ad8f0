package image

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.util.LruCache
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.WeakHashMap
import java.util.concurrent.Executors

/**
 * Loads a picture into an ImageView: a drawable resource id, a local file path, or an http(s)
 * URL. The placeholder shows while a URL loads and stays when there is nothing to show or the
 * load fails. URLs are fetched on a background thread; a view that has been given another
 * picture meanwhile (a recycled list row) keeps the newer one.
 */
object ImageLoader {
    private val client = OkHttpClient()
    private val pool = Executors.newFixedThreadPool(3) { Thread(it, "ImageLoader").apply { isDaemon = true } }
    private val main = Handler(Looper.getMainLooper())
    private val cache = LruCache<String, Bitmap>(40)
    /** What each view was last asked to show. */
    private val requests = WeakHashMap<ImageView, Any?>()

    fun load(url: Any?, img: ImageView, @DrawableRes defaultId: Int = 0) = into(url, img, defaultId, 0)

    /** Loads with rounded corners; [radius] is in pixels. */
    fun loadRound(url: String?, radius: Int, img: ImageView) = into(url, img, 0, radius)

    private fun into(model: Any?, img: ImageView, placeholder: Int, radius: Int) {
        requests[img] = model
        if (model is Int) {
            img.setImageResource(model)
            return
        }
        val src = model?.toString()?.trim().orEmpty()
        val cached = cache.get(src)
        when {
            cached != null -> show(img, cached, radius)
            placeholder != 0 -> img.setImageResource(placeholder)
            else -> img.setImageDrawable(null)
        }
        if (src.isEmpty() || cached != null) return
        if (!src.startsWith("http://") && !src.startsWith("https://")) {
            BitmapFactory.decodeFile(src.removePrefix("file://"))?.let { show(img, it, radius) }
            return
        }
        pool.execute {
            val bitmap = try {
                client.newCall(Request.Builder().url(src).build()).execute().use { resp ->
                    resp.body?.bytes()?.takeIf { resp.isSuccessful }?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
                }
            } catch (e: Exception) {
                null
            } ?: return@execute
            cache.put(src, bitmap)
            main.post { if (requests[img] == model) show(img, bitmap, radius) }
        }
    }

    private fun show(img: ImageView, bitmap: Bitmap, radius: Int) {
        if (radius <= 0) {
            img.setImageBitmap(bitmap)
            return
        }
        img.setImageDrawable(RoundedBitmapDrawableFactory.create(img.resources, bitmap).apply { cornerRadius = radius.toFloat() })
    }
}
