/*
 * In-memory registry of download data held in four concurrent maps keyed by a long id:
 * DownloadInfo, TaskInfo, DownloadState and AdModel. Models added through addNativeModel are also
 * queued for persistence in NativeModelStore, and LoadNativeModelsTask fills nativeModelMap from
 * storage and then sets loaded. Lookups search nativeModelMap by id, package name, URL or a
 * download record. getModelBundle joins the other three maps into one DownloadModelBundle.
 */
package download.event;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bytedance.sdk.component.utils.v;
import com.ss.android.socialbase.downloader.l.qp;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

import util.JsonUtils;

import adcore.AdLogger;

import app.download.api.DefaultDownloadState;
import app.download.api.DownloadInfo;
import app.download.api.DownloadState;
import app.download.api.EmptyTaskInfo;
import app.download.api.TaskInfo;

import nativemodel.AdModel;

import logging.LogUtils;

import org.json.JSONObject;

public final class NativeModelManager {
    public final ConcurrentHashMap<Long, DownloadInfo> downloadInfoMap = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<Long, TaskInfo> adConfigMap = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<Long, DownloadState> downloadSettingsMap = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<Long, AdModel> nativeModelMap = new ConcurrentHashMap<>();
    /**
     * Volatile so that the unlocked first check in LoadNativeModelsTask sees a true value set by
     * another thread.
     */
    public volatile boolean loaded = false;

    /**
     * Lazy holder: INSTANCE is created when this nested class is first used.
     */
    public static final class SingletonHolder {
        public static final NativeModelManager INSTANCE = new NativeModelManager();
    }

    @NonNull
    public HashMap<Long, AdModel> updatePackageNameForUrl(String downloadUrl, String packageName) {
        HashMap<Long, AdModel> updatedModels = new HashMap<>();
        if (!TextUtils.isEmpty(downloadUrl) && !TextUtils.isEmpty(packageName)) {
            for (AdModel adModel : this.nativeModelMap.values()) {
                if (adModel != null && TextUtils.equals(adModel.downloadUrl, downloadUrl)) {
                    adModel.packageName = packageName;
                    updatedModels.put(Long.valueOf(adModel.id), adModel);
                }
            }
        }
        return updatedModels;
    }

    /**
     * Runs three searches in order, each over all models. First it looks for a downloadId equal to
     * l(). Next, when fm() is non-empty JSON with a nonzero 'extra' long, it looks for a model
     * with that id. Last it looks for a downloadUrl equal to vt(). A failure parsing fm() is
     * caught, and the URL search still runs. Map order is unspecified, so when several models
     * match at one step, any of them may be returned.
     */
    public AdModel findModelByDownloadInfo(qp downloadInfo) {
        if (downloadInfo == null) {
            return null;
        }
        ConcurrentHashMap<Long, AdModel> map = this.nativeModelMap;
        for (AdModel adModel : map.values()) {
            if (adModel != null && adModel.downloadId == downloadInfo.l()) {
                return adModel;
            }
        }
        if (!TextUtils.isEmpty(downloadInfo.fm())) {
            try {
                long extraId = JsonUtils.getLong("extra", new JSONObject(downloadInfo.fm()));
                if (extraId != 0) {
                    for (AdModel adModel : map.values()) {
                        if (adModel != null && adModel.id == extraId) {
                            return adModel;
                        }
                    }
                    // Reached when 'extra' named an id that no model has; the search continues
                    // with the URL.
                    LogUtils.log(true, "getNativeModelByInfo");
                }
            } catch (Exception e) {
                v.b(e);
            }
        }
        for (AdModel adModel : map.values()) {
            if (adModel != null && TextUtils.equals(adModel.downloadUrl, downloadInfo.vt())) {
                return adModel;
            }
        }
        return null;
    }

    public AdModel findModelByPackageName(String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return null;
        }
        for (AdModel adModel : this.nativeModelMap.values()) {
            if (adModel != null && packageName.equals(adModel.packageName)) {
                return adModel;
            }
        }
        return null;
    }

    /**
     * Replaces any model with the same id, then hands it to the store. It is synchronized on this
     * manager, which is a different lock from the class lock LoadNativeModelsTask uses.
     */
    public synchronized void addNativeModel(AdModel adModel) {
        if (adModel == null) {
            return;
        }
        this.nativeModelMap.put(Long.valueOf(adModel.id), adModel);
        NativeModelStore.SingletonHolder.INSTANCE.saveNativeModel(adModel);
    }

    @NonNull
    public DownloadModelBundle getModelBundle(long id) {
        DownloadModelBundle downloadModelBundle = new DownloadModelBundle();
        downloadModelBundle.downloadId = id;
        downloadModelBundle.downloadInfo = getDownloadInfo(id);
        TaskInfo taskInfo = this.adConfigMap.get(Long.valueOf(id));
        downloadModelBundle.adInfo = taskInfo;
        if (taskInfo == null) {
            downloadModelBundle.adInfo = new EmptyTaskInfo();
        }
        DownloadState downloadState = this.downloadSettingsMap.get(Long.valueOf(id));
        downloadModelBundle.settings = downloadState;
        if (downloadState == null) {
            downloadModelBundle.settings = new DefaultDownloadState();
        }
        return downloadModelBundle;
    }

    public AdModel findModelById(long id) {
        return this.nativeModelMap.get(Long.valueOf(id));
    }

    public DownloadInfo getDownloadInfo(long id) {
        return this.downloadInfoMap.get(Long.valueOf(id));
    }

    /**
     * Keys by getCreateTime(), the value DownloadModelBundle.getId() returns, so
     * getDownloadInfo(bundle.getId()) finds this entry.
     */
    public void saveDownloadInfo(DownloadInfo downloadInfo) {
        if (downloadInfo == null) {
            return;
        }
        this.downloadInfoMap.put(Long.valueOf(downloadInfo.getCreateTime()), downloadInfo);
        if (downloadInfo.getAdLogger() != null) {
            AdLogger adLogger = downloadInfo.getAdLogger();
            downloadInfo.getCreateTime();
            adLogger.getClass();
            AdLogger adLogger2 = downloadInfo.getAdLogger();
            downloadInfo.getSavePath();
            adLogger2.getClass();
        }
    }
}
