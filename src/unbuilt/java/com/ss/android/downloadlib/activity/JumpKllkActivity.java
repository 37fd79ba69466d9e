package com.ss.android.downloadlib.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.ss.android.socialbase.downloader.settings.DownloadSettings;

import config.DownloaderConfig;

import app.download.manager.DownloadTaskRegistry;
import app.download.manager.TaskScheduler;

import download.event.DownloadModelBundle;
import download.event.ErrorCodeInfo;
import download.event.NativeModelManager;

import app.download.AppGlobals;

import report.JumpEventReporter;

import app.dispatch.IntentLauncher;
import app.dispatch.IntentLauncherTask;
import dispatch.JumpHintRunnable;
import dispatch.JumpUtils;
import app.dispatch.ToolUtils;

import app.download.install.PackageInfoResolver;

import market.JumpChecker;
import market.MarketPackages;

import log.LogUtils;

import util.UriUtils;

import org.json.JSONObject;

public class JumpKllkActivity extends TTDelegateActivity {

   /**
    * Requires extras "p" and "id". The browser path returns before the "ab" logic further down, so
    * the two paths never mix.
    */
   @Override
   public final void handleIntent() {
      Intent intent = this.getIntent();
      // A missing intent finishes the activity without reporting anything.
      if (this.getIntent() == null) {
         LogUtils.log(true, "handleIntent is null");
         PackageInfoResolver.finishActivity(this);
         return;
      }

      String packageName = intent.getStringExtra("p");
      long id = intent.getLongExtra("id", 0L);
      // An id of 0 is rejected like a missing one, because 0 is also the value getLongExtra
      // returns when "id" is absent.
      if (TextUtils.isEmpty(packageName) || id == 0L) {
         LogUtils.log(true, "getPackage or id is null");
         PackageInfoResolver.finishActivity(this);
         return;
      }

      boolean isDownload = intent.getBooleanExtra("dl", false);
      String browserPackage = intent.getStringExtra("bk");
      // This branch is taken only when "dl" is true and "bk" is non-empty. Otherwise control falls
      // through to the market path below.
      if (isDownload & !TextUtils.isEmpty(browserPackage)) {
         int state = JumpUtils.state;
         JSONObject extra = new JSONObject();
         DownloadModelBundle modelBundle = NativeModelManager.SingletonHolder.INSTANCE.getModelBundle(id);
         try {
            JSONObject settingsJson = AppGlobals.getConfigJson();
            String key = settingsJson.optString("s");
            // Six config fields go through the helper with key "s" and are appended in this order:
            // br, bs_1, bs_2, bs_3, bt, bu. A field that is absent reaches the helper as an empty
            // string from optString.
            String part1 = com.google.common.primitives.OooO00o_2.OooO0Oo(settingsJson.optString("br"), key);
            String part2 = com.google.common.primitives.OooO00o_2.OooO0Oo(settingsJson.optString("bs_1"), key);
            String part3 = com.google.common.primitives.OooO00o_2.OooO0Oo(settingsJson.optString("bs_2"), key);
            String part4 = com.google.common.primitives.OooO00o_2.OooO0Oo(settingsJson.optString("bs_3"), key);
            String part5 = com.google.common.primitives.OooO00o_2.OooO0Oo(settingsJson.optString("bt"), key);
            String part6 = com.google.common.primitives.OooO00o_2.OooO0Oo(settingsJson.optString("bu"), key);
            StringBuilder url = new StringBuilder(String.format("https://"));
            url.append(part1);
            url.append(part2);
            url.append(part3);
            url.append(part4);
            url.append(part5);
            url.append(part6);
            Intent browserIntent = new Intent("android.intent.action.VIEW");
            browserIntent.setPackage(browserPackage);
            // "pkg=" and "&dl=true" are appended directly with no separator added here. For
            // package "a.b", the URL ends in "pkg=a.b&dl=true".
            url.append("pkg=" + packageName);
            url.append("&dl=true");
            ToolUtils.putJsonSafely(extra, "dl", Boolean.TRUE);
            browserIntent.setData(Uri.parse(url.toString()));
            browserIntent.putExtra("start_only_for_android", true);
            // The delay defaults to 1000 ms. A positive delay first posts JumpHintRunnable to the
            // main handler. The browser launch is scheduled whatever the delay is.
            long delay = AppGlobals.getConfigJson().optLong("oppo_browser_jump_delay", 1000L);
            if (delay > 0L) {
               DownloadTaskRegistry.getInstance().mainHandler.post(new JumpHintRunnable());
            }

            TaskScheduler.SchedulerHolder.INSTANCE.runDelayed(new IntentLauncherTask(this, browserIntent), delay);
            JumpEventReporter.reportEvent("am_kllk3", extra, modelBundle, true);
            // On success this passes -1 and 7 with the built URL. The fallback below passes 2 and
            // 7 with the market URI.
            JumpUtils.sendJumpResult(modelBundle, extra, -1, 7, url.toString());
         } catch (Exception e) {
            Context context = AppGlobals.getContext();
            Uri marketUri = Uri.parse("market://details?id=" + packageName);
            ErrorCodeInfo result;
            marketJump:
            {
               // Result codes are 6/12 when there is no context or the URI is invalid, 6/13 when
               // nothing resolves the intent, 6/14 when building or scheduling throws, and 5 when
               // the launch is scheduled.
               if (context != null && UriUtils.isValidUri(marketUri)) {
                  try {
                     Intent marketIntent = new Intent("android.intent.action.VIEW", marketUri);
                     if (!ToolUtils.canResolveIntent(context, marketIntent)) {
                        result = new ErrorCodeInfo(6, 13, null);
                     } else {
                        String marketPackage = MarketPackages.getMarketPackage();
                        // The intent is pinned to the market package only if that package is
                        // installed. Otherwise the system picks the handler.
                        if (ToolUtils.isPackageInstalled(context, marketPackage)) {
                           marketIntent.setPackage(marketPackage);
                        }

                        marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        // When the setting "test_jump_market_failed" is 1, a default
                        // DownloaderConfig is created if none is set yet.
                        if (DownloadSettings.global().optInt("test_jump_market_failed") == 1) {
                           if (AppGlobals.downloaderConfig == null) {
                              DownloaderConfig.Builder builder = new DownloaderConfig.Builder();
                              AppGlobals.downloaderConfig = new DownloaderConfig(builder);
                           }
                           if ("local_test".equals(null)) {
                              LogUtils.log(false, "jump market error");
                              result = new ErrorCodeInfo(6, 25, null);
                              break marketJump;
                           }
                        }

                        marketIntent.putExtra("start_only_for_android", true);
                        // The market launch is delayed by "market_jump_delay", which defaults to
                        // 1000 ms, and runs from the application context.
                        long delay = AppGlobals.getConfigJson().optLong("market_jump_delay", 1000L);
                        TaskScheduler.SchedulerHolder.INSTANCE.runDelayed(new IntentLauncher(context, marketIntent), delay);
                        result = new ErrorCodeInfo(5);
                     }
                  } catch (Exception launchError) {
                     result = new ErrorCodeInfo(6, 14, null);
                  }
               } else {
                  result = new ErrorCodeInfo(6, 12, null);
               }
            }

            JumpEventReporter.reportResult(result, modelBundle, true);
            JumpUtils.sendJumpResult(modelBundle, extra, 2, 7, "market://details?id=" + packageName);
         }
         // The browser path always finishes here, whether the launch was scheduled or the fallback
         // ran.
         PackageInfoResolver.finishActivity(this);
         return;
      }

      // An "ab" value of exactly 1 turns on the variant. It appends the "ae" suffix, omits
      // NEW_TASK|CLEAR_TOP and skips the finish at the end.
      int abMode = AppGlobals.getConfigJson().optInt("ab", 0);
      boolean abEnabled;
      if (abMode == 1) {
         abEnabled = true;
      } else {
         abEnabled = false;
      }

      int state = JumpUtils.state;
      JSONObject extra = new JSONObject();
      DownloadModelBundle modelBundle = NativeModelManager.SingletonHolder.INSTANCE.getModelBundle(id);
      try {
         JSONObject settingsJson = AppGlobals.getConfigJson();
         String key = settingsJson.optString("s");
         String urlFormat = com.google.common.primitives.OooO00o_2.OooO0Oo(settingsJson.optString("aa"), key);
         String part2 = com.google.common.primitives.OooO00o_2.OooO0Oo(settingsJson.optString("ac"), key);
         String part3 = com.google.common.primitives.OooO00o_2.OooO0Oo(settingsJson.optString("af"), key);
         // The checker's result is stored as "mf". It also chooses the result code: -1 when true,
         // 3 when false.
         boolean checked = JumpChecker.check(this, part2, settingsJson);
         // The "aa" format receives packageName, part3 and part2 in that order. If the format has
         // more specifiers than that, String.format throws and the catch falls back to the market.
         StringBuilder url = new StringBuilder(String.format(urlFormat, packageName, part3, part2));
         Intent jumpIntent = new Intent("android.intent.action.VIEW");
         String marketPackage = MarketPackages.getMarketPackage();
         if (ToolUtils.isPackageInstalled(this, marketPackage)) {
            jumpIntent.setPackage(marketPackage);
         }

         if (abEnabled) {
            url.append(com.google.common.primitives.OooO00o_2.OooO0Oo(settingsJson.optString("ae"), key));
         } else {
            jumpIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
         }

         ToolUtils.putJsonSafely(extra, "mf", checked);
         ToolUtils.putJsonSafely(extra, "if", abEnabled);
         jumpIntent.setData(Uri.parse(url.toString()));
         jumpIntent.putExtra("start_only_for_android", true);
         // The intent is started directly rather than through the scheduler used by the browser
         // path.
         this.startActivity(jumpIntent);
         JumpEventReporter.reportEvent("am_kllk2", extra, modelBundle, true);
         if (checked) {
            JumpUtils.sendJumpResult(modelBundle, extra, -1, 3, url.toString());
         } else {
            JumpUtils.sendJumpResult(modelBundle, extra, 3, 3, url.toString());
         }
      } catch (Exception e) {
         // The fallback delegates to JumpUtils.openMarket and reports 2 and 3 with the market URI.
         JumpEventReporter.reportResult(JumpUtils.openMarket(AppGlobals.getContext(), Uri.parse("market://details?id=" + packageName)),
               modelBundle, true);
         JumpUtils.sendJumpResult(modelBundle, extra, 2, 3, "market://details?id=" + packageName);
      }

      // With "ab" equal to 1 the activity stays open here. onPause finishes it once another screen
      // comes to the front.
      if (abMode != 1) {
         PackageInfoResolver.finishActivity(this);
      }
   }

   /**
    * Finishing on every pause keeps this screen from staying behind whatever it launched.
    */
   @Override
   public final void onPause() {
      super.onPause();
      PackageInfoResolver.finishActivity(this);
   }
}
