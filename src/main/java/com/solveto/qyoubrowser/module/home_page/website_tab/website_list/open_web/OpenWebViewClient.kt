/*
 * Keeps link navigation inside the WebView. Both shouldOverrideUrlLoading overrides, the
 * WebResourceRequest one used by newer Android releases and the String one used by older ones,
 * return false, which tells the WebView to load the URL itself instead of offering it to another
 * app.
 */
package com.solveto.qyoubrowser.module.home_page.website_tab.website_list.open_web

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop

class OpenWebViewClient : WebViewClient() {
    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        val uri = Uri.parse(request?.url.toString())
        if (HTTP == uri.scheme) {
            if (HTTPS == uri.scheme) {
                val url = request?.url.toString()
                view!!.loadUrl(url)
                JSHookAop.loadUrl(view, url)

            }
        }
        return false
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {

        val uri = Uri.parse(url)
        if (HTTP == uri.scheme) {
            if (HTTPS == uri.scheme) {
                view!!.loadUrl(url!!)
                JSHookAop.loadUrl(view, url)
            }
        }
        return false

    }

    /**
     * Matched against Uri.scheme with an exact, case-sensitive comparison.
     */
    companion object {
        private const val HTTP = "http"
        private const val HTTPS = "https"
    }
}
