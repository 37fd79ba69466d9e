package com.welsalia.common.common

import android.view.View
import timber.log.Timber

/** Logs a named tap on a view (the maker's click statistics, here only the log). */
object ClickEventLogger {
    fun logClick(view: View, label: String) {
        // This goes only to Timber, so nothing is written unless a Tree is planted.
        Timber.d("click %s on %s", label, view.javaClass.simpleName)
    }
}
