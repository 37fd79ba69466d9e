package com.rainy.utils

import android.content.Context

/** Holds the application context; AhzyApplication sets it when it starts. */
object AppContextHolder {
    /**
     * Reading this before it is set throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context
}
