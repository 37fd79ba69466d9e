package com.ss.android.downloadlib.addownload.compliance;

import com.ss.android.socialbase.downloader.cache.BoundedCache;

import download.event.DownloadEventSnapshot;

/**
 * Bounded cache of app info snapshots keyed by id, shared process-wide.
 */
public class AppInfoCache extends BoundedCache<Long, DownloadEventSnapshot> {

    private AppInfoCache() {
        super(16, 16);
    }

    public static AppInfoCache getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public DownloadEventSnapshot getAppInfo(long infoId) {
        return get(infoId);
    }

    public void saveAppInfo(DownloadEventSnapshot model) {
        if (model == null) return;
        long modelId = model.downloadId;
        // Entries without a positive downloadId are keyed by extValue instead.
        if (modelId <= 0) modelId = model.extValue;
        put(modelId, model);
    }

    /**
     * Returns the entry for infoId if present, otherwise the entry for defaultInfoId, which may
     * also be null.
     */
    public DownloadEventSnapshot getAppInfoOrDefault(long infoId, long defaultInfoId) {
        return get(get(infoId) != null ? infoId : defaultInfoId);
    }

    public static final class SingletonHolder {
        public static final AppInfoCache INSTANCE = new AppInfoCache();
    }
}
