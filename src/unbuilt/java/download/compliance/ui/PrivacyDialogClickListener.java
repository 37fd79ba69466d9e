package download.compliance.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ss.android.downloadlib.addownload.compliance.AppPrivacyPolicyActivity;
import com.ss.android.downloadlib.addownload.compliance.OooO00o_2;

import java.lang.ref.SoftReference;

import report.EventReporter;

/**
 * Opens the privacy policy page from the dialog and remembers the dialog's activity for later
 * closing.
 */
public final class PrivacyDialogClickListener implements View.OnClickListener {
    public final OooO00o_2 dialog;

    public PrivacyDialogClickListener(OooO00o_2 dlg) {
        this.dialog = dlg;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View view) {
        OooO00o_2 infoDialog = this.dialog;
        ApkValidator validator = ApkValidator.Holder.INSTANCE;
        Activity owner = infoDialog.OooOO0;
        // A soft reference lets the opener be collected if memory runs low instead of being kept
        // alive by the validator.
        validator.activityRef = new SoftReference<>(owner);
        int state = AppPrivacyPolicyActivity.OooO0oO;
        Activity dlgCtx = infoDialog.OooOO0;
        // The dialog's activity is the launch context, so the privacy page opens on top of it.
        Intent intent = new Intent(dlgCtx, AppPrivacyPolicyActivity.class);
        intent.putExtra("app_info_id", infoDialog.OooOO0O);
        dlgCtx.startActivity(intent);
        EventReporter.report("lp_app_dialog_click_privacy", infoDialog.OooOO0o);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
