/*
 * Handles WebView downloads by handing the URL to the system as an ACTION_VIEW intent, so whatever
 * app claims that URI does the download. The user agent, content disposition, MIME type and length
 * are ignored.
 */
package com.solveto.qyoubrowser.module.home_page.website_tab.website_list.open_web

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.DownloadListener
import toast.ToastHelper

class OpenWebDownloadListener(val fragment: OpenWebFragment) : DownloadListener {
    override fun onDownloadStart(
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long
    ) {
        var uri = Uri.parse(url)
        var intent = Intent(Intent.ACTION_VIEW, uri)
        // No installed app may open the URI; then the download is only toasted.
        try {
            fragment.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            ToastHelper.show("没有可以打开此链接的应用")
        }
    }
}
