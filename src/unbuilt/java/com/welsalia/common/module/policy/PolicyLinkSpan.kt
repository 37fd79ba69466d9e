/*
 * Makes a span that opens an agreement page in WebPageFragment when tapped. urlType 0 opens
 * Url.userUrl and any other value opens Url.privacyUrl. Only urlType 1 on the vivo channel also
 * sets WebPageFragment.vivoCallback before launching. The text is drawn in the theme's
 * colorPrimary, or green if that is unset, without underline.
 */
package com.welsalia.common.module.policy

import android.content.Context
import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.welsalia.common.CommonSdkHelper
import com.welsalia.common.common.ClickEventLogger
import com.welsalia.common.module.web.WebPageFragment
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import config.Url

/**
 * 隐私政策中可点击链接的 {@link ClickableSpan} 实现。
 *
 * 点击后打开内置 WebView 展示隐私/用户协议。
 */
class PolicyLinkSpan(
    private val context: Context,
    private val urlType: Int,
    private val title: String,
) : ClickableSpan() {

    @SensorsDataInstrumented
    override fun onClick(view: View) {
        ClickEventLogger.logClick(view, title)
        if (urlType == 1) {
            val channel = CommonSdkHelper.channel(context)
            if (channel == "vivo") {
                WebPageFragment.vivoCallback = VivoWebCallback()
            }
        }
        // For example, urlType 2 skips the vivo check and still opens privacyUrl.
        val url = if (urlType == 0) Url.userUrl else Url.privacyUrl
        WebPageFragment.WebPageLauncher.start(context, url, title, false, null, true, true)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    override fun updateDrawState(ds: TextPaint) {
        try {
            val attr = context.obtainStyledAttributes(intArrayOf(android.R.attr.colorPrimary))
            ds.color = attr.getColor(0, Color.GREEN)
            attr.recycle()
            ds.isUnderlineText = false
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
