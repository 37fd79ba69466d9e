package com.welsalia.common.module.policy

import android.content.Context
import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.welsalia.base.util.ActivityIntentBuilder
import com.welsalia.common.common.ClickEventLogger
import com.welsalia.common.module.web.WebPageFragment
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/**
 * 隐私政策中可点击 HTML 链接的 {@link ClickableSpan} 实现。
 */
class PolicyHtmlSpan(
    private val context: Context,
    private val textColor: Int?,
    private val title: String,
    private val html: String,
) : ClickableSpan() {

    /**
     * The title is used both for the click log and as the page title.
     */
    @SensorsDataInstrumented
    override fun onClick(view: View) {
        ClickEventLogger.logClick(view, title)
        if (html.startsWith("http://") || html.startsWith("https://") || html.startsWith("file://")) {
            WebPageFragment.WebPageLauncher.start(context, html, title, false, null, true, true)
        } else {
            // 非网址内容按 HTML 文本展示
            val builder = ActivityIntentBuilder(context)
            builder.put("title", title)
            builder.put("html", html)
            builder.put("need_close", false)
            builder.put("need_toolbar", true)
            builder.put("need_status_bar", true)
            // The cast gives the null a type, so the builder overload taking an Int is selected.
            builder.put("close_color", null as Int?)
            builder.startFragment(WebPageFragment::class.java)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * An explicit text color takes priority; the theme's colorPrimary is read only when none was
     * given.
     */
    override fun updateDrawState(ds: TextPaint) {
        try {
            if (textColor != null) {
                ds.color = textColor
            } else {
                val attr = context.obtainStyledAttributes(intArrayOf(android.R.attr.colorPrimary))
                ds.color = attr.getColor(0, Color.GREEN)
                attr.recycle()
            }
            // Underlining is removed in both branches; if reading the color throws, this line is
            // skipped.
            ds.isUnderlineText = false
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
