package download.compliance.ui;

import android.app.Activity;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ss.android.downloadlib.addownload.compliance.AppDetailInfoActivity;

import app.download.install.PackageInfoResolver;

import report.EventReporter;

/**
 * Handles the download button on the detail page by closing the page and the activity that opened
 * it.
 */
public final class DownloadDetailClickListener implements View.OnClickListener {
    public final AppDetailInfoActivity activity;

    public DownloadDetailClickListener(AppDetailInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View view) {
        EventReporter.report("lp_app_detail_click_download", activity.appId);
        ApkValidator validator = ApkValidator.Holder.INSTANCE;
        long appId = activity.appId;
        // Clears the task for this app before the pages are closed.
        ApkValidator.clearTask(appId);
        PackageInfoResolver.finishActivity(activity);
        // Also close the activity that opened the detail page, if a dialog stored one and no
        // earlier click has dropped it; a missing or cleared reference gives null.
        Activity act = validator.activityRef != null ? validator.activityRef.get() : null;
        // Dropping the reference stops a later click from finishing the same activity again.
        validator.activityRef = null;
        PackageInfoResolver.finishActivity(act);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
