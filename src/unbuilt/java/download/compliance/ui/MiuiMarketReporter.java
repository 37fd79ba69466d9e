/*
 * Sends market compliance failures as a tracking event whose JSON body carries the error code,
 * tied to the given download model. One shared instance also holds a retry counter.
 */
package download.compliance.ui;

import com.bytedance.sdk.component.utils.v;

import java.util.concurrent.atomic.AtomicInteger;

import download.event.DownloadModelBundle;

import org.json.JSONObject;

import tracking.DownloadTracker;

public final class MiuiMarketReporter {
    public static final class Holder {
        public static final MiuiMarketReporter INSTANCE = new MiuiMarketReporter();
    }

    /**
     * Starts at zero. AtomicInteger keeps updates from different threads consistent, and nothing
     * in this file changes it.
     */
    public final AtomicInteger retryCount = new AtomicInteger(0);

    public static void reportMarketFailure(int errorCode, DownloadModelBundle model) {
        JSONObject json = new JSONObject();
        // If putOpt throws, the exception goes to v.b and the event is still sent, with an empty
        // JSON object.
        try {
            json.putOpt("download_miui_market_fail_code", errorCode);
        } catch (Exception e) {
            v.b(e);
        }
        DownloadTracker.sendJsonEvent("get_miui_market_compliance_error", json, model);
    }
}
