/*
 * Wraps a click listener so repeated clicks within the debounce window are dropped, while every
 * click, dropped or not, is still reported to the analytics tracker.
 */
package app.click

import android.view.View

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class DebouncedClickListener(private val wrappedListener: View.OnClickListener) :
    View.OnClickListener {
    private var lastClickTime: Long = 0
    private val debounceInterval: Int? = null


    @SensorsDataInstrumented
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // debounceInterval is never set, so 500 ms applies: clicks at 1000 and 1400 differ by 400,
        // which is not above 500, so the second is dropped.
        if (currentTime - lastClickTime > (debounceInterval ?: 500)) {
            lastClickTime = currentTime
            wrappedListener.onClick(v)
        }
        //此处为定制代码，代表此view被点击了
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
