/*
 * Handles the dialog's give-up control. It dismisses the dialog and reports a give-up event for
 * its app id, without starting or clearing any download.
 */
package download.compliance.ui;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ss.android.downloadlib.addownload.compliance.AppInfoDialog;

import report.EventReporter;

public final class GiveUpDialogClickListener implements View.OnClickListener {
    public final AppInfoDialog dialog;

    public GiveUpDialogClickListener(AppInfoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View view) {
        // The dismissal comes before the report here, while the download handler reports first and
        // dismisses last.
        dialog.dismiss();
        EventReporter.report("lp_app_dialog_click_giveup", dialog.appId);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
