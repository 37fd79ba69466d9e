/*
 * Handles the dialog's download control. It reports the click, then looks up the model bundle for
 * the dialog's app id. The bundle's download info gives the key for the registered download
 * controller, which starts the download. The dialog is dismissed whether or not a controller was
 * found.
 */
package download.compliance.ui;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ss.android.downloadlib.addownload.compliance.AppInfoDialog;

import app.download.DownloadController;
import app.download.manager.DownloadTaskRegistry;

import download.event.DownloadModelBundle;
import download.event.NativeModelManager;

import logging.LogUtils;

import report.EventReporter;

public final class DownloadDialogClickListener implements View.OnClickListener {
    public final AppInfoDialog dialog;

    public DownloadDialogClickListener(AppInfoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View view) {
        EventReporter.report("lp_app_dialog_click_download", dialog.appId);
        long appId = dialog.appId;
        DownloadModelBundle bundle = NativeModelManager.SingletonHolder.INSTANCE.getModelBundle(appId);
        DownloadTaskRegistry registry = DownloadTaskRegistry.getInstance();
        String key = bundle.downloadInfo.b();
        // The controller comes from the shared registry. A key with no registered controller gives
        // null, which takes the failure branch below.
        DownloadController controller = registry.getController(key);
        if (controller != null) {
            controller.startDownload(true, true);
        } else {
            // With no controller, failure code 11 is reported for this app id and a log line is
            // written. No download starts, but the dialog still closes below.
            EventReporter.reportFailure(11, appId);
            LogUtils.log("startDownload handler null");
        }
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
