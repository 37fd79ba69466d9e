package util

import android.content.Context

/** dp and sp to pixels, rounded to the nearest pixel. */
object DensityUtil {
    @JvmStatic
    fun dp2px(dp: Int, context: Context): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun dpToPx(dp: Int, context: Context): Int = dp2px(dp, context)

    @JvmStatic
    fun sp2px(sp: Int, context: Context): Int = (sp * context.resources.displayMetrics.scaledDensity + 0.5f).toInt()
}
