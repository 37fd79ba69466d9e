/*
 * Adapts a String callback to a suspending two-argument function, ignoring the scope and passing
 * null on as an empty string.
 */
package com.welsalia.common.module.mine.vip

import kotlinx.coroutines.CoroutineScope

/**
 * 将收到的字符串（为 null 时取空串）转交给回调。
 */
class StringOrEmptyCallback(
    private val callback: (String) -> Unit,
) : suspend (CoroutineScope, String?) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, value: String?) {
        callback(value.orEmpty())
    }
}
