package util

import android.graphics.drawable.Drawable
import android.view.View

/** View helpers of the tab bar. */
object ViewBackgroundUtil {
    /** Sets the background and keeps the view's padding, which a new background would reset. */
    @JvmStatic
    fun setBackground(view: View, drawable: Drawable?) {
        // The padding is read first because setting a background can replace it with the
        // drawable's own padding.
        val left = view.paddingLeft
        val top = view.paddingTop
        val right = view.paddingRight
        val bottom = view.paddingBottom
        // A null drawable removes the background; the padding is still put back.
        view.background = drawable
        view.setPadding(left, top, right, bottom)
    }
}
