/*
 * Wraps a no-argument callback so it runs at most once per 500 ms window, and reports every click
 * to SensorsDataAutoTrackHelper, whether or not the callback ran.
 */
package binding

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class ClickThrottleActionListener(
    val callback: () -> Unit
) : View.OnClickListener {

    var lastClickTime = 0L
    val intervalMillis: Int? = null

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // Dropped clicks do not move lastClickTime: with clicks at 1000, 1400 and 1600 ms, the one
        // at 1400 is dropped and the one at 1600 passes, since 600 > 500.
        if (currentTime - lastClickTime > (intervalMillis ?: 500)) {
            lastClickTime = currentTime
            callback.invoke()
        }
        //无埋点
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
