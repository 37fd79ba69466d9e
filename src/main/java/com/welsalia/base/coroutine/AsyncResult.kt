package com.welsalia.base.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A running task of a view model. The block starts on the next turn of the main loop, so the
 * callbacks set right after execute are in place; it runs on the IO dispatcher and the callbacks
 * run on the main thread.
 */
class AsyncResult<T>(scope: CoroutineScope, block: suspend CoroutineScope.() -> T) {
    private var success: (suspend CoroutineScope.(T) -> Unit)? = null
    private var error: (suspend CoroutineScope.(Throwable) -> Unit)? = null

    init {
        scope.launch(Dispatchers.Main) {
            val result = try {
                withContext(Dispatchers.IO) { block() }
            } catch (e: Throwable) {
                error?.invoke(this, e)
                return@launch
            }
            // Reached only when the block returned; a failure inside this callback is not passed
            // to the error callback.
            success?.invoke(this, result)
        }
    }

    fun onSuccess(block: suspend CoroutineScope.(T) -> Unit): AsyncResult<T> = apply { success = block }

    fun onError(block: suspend CoroutineScope.(Throwable) -> Unit): AsyncResult<T> = apply { error = block }

    companion object {
        @JvmStatic
        fun <T> onSuccess(result: AsyncResult<T>, block: suspend CoroutineScope.(T) -> Unit) = result.onSuccess(block)

        @JvmStatic
        fun <T> onError(result: AsyncResult<T>, block: suspend CoroutineScope.(Throwable) -> Unit) = result.onError(block)
    }
}
