package app.download;

import app.download.api.DownloadInfo;

import app.download.event.ActionTracker;

import app.download.install.InstallOptions;

import app.download.manager.DownloadTaskRegistry;

import app.dispatch.listener.ActionListener;

/**
 * Routes a confirm or cancel result to status reporting by action type; types other than 4, 5 and
 * 7 are ignored.
 */
public final class TaskActionCallback implements ActionListener {
    public final int actionType;
    public final DownloadController handler;
    public final DownloadInfo download;
    public final DelayedTaskRegistry manager;

    public TaskActionCallback(DelayedTaskRegistry delayedTaskRegistry, DownloadController downloadController, int actionType, DownloadInfo downloadInfo) {
        this.manager = delayedTaskRegistry;
        this.handler = downloadController;
        this.actionType = actionType;
        this.download = downloadInfo;
    }

    @Override
    public final void onComplete(boolean confirmed) {
        DelayedTaskRegistry delayedTaskRegistry  =  this.manager;
        DownloadInfo downloadInfo = this.download;
        if (downloadInfo instanceof InstallOptions) {
            ((InstallOptions) downloadInfo).downloadStatus = 3;
        }
        // The creation time keys both the status report and the pending task lookup.
        long createTime = downloadInfo.getCreateTime();
        DownloadController controller = this.handler;
        int finalType = this.actionType;
        // Type 4 reports with code 2; type 5 and type 7 report with code 1.
        if (finalType == 4) {
            if (!confirmed) {
                DelayedTaskRegistry.reportStatus(createTime, false, 2);
                controller.onPaused(false);
                return;
            }
            DelayedTaskRegistry.reportStatus(createTime, true, 2);
            return;
        } else if (finalType != 5) {
            if (finalType != 7) {
                return;
            }
            // The pending task is removed whether or not the action is confirmed, so it can run at
            // most once.
            Runnable runnable = delayedTaskRegistry.pendingTasks.remove(Long.valueOf(createTime));
            if (!confirmed) {
                if (runnable != null) {
                    // On decline the removed task is posted to the main handler instead of being
                    // dropped.
                    DownloadTaskRegistry.getInstance().mainHandler.post(runnable);
                }
                DelayedTaskRegistry.reportStatus(createTime, false, 1);
                return;
            }
            ActionTracker.track(createTime, 1);
        } else if (!confirmed) {
            DelayedTaskRegistry.reportStatus(createTime, false, 1);
            controller.onStopped(false);
            return;
        }
        DelayedTaskRegistry.reportStatus(createTime, true, 1);
    }
}
