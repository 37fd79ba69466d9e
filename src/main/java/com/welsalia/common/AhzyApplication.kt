package com.welsalia.common

import android.app.Application
import com.rainy.utils.AppContextHolder

/** The framework's application base: it makes the application context reachable to the helpers. */
abstract class AhzyApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        // Subclasses must call super.onCreate first so that helpers can read the context.
        AppContextHolder.context = this
    }
}
