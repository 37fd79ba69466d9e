package ui.statusbar

import android.app.Activity
import android.graphics.Color
import androidx.core.view.WindowCompat

/** Per-screen setup of the status bar: white, with dark icons. */
object StatusBarStyler {
    fun prepare(activity: Activity) {
        // activity must be non-null here. A white bar needs configure as well, or its light icons
        // would not show.
        activity.window.statusBarColor = Color.WHITE
    }

    fun configure(activity: Activity?) {
        // A null activity, or one with no window, leaves the bar unchanged.
        val window = activity?.window ?: return
        // true means dark icons, which are readable on the white bar.
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true
    }
}
