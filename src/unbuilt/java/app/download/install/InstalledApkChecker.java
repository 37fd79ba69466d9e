/*
 * Runnable that checks whether a task's downloaded file exists and, if so, reports status 3 to
 * both optional listeners, giving the download listener the package name read from the file.
 */
package app.download.install;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.bytedance.sdk.component.utils.v;
import com.ss.android.socialbase.downloader.l.qp;
import com.ss.android.socialbase.downloader.yo.fm;

import java.io.File;

import downloadlistener.ProgressListener;

public final class InstalledApkChecker implements Runnable {
    public final qp task;
    public final ProgressListener installListener;
    public final fm downloadListener;

    public InstalledApkChecker(qp task, ProgressListener installListener, fm downloadListener) {
        this.task = task;
        this.installListener = installListener;
        this.downloadListener = downloadListener;
    }

    @Override
    public final void run() {
        try {
            // The file path uses task.g() as the directory and task.am() as the name; if no file
            // is there, neither listener is called.
            File file = new File(task.g(), task.am());
            if (file.exists()) {
                try {
                    Context context = com.ss.android.socialbase.downloader.downloader.qp.nt();
                    // Stays empty when the context is null or the package info cannot be resolved,
                    // and the download listener is still called with that empty name.
                    String packageName = "";
                    if (context != null) {
                        PackageInfo packageInfo = PackageInfoResolver.resolvePackageInfo(task, file);
                        if (packageInfo != null) {
                            packageName = packageInfo.packageName;
                        }
                    }
                    if (installListener != null) {
                        // The id is read before task.pc() is called; the listener receives that id
                        // with status 3.
                        int id = task.l();
                        task.pc();
                        installListener.onStatusChanged(id, 3);
                    }
                    if (downloadListener != null) {
                        downloadListener.b(3, task, packageName, "");
                    }
                } catch (Exception e) {
                    v.b(e);
                }
            }
        } catch (Exception e) {
            v.b(e);
        }
    }
}
