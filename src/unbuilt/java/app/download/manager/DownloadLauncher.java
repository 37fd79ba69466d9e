/*
 * Starts a landing-page download or resumes an existing one, sometimes behind a confirmation
 * dialog. launch() first asks the NativeModelManager singleton whether the create time already has
 * download info or a model. Known downloads are resumed through the LandingHost. New ones are
 * registered on the host's controller and then either handed to TaskExecutor as a DownloadTask or
 * gated by a ConfirmDialog whose DownloadDialogListener enqueues the task on confirm. The dialog
 * is the return value when it is built, and every other path returns null.
 */
package app.download.manager;

import executor.TaskExecutor;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;

import bridge.DialogFactory;
import bridge.DownloadOptions;

import dialog.ConfirmDialog;

import app.download.api.DefaultDownloadState;
import app.download.api.DownloadInfo;
import app.download.api.DownloadStatusListener;
import app.download.api.DownloadState;
import app.download.api.EmptyTaskInfo;
import app.download.api.TaskInfo;

import download.event.NativeModelManager;

import app.download.AppGlobals;

import download.compliance.ui.ApkValidator;

import app.dispatch.ToolUtils;

import tracking.DownloadTracker;

import model.AdModel;

public final class DownloadLauncher {
    public final LandingHost host;
    public final boolean skipDialog;
    public final DownloadInfo downloadInfo;
    public final TaskInfo taskInfo;
    public final DownloadState downloadState;
    public final DownloadStatusListener listener;
    public final int flags;
    public final boolean dialogShown;
    public final DownloadOptions options;
    public final Context context;

    public DownloadLauncher(
            LandingHost host,
            Context context,
            String url,
            boolean skipDialog,
            DownloadInfo downloadInfo,
            TaskInfo taskInfo,
            DownloadState downloadState,
            DownloadStatusListener listener,
            int flags,
            DownloadOptions options
    ) {
        this.host = host;
        this.context = context;
        this.skipDialog = skipDialog;
        this.downloadInfo = downloadInfo;
        this.taskInfo = taskInfo;
        this.downloadState = downloadState;
        this.listener = listener;
        this.flags = flags;
        this.dialogShown = false;
        this.options = options;
    }

    public final Object launch() {
        long createTime = downloadInfo.getCreateTime();
        NativeModelManager manager = NativeModelManager.SingletonHolder.INSTANCE;
        // The create time serves as the download's id for both lookups, and either an info record
        // or a model counts as an existing download.
        DownloadInfo existingInfo = manager.getDownloadInfo(createTime);
        boolean hasDownload;
        if (existingInfo == null) {
            Object model = manager.findModelById(createTime);
            hasDownload = model != null;
        } else {
            hasDownload = true;
        }
        if (hasDownload) {
            if (dialogShown) {
                long currentTime = downloadInfo.getCreateTime();
                DownloadInfo currentInfo = manager.getDownloadInfo(currentTime);
                AdModel model = manager.findModelById(currentTime);
                // When no stored info exists, the model is converted instead; if both are missing,
                // nothing is resumed or enqueued.
                if (currentInfo == null && model != null) {
                    currentInfo = model.toDownloadInfo();
                }
                if (currentInfo != null) {
                    // Missing or default task info or state falls back to resuming by create time.
                    // Otherwise onRetry is called on the task info and the task is re-enqueued
                    // with the current URL.
                    if (taskInfo == null
                            || downloadState == null
                            || taskInfo instanceof EmptyTaskInfo
                            || downloadState instanceof DefaultDownloadState) {
                        host.resumeDownload(currentTime);
                    } else {
                        taskInfo.onRetry();
                        host.controller.enqueueTask(currentInfo.getUrl(), currentTime, 2, taskInfo, downloadState);
                    }
                }
            } else {
                host.resumeDownload(downloadInfo.getCreateTime());
            }
        } else {
            // A null context or empty URL skips all work for a new download, so launch() returns
            // null.
            if (context != null && !TextUtils.isEmpty(downloadInfo.getUrl())) {
                DownloadController controller = host.controller;
                controller.startOrResume(context, flags, listener, downloadInfo);
                // Null task info or state is replaced through firstNonNull by the host's
                // fallbacks, so the retry call, the tracking events and the dialog listener all
                // receive the same pair.
                TaskInfo taskInfoOrFallback = ToolUtils.firstNonNull(taskInfo, LandingHost.getFallbackTask());
                DownloadState stateOrFallback = ToolUtils.firstNonNull(downloadState, LandingHost.getFallbackState(false));
                taskInfoOrFallback.onRetry();
                // Only a remote config value of exactly 1 disables the dialog; a missing key reads
                // as 0.
                boolean dialogDisabled = AppGlobals.getConfigJson().optInt("disable_lp_dialog", 0) == 1;
                boolean confirm = dialogDisabled || skipDialog;
                // Ask for confirmation unless the dialog is disabled or the download may start directly
                if (!stateOrFallback.isCancelable() || !ApkValidator.isValid(downloadInfo) ? !confirm : false) {
                    downloadInfo.getUrl();
                    DialogFactory reporter = AppGlobals.getReporter();
                    ConfirmDialog.DialogConfig config = new ConfirmDialog.DialogConfig(context);
                    config.title = downloadInfo.getFileName();
                    config.message = "确认要下载此应用吗？";
                    config.positiveText = "确认";
                    config.negativeText = "取消";
                    // The listener gets the fallback-filled task info and state, so confirming
                    // enqueues the same values that are logged here.
                    config.listener = new DownloadDialogListener(host, downloadInfo, taskInfoOrFallback, stateOrFallback);
                    config.theme = 0;
                    // The dialog is created through the reporter and returned to the caller, and
                    // no show call is made on it in this method.
                    Dialog dialog = reporter.createDialog(new ConfirmDialog(config));
                    DownloadTracker.trackEvent("landing_download_dialog_show", downloadInfo, taskInfoOrFallback, stateOrFallback);
                    return dialog;
                }
                // The download is submitted to TaskExecutor rather than run inline, so launch()
                // does not wait for the task before returning null.
                TaskExecutor.execute(new DownloadTask(controller, downloadInfo.getUrl(), downloadInfo.getCreateTime(), taskInfoOrFallback, stateOrFallback, options));
            }
        }
        return null;
    }
}
