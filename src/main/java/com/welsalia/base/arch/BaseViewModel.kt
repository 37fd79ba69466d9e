package com.welsalia.base.arch

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.welsalia.base.coroutine.AsyncResult
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/**
 * The framework's view model: a coroutine scope that ends with it, and execute, which runs a block
 * off the main thread and hands its result or error to the callbacks of the returned AsyncResult.
 */
open class BaseViewModel(app: Application) : AndroidViewModel(app), CoroutineScope {
    /**
     * The application context, so holding it does not leak an activity.
     */
    val mContext: Context = app

    /**
     * Shares viewModelScope's context, so launches on this scope are cancelled when the view model
     * is cleared.
     */
    override val coroutineContext: CoroutineContext get() = viewModelScope.coroutineContext

    fun <T> execute(block: suspend CoroutineScope.() -> T): AsyncResult<T> = AsyncResult(this, block)

    companion object {
        @JvmStatic
        fun <T> execute(model: BaseViewModel, block: suspend CoroutineScope.() -> T): AsyncResult<T> = model.execute(block)
    }
}
