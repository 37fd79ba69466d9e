/*
 * Handles the confirmation dialog for one landing-page download. Confirming enqueues the task on
 * the host's controller and logs a confirm event, and cancelling logs a cancel event. A plain
 * dismissal also logs cancel, so every way of closing the dialog is recorded.
 */
package app.download.manager;

import android.content.DialogInterface;

import dialog.ConfirmDialog;

import app.download.api.DownloadInfo;
import app.download.api.DownloadState;
import app.download.api.TaskInfo;

import tracking.DownloadTracker;

public final class DownloadDialogListener implements ConfirmDialog.DialogActionListener {
    public final LandingHost owner;
    public final DownloadInfo downloadInfo;
    public final TaskInfo taskInfo;
    public final DownloadState downloadState;
    // Set once confirm or cancel has logged its event, so the dismiss that follows logs nothing.
    private boolean handled;

    public DownloadDialogListener(LandingHost owner, DownloadInfo downloadInfo, TaskInfo taskInfo, DownloadState downloadState) {
        this.owner = owner;
        this.downloadInfo = downloadInfo;
        this.taskInfo = taskInfo;
        this.downloadState = downloadState;
    }

    @Override
    public final void onConfirm(DialogInterface dialog) {
        // Uses the task info and state the listener was built with, which DownloadLauncher has
        // already filled with the host's fallbacks when they were null.
        owner.controller.enqueueTask(downloadInfo.getUrl(), downloadInfo.getCreateTime(), 2, taskInfo, downloadState);
        DownloadTracker.trackEvent("landing_download_dialog_confirm", downloadInfo, taskInfo, downloadState);
        // Set before dismiss() so that, if dismissing leads to onDismiss, the cancel event there
        // is skipped and confirm is not followed by a second, conflicting event.
        handled = true;
        dialog.dismiss();
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        DownloadTracker.trackEvent("landing_download_dialog_cancel", downloadInfo, taskInfo, downloadState);
        handled = true;
        dialog.dismiss();
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // A dismissal not preceded by confirm or cancel logs the cancel event.
        if (!handled) {
            DownloadTracker.trackEvent("landing_download_dialog_cancel", downloadInfo, taskInfo, downloadState);
        }
    }
}
