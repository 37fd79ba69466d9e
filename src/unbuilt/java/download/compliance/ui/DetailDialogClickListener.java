/*
 * Handles the dialog's detail control. It stores the dialog's owner activity in the shared
 * ApkValidator singleton, opens the app detail page for the dialog's app info id, and reports the
 * click. DownloadDetailClickListener later reads the stored reference so that a download click on
 * the detail page can also finish this owner activity.
 */
package download.compliance.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ss.android.downloadlib.addownload.compliance.AppDetailInfoActivity;
import com.ss.android.downloadlib.addownload.compliance.AppInfoDialog;

import java.lang.ref.SoftReference;

import report.EventReporter;

public final class DetailDialogClickListener implements View.OnClickListener {
    public final AppInfoDialog dialog;

    public DetailDialogClickListener(AppInfoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View view) {
        ApkValidator validator = ApkValidator.Holder.INSTANCE;
        Activity owner = dialog.ownerActivity;
        // A soft reference lets the garbage collector reclaim the activity under memory pressure,
        // and a later get() then returns null. Each click replaces any earlier reference.
        validator.activityRef = new SoftReference<>(owner);
        Intent intent = new Intent(owner, AppDetailInfoActivity.class);
        intent.putExtra("app_info_id", dialog.appInfoId);
        owner.startActivity(intent);
        EventReporter.report("lp_app_dialog_click_detail", dialog.appId);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
