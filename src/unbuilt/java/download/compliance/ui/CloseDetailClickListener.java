/*
 * Click handler for the app detail page's close control. It reports a close event tagged with the
 * page's app id, finishes that activity, and then passes the click on to the analytics
 * auto-tracker.
 */
package download.compliance.ui;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ss.android.downloadlib.addownload.compliance.AppDetailInfoActivity;

import report.EventReporter;

public final class CloseDetailClickListener implements View.OnClickListener {
    public final AppDetailInfoActivity activity;

    public CloseDetailClickListener(AppDetailInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View view) {
        // The event is sent before finish(), so it is logged even though the page closes right
        // after.
        EventReporter.report("lp_app_detail_click_close", activity.appId);
        activity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
