/*
 * Click handler for the privacy policy page's close control. It reports a close event with the
 * page's app id, finishes the activity, and then hands the click to the analytics auto-tracker.
 */
package download.compliance.ui;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ss.android.downloadlib.addownload.compliance.AppPrivacyPolicyActivity;

import report.EventReporter;

public final class ClosePrivacyClickListener implements View.OnClickListener {
    public final AppPrivacyPolicyActivity activity;

    public ClosePrivacyClickListener(AppPrivacyPolicyActivity activity) {
        this.activity = activity;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View view) {
        // The report comes first and the page closes next, the same order the detail page's close
        // handler uses.
        EventReporter.report("lp_app_privacy_click_close", activity.appId);
        activity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
