// Stand-in for the WebView support library's helper that detaches a WebView's renderer client.
package app.webview

import android.os.Build
import android.webkit.WebView
import androidx.annotation.RequiresApi

object WebViewHelper {
    @RequiresApi(Build.VERSION_CODES.Q)
    fun detachRenderProcess(webView: WebView) {
        webView.setWebViewRenderProcessClient(null)
    }
}
