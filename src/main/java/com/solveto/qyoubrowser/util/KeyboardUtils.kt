package com.solveto.qyoubrowser.util

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

/** Soft keyboard helpers. */
object KeyboardUtils {
    /** Hides the soft keyboard of the activity's focused view (or its window when none has focus). */
    fun hide(activity: Activity) {
        // Without a focused view, the decor view still supplies the window token the hide call
        // needs.
        val view = activity.currentFocus ?: activity.window.decorView
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
