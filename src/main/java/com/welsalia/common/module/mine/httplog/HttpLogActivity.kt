package com.welsalia.common.module.mine.httplog

import android.app.Activity
import android.os.Bundle
import android.widget.TextView

/** The test channel's network log page; no request log is kept, so it says so. */
class HttpLogActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 16 dp, truncated: 32 px at density 2.0.
        val padding = (16 * resources.displayMetrics.density).toInt()
        title = "网络日志"
        // The page is a single TextView with no list, so it always shows the empty message.
        setContentView(TextView(this).apply {
            text = "暂无网络请求记录"
            setPadding(padding, padding, padding, padding)
        })
    }
}
