/*
 * Extends nr to supply an InstallNotification for one download and to filter the superclass
 * callbacks. Each callback passes the qp info on to the superclass only when it is non-null and
 * its hn(), d() or xf() checks pass, and some callbacks also need a non-null appContext. When xf()
 * is true, nr(info) also decides whether to call PackageInfoResolver.resolve. It then hands the
 * resulting code to a LogPrinter on the executor returned by qp.g().
 */
package com.ss.android.socialbase.appdownloader.notify;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.component.utils.v;
import com.ss.android.socialbase.downloader.cd.b;
import com.ss.android.socialbase.downloader.l.qp;
import com.ss.android.socialbase.downloader.yo.nr;

import app.download.install.PackageInfoResolver;
import logging.LogPrinter;

import org.json.JSONException;
import org.json.JSONObject;

public final class AutoInstallHandler extends nr {
   public final Context appContext;
   public final int downloadId;
   public final String iconUrl;
   public final String title;

   /**
    * The application context is taken from the given context, or from qp.nt() when none is given.
    * Later methods still check appContext for null before they use it.
    */
   public AutoInstallHandler(Context context, int downloadId, String title, String contentText, String extraText, String iconUrl) {
      Context resolvedContext;
      if (context != null) {
         resolvedContext = context.getApplicationContext();
      } else {
         resolvedContext = com.ss.android.socialbase.downloader.downloader.qp.nt();
      }

      this.appContext = resolvedContext;
      this.downloadId = downloadId;
      this.title = title;
      this.iconUrl = iconUrl;
   }

   @Override
   public final com.ss.android.socialbase.downloader.notification.b b() {
      com.ss.android.socialbase.downloader.notification.b notification;
      if (this.appContext != null) {
         notification = new InstallNotification(this.appContext, this.downloadId, this.title, this.iconUrl);
      } else {
         notification = null;
      }

      return notification;
   }

   @Override
   public final void b(qp info) {
      if (info != null && !info.hn()) {
         super.b(info);
      }

   }

   @Override
   public final void b(qp info, com.ss.android.socialbase.downloader.nr.b error) {
      // Failure callbacks also need appContext and d() to be true, unlike most callbacks here,
      // which test only hn().
      if (info != null && this.appContext != null && info.d() && !info.hn()) {
         super.b(info, error);
      }

   }

   @Override
   public final void iz(qp info) {
      if (info != null && !info.hn()) {
         super.iz(info);
      }

   }

   @Override
   public final void nr(qp info) {
      if (info != null && this.appContext != null) {
         // The superclass runs unless hn() and xf() are both true, so a d() info with xf() true
         // and hn() true skips it but still reaches the install step below.
         if (info.d() && (!info.hn() || !info.xf())) {
            super.nr(info);
         }

         if (info.xf()) {
            Context context = com.ss.android.socialbase.downloader.downloader.qp.nt();
            boolean infoFlag = info.m();
            boolean autoInstall = false;
            // An APK may be installed right away unless its extras bind it to the app or disable notification installs;
            // otherwise the "auto_install_when_resume" setting decides.
            if (!infoFlag || info.yv()) {
               String extraJson = info.fm();
               boolean emptyExtra = TextUtils.isEmpty(extraJson);
               boolean notificationInstallBlocked = false;
               if (!emptyExtra) {
                  try {
                     JSONObject json = new JSONObject(extraJson);
                     // Keys that are absent take their defaults, so "{}" does not block, while
                     // {"bind_app":true} or {"auto_install_with_notification":false} does.
                     if (json.optBoolean("bind_app", false) || !json.optBoolean("auto_install_with_notification", true)) {
                        notificationInstallBlocked = true;
                     }
                  } catch (JSONException e) {
                     v.b(e);
                     notificationInstallBlocked = false;
                  }
               }

               // The MIME type must equal the APK type exactly. Any other or empty type falls
               // through to the per-download setting.
               if (!notificationInstallBlocked && !TextUtils.isEmpty(info.vk()) && info.vk().equals("application/vnd.android.package-archive")) {
                  autoInstall = true;
               } else if (b.b(info.l()).b("auto_install_when_resume", 0) == 1) {
                  autoInstall = true;
               }
            } else if (b.b(info.l()).b("auto_install_when_resume", 0) == 1) {
               autoInstall = true;
            }

            int installResult;
            if (autoInstall) {
               installResult = PackageInfoResolver.resolve(context, info.l(), false);
            } else {
               // Without auto install, resolve is not called and 2 is reported to LogPrinter.
               installResult = 2;
            }

            // The install result is reported off the calling thread, on qp.g()'s executor.
            com.ss.android.socialbase.downloader.downloader.qp.g().execute(new LogPrinter(context, info, installResult));
         }

      }
   }

   @Override
   public final void qp(qp info) {
      if (info != null && !info.hn()) {
         super.qp(info);
      }

   }

   @Override
   public final void yo(qp info) {
      if (info != null && !info.hn()) {
         super.yo(info);
      }

   }
}
