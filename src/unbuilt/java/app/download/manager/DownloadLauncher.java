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
import app.download.api.DownloadListener2;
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
    public final DownloadInfo item;
    public final TaskInfo primary;
    public final DownloadState secondary;
    public final DownloadListener2 handler;
    public final int position;
    public final boolean dialogShown;
    public final DownloadOptions info;
    public final Context context;

    public DownloadLauncher(
            LandingHost host,
            Context context,
            String url,
            boolean skipDialog,
            DownloadInfo item,
            TaskInfo primary,
            DownloadState secondary,
            DownloadListener2 handler,
            int position,
            DownloadOptions info
    ) {
        this.host = host;
        this.context = context;
        this.skipDialog = skipDialog;
        this.item = item;
        this.primary = primary;
        this.secondary = secondary;
        this.handler = handler;
        this.position = position;
        this.dialogShown = false;
        this.info = info;
    }

    public final Object launch() {
        long createTime = item.getCreateTime();
        NativeModelManager manager = NativeModelManager.SingletonHolder.INSTANCE;
        DownloadInfo downloadInfo = manager.getDownloadInfo(createTime);
        boolean hasDownload;
        // A download counts as existing if either the info lookup or the model lookup by create
        // time returns non-null.
        if (downloadInfo == null) {
            Object model = manager.findModelById(createTime);
            hasDownload = model != null;
        } else {
            hasDownload = true;
        }
        TaskInfo taskInfo = primary;
        DownloadState downloadState = secondary;
        if (hasDownload) {
            // dialogShown is set to false in the constructor and never changed, so this branch
            // cannot run and existing downloads always go through resumeDownload.
            if (dialogShown) {
                long currentTime = item.getCreateTime();
                DownloadInfo downloadInfo1 = manager.getDownloadInfo(currentTime);
                AdModel model = manager.findModelById(currentTime);
                if (downloadInfo1 == null && model != null) {
                    downloadInfo1 = model.toDownloadInfo();
                }
                if (downloadInfo1 != null) {
                    // Empty or default callbacks cannot drive a retry, so a plain resume is used
                    // instead.
                    if (taskInfo == null
                            || downloadState == null
                            || taskInfo instanceof EmptyTaskInfo
                            || downloadState instanceof DefaultDownloadState) {
                        host.resumeDownload(currentTime);
                    } else {
                        taskInfo.onRetry();
                        host.controller.enqueueTask(downloadInfo1.getUrl(), currentTime, 2, taskInfo, downloadState);
                    }
                }
            } else {
                host.resumeDownload(item.getCreateTime());
            }
        } else {
            Context context = this.context;
            // Without a context or a URL nothing is started and null is returned.
            if (context != null && !TextUtils.isEmpty(item.getUrl())) {
                DownloadController controller = host.controller;
                controller.startOrResume(context, position, handler, item);
                // Fallbacks keep the callback and state non-null for the dialog listener and the
                // task.
                TaskInfo validTaskCallback = ToolUtils.firstNonNull(taskInfo, LandingHost.getFallbackTask());
                DownloadState validActionExtra = ToolUtils.firstNonNull(downloadState, LandingHost.getFallbackState(false));
                validTaskCallback.onRetry();
                // The config flag disables the dialog only when its value is exactly 1; a missing
                // key reads as 0.
                boolean skipDialog2 = AppGlobals.getConfigJson().optInt("disable_lp_dialog", 0) == 1;
                boolean confirm = skipDialog2 || skipDialog;
                // Ask for confirmation unless the dialog is disabled or the download may start directly
                if (!validActionExtra.isCancelable() || !ApkValidator.isValid(item) ? !confirm : false) {
                    item.getUrl();
                    DialogFactory reporter = AppGlobals.getReporter();
                    ConfirmDialog.DialogConfig cfg2 = new ConfirmDialog.DialogConfig(context);
                    cfg2.title = item.getFileName();
                    cfg2.message = "确认要下载此应用吗？";
                    cfg2.positiveText = "确认";
                    cfg2.negativeText = "取消";
                    cfg2.listener = new DownloadDialogListener(host, item, validTaskCallback, validActionExtra);
                    cfg2.theme = 0;
                    Dialog dialog = reporter.createDialog(new ConfirmDialog(cfg2));
                    DownloadTracker.trackEvent("landing_download_dialog_show", item, validTaskCallback, validActionExtra);
                    // The caller receives the dialog to show; the download starts only from the
                    // listener's onConfirm.
                    return dialog;
                }
                String url2 = item.getUrl();
                long createTime1 = item.getCreateTime();
                TaskExecutor.execute(new DownloadTask(controller, url2, createTime1, validTaskCallback, validActionExtra, info));
            }
        }
        // Null means either that no dialog was created or that nothing was started.
        return null;
    }
}
