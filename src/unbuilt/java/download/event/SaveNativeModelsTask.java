/*
 * Serializes each AdModel in a collection to a JSONObject and stores its text under the model id
 * in the 'sp_ad_download_event' entries. NativeModelStore.loadNativeModelsFromPrefs reads this
 * format back through AdModel.fromJson. All puts go into one editor and are applied once at the
 * end.
 */
package download.event;

import android.content.SharedPreferences;

import com.bytedance.sdk.openadsdk.ats.qp;

import java.util.Collection;

import app.download.AppGlobals;

import nativemodel.AdModel;

import org.json.JSONObject;

public final class SaveNativeModelsTask implements Runnable {
    public final Collection models;
    public final NativeModelStore store;

    public SaveNativeModelsTask(NativeModelStore store, Collection models) {
        this.store = store;
        this.models = models;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.store.getClass();
        // Opened once per run; every model in the collection is put into this single editor.
        SharedPreferences.Editor edit = qp.b(AppGlobals.getContext(), "sp_ad_download_event", 0).edit();
        for (AdModel adModel : (Collection<AdModel>) this.models) {
            // Null models and id 0 are skipped. Id 0 could not be loaded back anyway, since
            // loading drops ids of 0 or less.
            if (adModel != null && adModel.id != 0) {
                // The key is the decimal id, so id 42 becomes "42", which the loader parses back
                // with Long.valueOf.
                String key = String.valueOf(adModel.id);
                JSONObject json = new JSONObject();
                try {
                    json.put("mId", adModel.id);
                    json.put("mExtValue", adModel.extValue);
                    json.put("mLogExtra", adModel.logExtra);
                    json.put("mDownloadStatus", adModel.downloadStatus);
                    json.put("mPackageName", adModel.packageName);
                    json.put("mIsAd", adModel.isAd);
                    json.put("mTimeStamp", adModel.timeStamp);
                    json.put("mExtras", adModel.extras);
                    json.put("mVersionCode", adModel.versionCode);
                    json.put("mVersionName", adModel.versionName);
                    json.put("mDownloadId", adModel.downloadId);
                    json.put("mIsV3Event", adModel.isV3Event);
                    json.put("mScene", adModel.scene);
                    json.put("mEventTag", adModel.eventTag);
                    json.put("mEventRefer", adModel.eventRefer);
                    json.put("mDownloadUrl", adModel.downloadUrl);
                    json.put("mEnableBackDialog", adModel.enableBackDialog);
                    // These flags are read with get() at write time, so a later change to them
                    // needs another save to be stored.
                    json.put("hasSendInstallFinish", adModel.hasSendInstallFinish.get());
                    json.put("hasSendDownloadFailedFinally", adModel.hasSendDownloadFailedFinally.get());
                    json.put("hasDoRebootMarketInstallFinishCheck", adModel.hasDoRebootMarketInstallFinishCheck.get());
                    json.put("mLastFailedErrCode", adModel.lastFailedErrCode);
                    json.put("mLastFailedErrMsg", adModel.lastFailedErrMsg);
                    json.put("mOpenUrl", adModel.openUrl);
                    json.put("mLinkMode", adModel.linkMode);
                    json.put("mDownloadMode", adModel.downloadMode);
                    json.put("mModelType", adModel.modelType);
                    json.put("mAppName", adModel.appName);
                    json.put("mAppIcon", adModel.appIcon);
                    json.put("mDownloadFailedTimes", adModel.downloadFailedTimes);
                    // A resume time of 0 falls back to timeStamp: 0 with timeStamp 1500 stores
                    // 1500. A nonzero value is stored as it is.
                    long resumeTime = adModel.recentDownloadResumeTime;
                    if (resumeTime == 0) {
                        resumeTime = adModel.timeStamp;
                    }
                    json.put("mRecentDownloadResumeTime", resumeTime);
                    json.put("mClickPauseTimes", adModel.clickPauseTimes);
                    json.put("mJumpInstallTime", adModel.jumpInstallTime);
                    json.put("mCancelInstallTime", adModel.cancelInstallTime);
                    json.put("mLastFailedResumeCount", adModel.lastFailedResumeCount);
                    json.put("mIsUpdateDownload", adModel.isUpdateDownload);
                    json.put("mOriginMimeType", adModel.originMimeType);
                    json.put("mIsPatchApplyHandled", adModel.isPatchApplyHandled);
                    json.put("downloadFinishReason", adModel.downloadFinishReason);
                    json.put("clickDownloadTime", adModel.clickDownloadTime);
                    json.put("clickDownloadSize", adModel.clickDownloadSize);
                    json.put("installAfterCleanSpace", adModel.installAfterCleanSpace);
                    json.put("funnelType", adModel.funnelType);
                    json.put("webUrl", adModel.webUrl);
                    json.put("enableShowComplianceDialog", adModel.enableShowComplianceDialog);
                    json.put("isAutoDownloadOnCardShow", adModel.isAutoDownloadOnCardShow);
                    // These four flags are stored as int 1 or 0, unlike the boolean fields above.
                    json.put("enable_new_activity", adModel.enableNewActivity ? 1 : 0);
                    json.put("enable_pause", adModel.enablePause ? 1 : 0);
                    json.put("enable_ah", adModel.enableAh ? 1 : 0);
                    json.put("enable_am", adModel.enableAm ? 1 : 0);
                    // putOpt writes nothing when the value is null, so these keys are absent
                    // rather than null in the stored JSON.
                    json.putOpt("intent_jump_browser_success", adModel.intentJumpBrowserSuccess);
                    json.put("task_key", adModel.taskKey);
                    json.putOpt("market_install_finish_check_start_timestamp", adModel.marketInstallFinishCheckStartTimestamp);
                    json.putOpt("download_pause_timestamp", adModel.downloadPauseTimestamp);
                    json.putOpt("download_finish_timestamp", adModel.downloadFinishTimestamp);
                } catch (Exception e) {
                    AppGlobals.getExceptionHandler().onError(e, "NativeDownloadModel toJson");
                }
                edit.putString(key, json.toString());
            }
        }
        // One apply covers the whole batch. This task never removes keys; deleting entries is left
        // to RemoveEventsTask.
        edit.apply();
    }
}
