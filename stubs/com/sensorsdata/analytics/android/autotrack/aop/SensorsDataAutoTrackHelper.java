// Stand-in for the SensorsData analytics SDK (a closed service): clicks are written to the log
// instead of being reported.
package com.sensorsdata.analytics.android.autotrack.aop;

import android.util.Log;
import android.view.View;

public final class SensorsDataAutoTrackHelper {
    private SensorsDataAutoTrackHelper() {
    }

    public static void trackViewOnClick(View view) {
        if (view != null) {
            Log.d("SensorsData", "click " + view.getClass().getSimpleName() + " id=" + view.getId());
        }
    }

    public static void trackTabLayoutSelected(Object listener, Object tab) {
        Log.d("SensorsData", "tab selected " + tab);
    }
}
