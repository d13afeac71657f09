/*
 * Forwards a script to WebView.evaluateJavascript, passing the optional result callback through
 * unchanged.
 */
package app.util

import android.webkit.ValueCallback
import android.webkit.WebView

object WebViewJsHelper {
    fun evaluateJs(webview: WebView, javaScript:String, callback: ValueCallback<String>?) {
        webview.evaluateJavascript(javaScript, callback)
    }
}
