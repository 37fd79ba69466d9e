package download.compliance.ui;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ss.android.downloadlib.addownload.compliance.OooO00o_2;

import report.EventReporter;

/**
 * Dismisses the dialog and records that the user declined.
 */
public final class GiveUpDialogClickListener implements View.OnClickListener {
    public final OooO00o_2 dialog;

    public GiveUpDialogClickListener(OooO00o_2 dlg) {
        this.dialog = dlg;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View view) {
        OooO00o_2 infoDialog = this.dialog;
        // Dismiss first so the dialog closes even if reporting takes time.
        infoDialog.dismiss();
        EventReporter.report("lp_app_dialog_click_giveup", infoDialog.OooOO0o);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
