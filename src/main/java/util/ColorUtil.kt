package util

import androidx.core.graphics.ColorUtils

/** Colour blending for the tab titles. */
object ColorUtil {
    /** The colour fraction of the way from `from` to `to`. */
    @JvmStatic
    fun computeColor(fraction: Float, from: Int, to: Int): Int = ColorUtils.blendARGB(from, to, fraction)
}
