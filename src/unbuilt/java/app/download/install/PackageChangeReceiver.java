/*
 * Reacts to two kinds of system broadcasts. For MEDIA_MOUNTED it schedules DownloadServiceStarter
 * two seconds later when qp.oq() is true. For PACKAGE_ADDED and PACKAGE_REPLACED it moves to the
 * qp.g() executor and tells AppInstallTracker about the package when an app tracker is set. It
 * then walks the tasks listed for the APK MIME type and handles the first one that matches the
 * installed package. For that task it sends code 9 to the task's listener, calls b(null, false) on
 * its notification item, and optionally calls InstallQueueManager.onAppInstalled. Finally it posts
 * InstallTaskRunnable to the main thread one second later.
 */
package app.download.install;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.text.format.DateUtils;

import com.bytedance.sdk.component.utils.v;
import com.ss.android.socialbase.downloader.downloader.l;
import com.ss.android.socialbase.downloader.downloader.qp;
import com.ss.android.socialbase.downloader.f.b;
import com.ss.android.socialbase.downloader.jc.f;
import com.ss.android.socialbase.downloader.notification.iz;
import com.ss.android.socialbase.downloader.yo.fm;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.download.manager.AppInstallTracker;

/**
 * 包安装事件处理器
 * android.intent.action.MEDIA_MOUNTED
 * android.intent.action.PACKAGE_ADDED
 * android.intent.action.PACKAGE_REPLACED
 */
public final class PackageChangeReceiver extends BroadcastReceiver {

    /**
     * Bound to the main looper, so the delayed InstallTaskRunnable posts run on the main thread
     * even though they are made from an executor thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public final void onReceive(final Context context, final Intent packageChangeIntent) {
        String action;
        // A null context or intent, or a null or empty action, ends handling with no work done.
        if (context == null || packageChangeIntent == null || (action = packageChangeIntent.getAction()) == null || TextUtils.isEmpty(action)) {
            return;
        }
        if ("android.intent.action.MEDIA_MOUNTED".equals(action)) {
            if (b.b()) {
                b.b("OooO0OO", "Received broadcast intent for android.intent.action.MEDIA_MOUNTED");
            }
            if (qp.oq()) {
                // 2 × 1000 ms gives a 2000 ms delay; nothing is scheduled when qp.oq() is false.
                qp.b(new DownloadServiceStarter(context, action), DateUtils.SECOND_IN_MILLIS * 2, TimeUnit.MILLISECONDS);
            }
        } else if (action.equals("android.intent.action.PACKAGE_ADDED") || action.equals("android.intent.action.PACKAGE_REPLACED")) {
            // onReceive runs on the main thread, so the file checks and package lookups below are
            // done on this executor instead.
            qp.g().execute(new Runnable() {

                @Override
                public final void run() {
                    // Package broadcasts carry a URI like "package:com.example.app", whose
                    // scheme-specific part is the package name; no data means there is nothing to
                    // match.
                    Uri data = packageChangeIntent.getData();
                    if (data == null) {
                        return;
                    }

                    final String packageName = data.getSchemeSpecificPart();

					// The tracker is told about every installed package while an app tracker is
					// set in DownloadSettings, before and regardless of any task match.
					if (DownloadSettings.getInstance().appTracker != null) {
                        AppInstallTracker.getInstance().onPackageInstalled(packageName);
					}

                    List<com.ss.android.socialbase.downloader.l.qp> tasks = l.iz(context).iz("application/vnd.android.package-archive");
                    if (tasks == null) {
                        return;
                    }

                    Iterator<com.ss.android.socialbase.downloader.l.qp> iterator = tasks.iterator();
                    while (iterator.hasNext()) {
                        com.ss.android.socialbase.downloader.l.qp task = iterator.next();
                        if (task == null) {
                            continue;
                        }

                        // Matching rules: an empty package name leaves every task unmatched, and a
                        // task whose y() equals the package matches at once. Otherwise a task with
                        // an empty am() is skipped, and the rest are compared through their file.
                        boolean matched = false;
                        if (!TextUtils.isEmpty(packageName)) {
                            if (TextUtils.isEmpty(task.y()) || !packageName.equals(task.y())) {
                                if (TextUtils.isEmpty(task.am())) {
                                    continue;
                                } else {
                                    matched = false;
                                    Context appContext = com.ss.android.socialbase.downloader.downloader.qp.nt();
                                    if (appContext != null) {
                                        try {
                                            // If the file exists, it must resolve to the same
                                            // package name, and the installed version code must
                                            // equal the file's: 120 against an installed 120
                                            // matches, while 120 against 119 does not.
                                            File file = new File(task.g(), task.am());
                                            if (file.exists()) {
                                                v.yo("AppDownloadUtils", "isPackageNameEqualsWithApk fileName:" + task.am() + " apkFileSize：" + file.length() + " fileUrl：" + task.vt());
                                                PackageInfo resolvePackageInfo = PackageInfoResolver.resolvePackageInfo(task, file);
                                                if (resolvePackageInfo != null && resolvePackageInfo.packageName.equals(packageName)) {
                                                    int versionCode = resolvePackageInfo.versionCode;
                                                    PackageInfo installedInfo = null;
                                                    try {
                                                        // NameNotFoundException means the package is not
                                                        // installed, which leaves installedInfo null and the
                                                        // task unmatched.
                                                        installedInfo = appContext.getPackageManager().getPackageInfo(packageName, PackageInfoResolver.getFlags());
                                                    } catch (PackageManager.NameNotFoundException e) {
                                                        // not installed
                                                    }
                                                    if (installedInfo != null && versionCode == installedInfo.versionCode) {
                                                        matched = true;
                                                    }
                                                }
                                            } else if (com.ss.android.socialbase.downloader.cd.b.b(task.l()).b("install_callback_error")) {
                                                String fileExtraPackageName = f.b(task.ex().get("extra_apk_package_name"), null);
                                                int extraVersionCode = f.b(task.ex().get("extra_apk_version_code"), 0);

                                                if (fileExtraPackageName != null && !TextUtils.isEmpty(fileExtraPackageName) && fileExtraPackageName.equals(packageName)) {
                                                    PackageInfo fileExtraPkgInfo = null;
                                                    try {
                                                        fileExtraPkgInfo = appContext.getPackageManager().getPackageInfo(packageName, PackageInfoResolver.getFlags());
                                                    } catch (PackageManager.NameNotFoundException e) {
                                                        // not installed
                                                    }
                                                    if (fileExtraPkgInfo != null && extraVersionCode == fileExtraPkgInfo.versionCode) {
                                                        matched = true;
                                                    }
                                                }
                                            }
                                        } catch (Exception e) {
                                            // A failure while checking one task leaves it
                                            // unmatched, and the loop moves on to the next task.
                                            v.b(e);
                                        }
                                    }
                                }
                            } else {
                                matched = true;
                            }
                        }

                        // Only the first matching task is handled; the return below ends the scan,
                        // so later tasks for the same package are left alone.
                        if (matched) {
                            fm listener = l.iz(context).k(task.l());
                            // Code 9 is sent only when a listener is registered for the task id
                            // and f.f(listener.b()) returns true.
                            if (listener != null && f.f(listener.b())) {
                                listener.b(9, task, packageName, "");
                            }

                            com.ss.android.socialbase.downloader.notification.b notificationItem = iz.b().nr(task.l());
                            if (notificationItem != null) {
                                notificationItem.b(null, false);
                            }

                            // The install_queue_enable setting is read per task id with default 0,
                            // and only the value 1 turns the queue on.
                            final boolean installQueueEnable = com.ss.android.socialbase.downloader.cd.b.b(task.l()).b("install_queue_enable", 0) == 1;

                            if (installQueueEnable) {
                                InstallQueueManager installQueueManager = InstallQueueManager.Holder.INSTANCE;
                                if (!TextUtils.isEmpty(packageName)) {
                                    installQueueManager.onAppInstalled();
                                }
                            }

                            // The delay is SECOND_IN_MILLIS, 1000 ms; InstallTaskRunnable then
                            // hands its work back to the qp.g() executor.
                            PackageChangeReceiver.this.mainHandler.postDelayed(new InstallTaskRunnable(task), DateUtils.SECOND_IN_MILLIS);

                            return;
                        }
                    }


                }
            });
        }

    }
}
