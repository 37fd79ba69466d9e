/*
 * Callable coroutine error handler that takes the scope and throwable, then rethrows nothing and
 * shows nothing to the user.
 */
package com.solveto.qyoubrowser.module.addurl

import kotlinx.coroutines.CoroutineScope
import java.util.Objects

/**
 * 错误处理
 */
class AddUrlErrorHandler(private val activity: AddUrlActivity) {
    operator fun invoke(scope: CoroutineScope, e: Throwable) {
        // 仅将异常转换为字符串，不做其他处理
        Objects.toString(e)
    }
}
