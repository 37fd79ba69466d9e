package com.solveto.qyoubrowser.module.addurl

import java.util.Objects

class ErrorLogCoroutine(private val activity:AddUrlActivity) {
    operator fun invoke(it:Throwable){
        // 仅读取标签与异常文本,不做输出
        val tag = activity.tag
        // The result is discarded, so nothing is logged or rethrown.
        Objects.toString(it)
    }
}
