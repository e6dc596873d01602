package app.webview

import android.os.Build
import android.webkit.WebView

/**
 * [Runnable] that tears down a [WebView] via the API-version-dependent
 * close paths.
 */
class WebViewDestroyer(private val webView: WebView) : Runnable {
    override fun run() {
        try {
            webView.stopLoading()
            // Runs only on API 29 (Q) and newer. Older devices go straight to clearing the content
            // and destroying.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                WebViewHelper.detachRenderProcess(webView)
            }
            webView.loadData("", null, null)
            webView.destroy()
        } catch (_: Throwable) {
            // Best-effort teardown: any failure is ignored.
        }
    }
}
