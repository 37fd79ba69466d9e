package app.download.manager;

import android.content.DialogInterface;

import dialog.ConfirmDialog;

import app.download.api.DownloadInfo;
import app.download.api.DownloadState;
import app.download.api.TaskInfo;

import tracking.DownloadTracker;

/**
 * Holds the download, callback and state so that confirm, cancel and dismiss all report the same
 * values.
 */
public final class DownloadDialogListener implements ConfirmDialog.DialogActionListener {
    public final LandingHost owner;
    public final DownloadInfo app;
    public final TaskInfo callback;
    public final DownloadState extra;
    // Set once confirm or cancel has logged its event, so the dismiss that follows logs nothing.
    private boolean handled;

    public DownloadDialogListener(LandingHost owner, DownloadInfo app, TaskInfo callback, DownloadState extra) {
        this.owner = owner;
        this.app = app;
        this.callback = callback;
        this.extra = extra;
    }

    @Override
    public final void onConfirm(DialogInterface di) {
        // The task is enqueued before the dialog closes, using the callback and state chosen when
        // the dialog was built.
        owner.controller.enqueueTask(app.getUrl(), app.getCreateTime(), 2, callback, extra);
        DownloadTracker.trackEvent("landing_download_dialog_confirm", app, callback, extra);
        handled = true;
        di.dismiss();
    }

    @Override
    public final void onCancel(DialogInterface di) {
        DownloadTracker.trackEvent("landing_download_dialog_cancel", app, callback, extra);
        handled = true;
        di.dismiss();
    }

    @Override
    public final void onDismiss(DialogInterface di) {
        // A dismissal not preceded by confirm or cancel logs the cancel event.
        if (!handled) {
            DownloadTracker.trackEvent("landing_download_dialog_cancel", app, callback, extra);
        }
    }
}
