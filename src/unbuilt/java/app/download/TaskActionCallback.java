/*
 * Acts on the user's answer to a confirmation for one download, keyed by the info's creation time.
 * Type 4 reports code 2, and type 5 reports code 1. On refusal, type 4 tells the controller
 * onPaused(false) and type 5 tells it onStopped(false). Type 7 takes a deferred runnable out of
 * the registry and posts it to the main handler only on refusal. Other types only update the
 * status.
 */
package app.download;

import app.download.api.DownloadInfo;

import app.download.event.ActionTracker;

import app.download.install.InstallOptions;

import app.download.manager.DownloadTaskRegistry;

import app.dispatch.listener.ActionListener;

public final class TaskActionCallback implements ActionListener {
    public final int actionType;
    public final DownloadController controller;
    public final DownloadInfo downloadInfo;
    public final DelayedTaskRegistry registry;

    public TaskActionCallback(DelayedTaskRegistry registry, DownloadController controller, int actionType, DownloadInfo downloadInfo) {
        this.registry = registry;
        this.controller = controller;
        this.actionType = actionType;
        this.downloadInfo = downloadInfo;
    }

    @Override
    public final void onComplete(boolean confirmed) {
        // The status is set to 3 for every action type, before any branching, even for ignored
        // types.
        if (downloadInfo instanceof InstallOptions) {
            ((InstallOptions) downloadInfo).downloadStatus = 3;
        }
        long createTime = downloadInfo.getCreateTime();
        if (actionType == 4) {
            if (!confirmed) {
                DelayedTaskRegistry.reportStatus(createTime, false, 2);
                controller.onPaused(false);
                return;
            }
            DelayedTaskRegistry.reportStatus(createTime, true, 2);
            return;
        } else if (actionType != 5) {
            if (actionType != 7) {
                return;
            }
            // The entry is removed in both outcomes. On confirmation the runnable is dropped
            // without running.
            Runnable runnable = registry.pendingTasks.remove(Long.valueOf(createTime));
            if (!confirmed) {
                if (runnable != null) {
                    DownloadTaskRegistry.getInstance().mainHandler.post(runnable);
                }
                DelayedTaskRegistry.reportStatus(createTime, false, 1);
                return;
            }
            // A confirmed type 7 is tracked, then falls through to the true, code 1 report below.
            ActionTracker.track(createTime, 1);
        } else if (!confirmed) {
            DelayedTaskRegistry.reportStatus(createTime, false, 1);
            controller.onStopped(false);
            return;
        }
        // Only confirmed type 5 and confirmed type 7 reach this line.
        DelayedTaskRegistry.reportStatus(createTime, true, 1);
    }
}
