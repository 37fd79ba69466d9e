package com.solveto.qyoubrowser.module.addurl

import timber.log.Timber
import java.util.Objects

class ErrorLogCoroutine(private val activity:AddUrlActivity) {
    operator fun invoke(it:Throwable){
        // 以页面标签输出异常
        val tag = activity.tag
        Timber.tag(tag).e(it, Objects.toString(it))
    }
}
