package download.event;

import android.content.SharedPreferences;

import com.bytedance.sdk.openadsdk.ats.qp;

import java.util.Collection;

import app.download.AppGlobals;

import nativemodel.AdModel;

import org.json.JSONObject;

/**
 * Writes each model as JSON under its id in the model prefs file, then applies all of them in one
 * batch.
 */
public final class SaveNativeModelsTask implements Runnable {
    public final Collection models;
    public final NativeModelStore store;

    public SaveNativeModelsTask(NativeModelStore nativeModelStore, Collection collection) {
        this.store = nativeModelStore;
        this.models = collection;
    }

    @Override // java.lang.Runnable
    public void run() {
        NativeModelStore nativeModelStore = this.store;
        nativeModelStore.getClass();
        SharedPreferences.Editor edit = qp.b(AppGlobals.getContext(), "sp_ad_download_event", 0).edit();
        for (AdModel adModel : (Collection<AdModel>) this.models) {
            // Models with id 0 are skipped. The loader also drops ids of 0 or below.
            if (adModel != null && adModel.id != 0) {
                String valueOf = String.valueOf(adModel.id);
                JSONObject jSONObject = new JSONObject();
                try {
                    jSONObject.put("mId", adModel.id);
                    jSONObject.put("mExtValue", adModel.extValue);
                    jSONObject.put("mLogExtra", adModel.logExtra);
                    jSONObject.put("mDownloadStatus", adModel.downloadStatus);
                    jSONObject.put("mPackageName", adModel.packageName);
                    jSONObject.put("mIsAd", adModel.isAd);
                    jSONObject.put("mTimeStamp", adModel.timeStamp);
                    jSONObject.put("mExtras", adModel.extras);
                    jSONObject.put("mVersionCode", adModel.versionCode);
                    jSONObject.put("mVersionName", adModel.versionName);
                    jSONObject.put("mDownloadId", adModel.downloadId);
                    jSONObject.put("mIsV3Event", adModel.isV3Event);
                    jSONObject.put("mScene", adModel.scene);
                    jSONObject.put("mEventTag", adModel.eventTag);
                    jSONObject.put("mEventRefer", adModel.eventRefer);
                    jSONObject.put("mDownloadUrl", adModel.downloadUrl);
                    jSONObject.put("mEnableBackDialog", adModel.enableBackDialog);
                    // The atomic flags are stored as plain booleans, as they read at the time of
                    // the save.
                    jSONObject.put("hasSendInstallFinish", adModel.hasSendInstallFinish.get());
                    jSONObject.put("hasSendDownloadFailedFinally", adModel.hasSendDownloadFailedFinally.get());
                    jSONObject.put("hasDoRebootMarketInstallFinishCheck", adModel.hasDoRebootMarketInstallFinishCheck.get());
                    jSONObject.put("mLastFailedErrCode", adModel.lastFailedErrCode);
                    jSONObject.put("mLastFailedErrMsg", adModel.lastFailedErrMsg);
                    jSONObject.put("mOpenUrl", adModel.openUrl);
                    jSONObject.put("mLinkMode", adModel.linkMode);
                    jSONObject.put("mDownloadMode", adModel.downloadMode);
                    jSONObject.put("mModelType", adModel.modelType);
                    jSONObject.put("mAppName", adModel.appName);
                    jSONObject.put("mAppIcon", adModel.appIcon);
                    jSONObject.put("mDownloadFailedTimes", adModel.downloadFailedTimes);
                    long j = adModel.recentDownloadResumeTime;
                    // An unset resume time falls back to the model timestamp. For example, 0 and
                    // 1700 store 1700.
                    if (j == 0) {
                        j = adModel.timeStamp;
                    }
                    jSONObject.put("mRecentDownloadResumeTime", j);
                    jSONObject.put("mClickPauseTimes", adModel.clickPauseTimes);
                    jSONObject.put("mJumpInstallTime", adModel.jumpInstallTime);
                    jSONObject.put("mCancelInstallTime", adModel.cancelInstallTime);
                    jSONObject.put("mLastFailedResumeCount", adModel.lastFailedResumeCount);
                    jSONObject.put("mIsUpdateDownload", adModel.isUpdateDownload);
                    jSONObject.put("mOriginMimeType", adModel.originMimeType);
                    jSONObject.put("mIsPatchApplyHandled", adModel.isPatchApplyHandled);
                    jSONObject.put("downloadFinishReason", adModel.downloadFinishReason);
                    jSONObject.put("clickDownloadTime", adModel.clickDownloadTime);
                    jSONObject.put("clickDownloadSize", adModel.clickDownloadSize);
                    jSONObject.put("installAfterCleanSpace", adModel.installAfterCleanSpace);
                    jSONObject.put("funnelType", adModel.funnelType);
                    jSONObject.put("webUrl", adModel.webUrl);
                    jSONObject.put("enableShowComplianceDialog", adModel.enableShowComplianceDialog);
                    jSONObject.put("isAutoDownloadOnCardShow", adModel.isAutoDownloadOnCardShow);
                    // These flags are stored as 1 or 0, not as JSON booleans, so readers must
                    // parse them as ints.
                    jSONObject.put("enable_new_activity", adModel.enableNewActivity ? 1 : 0);
                    jSONObject.put("enable_pause", adModel.enablePause ? 1 : 0);
                    jSONObject.put("enable_ah", adModel.enableAh ? 1 : 0);
                    jSONObject.put("enable_am", adModel.enableAm ? 1 : 0);
                    // putOpt leaves out the key when the value is null.
                    jSONObject.putOpt("intent_jump_browser_success", adModel.intentJumpBrowserSuccess);
                    jSONObject.put("task_key", adModel.taskKey);
                    jSONObject.putOpt("market_install_finish_check_start_timestamp", adModel.marketInstallFinishCheckStartTimestamp);
                    jSONObject.putOpt("download_pause_timestamp", adModel.downloadPauseTimestamp);
                    jSONObject.putOpt("download_finish_timestamp", adModel.downloadFinishTimestamp);
                } catch (Exception e) {
                    AppGlobals.getExceptionHandler().handle(e, "NativeDownloadModel toJson");
                }
                edit.putString(valueOf, jSONObject.toString());
            }
        }
        edit.apply();
    }
}
