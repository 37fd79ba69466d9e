/*
 * Reports which installed app matched the download for one model, looked up by id. It acts only
 * when the model exists, ToolUtils does not find its download installed, and its hijackReported
 * flag is unset. InstallMatcher then supplies the matched app, plus an error code when it has one.
 * A match clears that package's install record and sends install_finish_hijack if a code came with
 * it, else install_finish_may_hijack.
 */
package app.download.manager;

import android.util.Pair;

import event.InstallMatcher;
import download.event.NativeModelManager;

import utils.EventJsonUtils;
import app.dispatch.ToolUtils;

import reporter.EventReporter;

import admodel.AdModel;

import logging.LogUtils;

import org.json.JSONObject;

/**
 * 安装劫持上报任务
 */
public final class InstallHijackReporter implements Runnable {
    public final long modelId;

    public InstallHijackReporter(long id) {
        this.modelId = id;
    }

    @Override
    public final void run() {
        AppInstallTracker tracker = AppInstallTracker.getInstance();
        tracker.getClass();
        try {
            NativeModelManager manager = NativeModelManager.SingletonHolder.INSTANCE;
            final AdModel model = manager.findModelById(modelId);
            if (model != null && !ToolUtils.isDownloadInstalled(model) && !model.hijackReported.get()) {
                Pair<InstallMatcher.InstalledApp, Integer> pair = InstallMatcher.getInstance().matchInstalled(model);
                int errorCode;
                InstallMatcher.InstalledApp match;
                // A pair gives both the app and a code; without one, matchInstalledApp supplies
                // only the app, and -1 marks that no code is known.
                if (pair != null) {
                    match = pair.first;
                    errorCode = pair.second;
                } else {
                    match = InstallMatcher.getInstance().matchInstalledApp(model);
                    errorCode = -1;
                }

                if (match != null) {
                    String pkgName = match.packageName;
                    InstallMatcher.getInstance().clearInstallRecord(pkgName);
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("installed_app_name", match.appName);
                    jsonObject.put("installed_pkg_name", pkgName);
                    String eventName = "install_finish_may_hijack";
                    // Example: pair (app, 3) sends install_finish_hijack with error_code 3 and the
                    // model's install extras. The fallback path sends install_finish_may_hijack
                    // with only the app name and package.
                    if (errorCode != -1) {
                        jsonObject.put("error_code", errorCode);
                        EventJsonUtils.addInstallExtras(jsonObject, model.extraInfo);
                        eventName = "install_finish_hijack";
                    }
                    EventReporter.report(null, eventName, jsonObject, model);
                }
            }
        } catch (Throwable e) {
            // Catching Throwable means a JSONException from put, or any runtime failure in the
            // lookups, is logged here instead of escaping run.
            LogUtils.logError(true, e, "trySendInstallFinishHijack");
        }
    }
}
