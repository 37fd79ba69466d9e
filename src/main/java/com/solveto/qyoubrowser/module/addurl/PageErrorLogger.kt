/*
 * Logs an error through Timber under the activity's tag, with the throwable's string form as the
 * message.
 */
package com.solveto.qyoubrowser.module.addurl

import timber.log.Timber
import java.util.Objects

class PageErrorLogger(private val activity:AddUrlActivity) {
    operator fun invoke(error:Throwable){
        // 以页面标签输出异常
        val tag = activity.tag
        Timber.tag(tag).e(error, Objects.toString(error))
    }
}
