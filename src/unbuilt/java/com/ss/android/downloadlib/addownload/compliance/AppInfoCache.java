/*
 * Holds ComplianceAppInfo entries in one shared BoundedCache instance, built with 16 and 16 and
 * keyed by id.
 */
package com.ss.android.downloadlib.addownload.compliance;

import com.ss.android.socialbase.downloader.cache.BoundedCache;

import download.event.ComplianceAppInfo;

public class AppInfoCache extends BoundedCache<Long, ComplianceAppInfo> {

    private AppInfoCache() {
        super(16, 16);
    }

    public static AppInfoCache getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public ComplianceAppInfo getAppInfo(long infoId) {
        return get(infoId);
    }

    public void saveAppInfo(ComplianceAppInfo model) {
        // A null model is ignored and nothing is stored.
        if (model == null) return;
        long modelId = model.infoId;
        // Entries without a positive infoId are keyed by appId instead.
        if (modelId <= 0) modelId = model.appId;
        put(modelId, model);
    }

    /**
     * Returns the entry for infoId if one exists, otherwise whatever is stored under
     * defaultInfoId, which may be null.
     */
    public ComplianceAppInfo getAppInfoOrDefault(long infoId, long defaultInfoId) {
        return get(get(infoId) != null ? infoId : defaultInfoId);
    }

    public static final class SingletonHolder {
        public static final AppInfoCache INSTANCE = new AppInfoCache();
    }
}
