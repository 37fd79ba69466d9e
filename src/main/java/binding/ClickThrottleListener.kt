/*
 * Forwards a click to the wrapped listener only if more than 500 ms have passed since the last
 * forwarded click; every click is still reported to SensorsDataAutoTrackHelper.
 */
package binding

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class ClickThrottleListener(
    val delegate: View.OnClickListener
) : View.OnClickListener {

    /**
     * Starts at 0, so the first click always passes the interval check.
     */
    var lastClickTime = 0L
    val intervalMillis: Int? = null

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // intervalMillis is always null here, so the 500 ms fallback is the interval in use.
        if (currentTime - lastClickTime > (intervalMillis ?: 500)) {
            lastClickTime = currentTime
            delegate.onClick(v)
        }
        //无埋点
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
