// Stand-in for the SensorsData analytics SDK's WebView hook (a closed service): a loaded page gets
// no analytics JS bridge; the load itself is the WebView's own.
package com.sensorsdata.analytics.android.sdk.jsbridge;

import android.util.Log;
import android.view.View;

public final class JSHookAop {
    private JSHookAop() {
    }

    public static void loadUrl(View webView, String url) {
        Log.d("SensorsData", "no JS bridge for " + url);
    }
}
