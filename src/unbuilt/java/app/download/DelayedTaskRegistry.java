/*
 * Holds a volatile static instance and a concurrent map of pending runnables keyed by id. A static
 * helper forwards a status to DownloadTracker and can also make sure the global task manager
 * exists.
 */
package app.download;

import event.DownloadTracker;

import java.util.concurrent.ConcurrentHashMap;

public final class DelayedTaskRegistry {
    public static volatile DelayedTaskRegistry instance;
    public ConcurrentHashMap<Long, Runnable> pendingTasks = null;

    public DelayedTaskRegistry() {
        this.pendingTasks = new ConcurrentHashMap<>();
    }

    public static void reportStatus(long id, boolean ensureManager, int status) {
        DownloadTracker.trackStatus(id, ensureManager, status);
        // The task manager is created only after the status is tracked, and only when the flag is
        // set.
        if (ensureManager) {
            AppGlobals.ensureTaskManager();
        }
    }
}
