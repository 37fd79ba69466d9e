/*
 * Wraps a DownloadController.PendingAction as a Runnable, and each run call simply invokes that
 * action's execute method.
 */
package app.download;

public final class BoundRunnable implements Runnable {
    public final DownloadController.PendingAction task;

    public BoundRunnable(
            DownloadController.PendingAction task) {
        this.task = task;
    }

    @Override
    public final void run() {
        this.task.execute();
    }
}
