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
            qp downloadInfo = this.task;
            // The target file is the task's directory plus its file name; when that file is
            // missing, neither listener is called.
            File file = new File(downloadInfo.g(), downloadInfo.am());
            if (file.exists()) {
                try {
                    Context context = com.ss.android.socialbase.downloader.downloader.qp.nt();
                    // Stays empty when there is no downloader context or the APK cannot be parsed,
                    // so listeners may receive an empty package name.
                    String packageName = "";
                    if (context != null) {
                        PackageInfo packageInfo = PackageInfoResolver.resolvePackageInfo(downloadInfo, file);
                        if (packageInfo != null) {
                            packageName = packageInfo.packageName;
                        }
                    }
                    ProgressListener progressListener = this.installListener;
                    if (progressListener != null) {
                        int id = downloadInfo.l();
                        downloadInfo.pc();
                        // Status 3 goes to the install listener; the value of pc() is not used.
                        progressListener.onStatusChanged(id, 3);
                    }
                    fm listener = this.downloadListener;
                    if (listener != null) {
                        // The download listener gets the same status 3, with the package name
                        // resolved from the file.
                        listener.b(3, downloadInfo, packageName, "");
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
