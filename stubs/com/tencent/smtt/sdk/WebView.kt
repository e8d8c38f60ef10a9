// Stand-in for the X5 WebView (com.tencent.tbs:tbssdk): shows the system WebView inside, as the real
// one does when no X5 core could be fetched.
package com.tencent.smtt.sdk

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

open class WebView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val view = android.webkit.WebView(context)
    val settings = WebSettings(view.settings)

    var webViewClient: WebViewClient? = null
        set(value) {
            field = value
            // With a client set, links open in this view instead of another app
            view.webViewClient = android.webkit.WebViewClient()
        }

    init {
        addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setWebChromeClient(client: WebChromeClient) {
        view.webChromeClient = object : android.webkit.WebChromeClient() {
            override fun onReceivedTitle(webView: android.webkit.WebView, title: String?) {
                client.onReceivedTitle(this@WebView, title)
            }
        }
    }

    fun loadUrl(url: String?) = view.loadUrl(url ?: "")

    fun canGoBack() = view.canGoBack()

    fun goBack() = view.goBack()
}

open class WebChromeClient {
    open fun onReceivedTitle(webView: WebView, title: String?) {}
}

open class WebViewClient

class WebSettings(private val settings: android.webkit.WebSettings) {
    var javaScriptEnabled: Boolean
        get() = settings.javaScriptEnabled
        set(value) {
            settings.javaScriptEnabled = value
        }
}
