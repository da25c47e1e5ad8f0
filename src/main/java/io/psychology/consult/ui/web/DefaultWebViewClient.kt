package io.psychology.consult.ui.web

import android.webkit.WebViewClient

/**
 * @PackageName: io.psychology.consult.ui.web
 */
class DefaultWebViewClient: WebViewClient() {
}
