// Stand-in for the WeChat login/pay SDK (a closed service): the WeChat callback activities hand
// themselves to the handler, which reads what WeChat sent and closes them.
package com.welsalia.wechatloginpay

import android.app.Activity
import timber.log.Timber

object WechatLoginPay {
    val handler = Handler()

    /** Reads the WeChat callback intent of an entry activity and finishes it. */
    class Handler {
        fun handle(activity: Activity) {
            Timber.d("WeChat callback to %s: %s", activity.javaClass.simpleName, activity.intent?.extras?.keySet())
            activity.finish()
        }
    }
}
