/*
 * Configures each instance at construction, before any page loads: JavaScript is enabled and a
 * default WebViewClient is installed.
 */
package com.talvibex.common.ui.x5webview

import android.content.Context
import android.util.AttributeSet
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

/**
 * X5 内核的 WebView, 页面内的跳转留在本控件中, 以便返回时回退历史
 */
class X5WebView(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {
    init {
        settings.javaScriptEnabled = true
        webViewClient = WebViewClient()
    }
}
