/*
 * Runnable posted to the main handler by PackageChangeReceiver after a task matches an installed
 * package. It moves the work onto the qp.g() executor, where the task is passed to f.iz only if
 * task.qz() returns true, and any Throwable goes to v.b.
 */
package app.download.install;

import com.bytedance.sdk.component.utils.v;
import com.ss.android.socialbase.downloader.jc.f;
import com.ss.android.socialbase.downloader.l.qp;

public final class InstallTaskRunnable implements Runnable {
    public final qp task;

    public InstallTaskRunnable(qp task) {
        this.task = task;
    }

    @Override
    public final void run() {
        com.ss.android.socialbase.downloader.downloader.qp.g().execute(new Runnable() {
            @Override
            public final void run() {
                try {
                    if (InstallTaskRunnable.this.task.qz()) {
                        f.iz(InstallTaskRunnable.this.task);
                    }
                } catch (Throwable e) {
                    v.b(e);
                }
            }
        });
    }
}
