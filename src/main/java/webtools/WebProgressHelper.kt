package webtools

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.TextView

object WebProgressHelper {
    /**
     * Shows the page's loading progress on the bar, hiding it once loaded, and puts the page's
     * title on [title] when one is given.
     */
    fun bind(webView: WebView, progress: ProgressBar, title: TextView?) {
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                progress.progress = newProgress
                progress.visibility = if (newProgress >= 100) View.GONE else View.VISIBLE
            }

            override fun onReceivedTitle(view: WebView, text: String?) {
                title?.text = text
            }
        }
    }
}
