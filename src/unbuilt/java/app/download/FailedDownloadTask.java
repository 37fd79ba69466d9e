/*
 * Runnable that handles a failed download identified by a task key. It reports a failure message
 * through the global reporter, then looks up the DownloadController in DownloadTaskRegistry. If a
 * controller with at least one status listener is found, it calls onStart on every listener and
 * passes -4 to the controller's downloader, when one is present.
 */
package app.download;

import com.ss.android.socialbase.downloader.l.qp;

import java.util.concurrent.ConcurrentHashMap;

import app.download.api.DownloadStatusListener;

import app.download.manager.DownloadTaskRegistry;

public final class FailedDownloadTask implements Runnable {
    public final String taskKey;

    @Override
    public final void run() {
        // Runs first and unconditionally, so the user-facing message appears even when no task
        // matches the key.
        AppGlobals.getReporter().report(3, AppGlobals.getContext(), null, "下载失败，请重试！", null, 0);
        DownloadController task = DownloadTaskRegistry.getInstance().getTask(this.taskKey);
        if (task != null) {
            ConcurrentHashMap<String, DownloadStatusListener> listeners = task.listeners;
            // With an empty listener map the downloader is left untouched as well, not just the
            // listener loop.
            if (listeners.size() != 0) {
                for (DownloadStatusListener listener : ListUtils.toList(listeners)) {
                    listener.onStart();
                }
                qp downloader = task.downloader;
                if (downloader != null) {
                    downloader.yo(-4);
                }
            }
        }
    }

    public FailedDownloadTask(String taskKey) {
        this.taskKey = taskKey;
    }
}
