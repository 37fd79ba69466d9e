/*
 * Wraps one ad's parameters behind AdParams and AdHandler by routing each call to one of three
 * sources. The first is a ValueSetAdapter built from an ad type and a PluginValueSet (delegate).
 * The second is a fresh AdParamsImpl holding values set through this wrapper (fallback). The third
 * is an AdDataSource attached later through setAdData. Getters return "", 0, false, -1 or null
 * when their source is absent, and setters routed to a missing source do nothing, so a wrapper
 * from the no-argument constructor answers those calls with defaults. updateValueSet swaps the
 * delegate while keeping the ad type, and getPriorityLevel combines adData with the delegate.
 */
package com.bytedance.msdk.api.wrapper;

import android.util.SparseArray;

import androidx.core.graphics.OooO0O0_2;

import com.bykv.vk.openvk.api.proto.PluginValueSet;
import com.bytedance.msdk.core.data.AdDataSource;
import com.bytedance.sdk.openadsdk.mediation.bridge.model.MediationInfo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import common.SparseArrayFactory;

import org.json.JSONObject;

public class AdInfoWrapper implements AdParams, AdHandler {
    /**
     * Holds the values written through this wrapper's setters; it is created in initDelegates and
     * stays null only for the no-argument constructor or a null copy source.
     */
    private AdParams fallback;
    /**
     * Source for most read-only ad fields; updateValueSet replaces it, and it is null when the
     * wrapper is built without arguments.
     */
    private AdHandler delegate;
    /**
     * Null until setAdData is called; the getters reading it return defaults while it is null, and
     * the copy constructor does not carry it over.
     */
    private AdDataSource adData;
    /**
     * Only stored and returned here; shouldUseShareCache does not read it.
     */
    private boolean shareCache;

    /**
     * Copies the ad type and options from another wrapper, and passes its fallback to
     * initDelegates. adData and shareCache are not copied, and a null argument leaves every source
     * null, as with the no-argument constructor.
     */
    public AdInfoWrapper(AdInfoWrapper adInfoWrapper) {
        if (adInfoWrapper != null) {
            initDelegates(adInfoWrapper.getAdType(), OooO0O0_2.OooO0OO(adInfoWrapper.getOptions()), adInfoWrapper.getFallbackDelegate());
        }
    }

    public AdInfoWrapper() {
    }

    public AdInfoWrapper(int adType, PluginValueSet valueSet) {
        initDelegates(adType, valueSet, null);
    }

    /**
     * The fallback always starts empty, and only getCategory is read from fallbackDelegate, stored
     * through setLoadType. For example, a source category of 2 makes getLoadType() return 2 here,
     * while the category itself is not copied.
     */
    private void initDelegates(int adType, PluginValueSet valueSet, AdParams fallbackDelegate) {
        delegate = new ValueSetAdapter(adType, valueSet);
        fallback = new AdParamsImpl();
        if (fallbackDelegate != null) {
            fallback.setLoadType(fallbackDelegate.getCategory());
        }
    }

    @Override
    public void setTitle(String title) {
        if (fallback != null) fallback.setTitle(title);
    }

    @Override
    public void setExtra(JSONObject extra) {
        if (fallback != null) fallback.setExtra(extra);
    }

    @Override
    public boolean isValid() {
        return delegate != null && delegate.isValid();
    }

    @Override
    public void setBackupId(String backupId) {
        if (delegate != null) delegate.setBackupId(backupId);
    }

    @Override
    public boolean isLoading() {
        if (delegate != null) delegate.isLoading();
        return false;
    }

    @Override
    public boolean isReady() {
        return delegate != null && delegate.isReady();
    }

    @Override
    public boolean isPreloaded() {
        return delegate != null && delegate.isPreloaded();
    }

    @Override
    public boolean isEnabled() {
        return delegate != null && delegate.isEnabled();
    }

    @Override
    public boolean isExpired() {
        if (delegate != null) delegate.isExpired();
        return false;
    }

    @Override
    public String getCodeId() {
        return delegate != null ? delegate.getCodeId() : "";
    }

    @Override
    public int getChannel() {
        return delegate != null ? delegate.getChannel() : 0;
    }

    @Override
    public int getPlatform() {
        return delegate != null ? delegate.getPlatform() : 0;
    }

    @Override
    public int getWidth() {
        return delegate != null ? delegate.getWidth() : 0;
    }

    @Override
    public float getRatio() {
        return delegate != null ? delegate.getRatio() : 0;
    }

    @Override
    public float getScore() {
        return delegate != null ? delegate.getScore() : 0.0f;
    }

    public String getAdUnitId() {
        return adData != null ? adData.getAdUnitId() : "";
    }

    @Override
    public String getRequestId() {
        return delegate != null ? delegate.getRequestId() : "";
    }

    public AdParams getFallbackDelegate() {
        return fallback;
    }

    @Override
    public String getName() {
        return fallback != null ? fallback.getName() : "";
    }

    public String getSlotKey() {
        return adData != null ? adData.getSlotKey() : "";
    }


    @Override
    public String getSessionId() {
        return delegate != null ? delegate.getSessionId() : "";
    }

    public int getStatusCode() {
        return adData != null ? adData.getStatusCode() : 0;
    }

    @Override
    public String getMessage() {
        // Unlike the other string getters, this returns null rather than "" when there is no
        // delegate.
        return delegate != null ? delegate.getMessage() : null;
    }

    @Override
    public boolean isInteractive() {
        return delegate != null && delegate.isInteractive();
    }

    @Override
    public boolean isClosed() {
        return delegate != null && delegate.isClosed();
    }

    @Override
    public int getAdStatus() {
        // -1 marks a missing delegate, unlike the 0 default of the other int getters.
        return delegate != null ? delegate.getAdStatus() : -1;
    }

    public long getTimestamp() {
        return adData != null ? adData.getTimestamp() : 0;
    }

    public String getPackageName() {
        return adData != null ? adData.getPackageName() : "";
    }


    @Override
    public int getPriorityLevel() {
        // Only ad types 5 and 9 carry a level; it is capped at 3.
        if (5 == getAdType() || 9 == getAdType()) {
            // adData takes precedence; the delegate is asked only when adData is missing or
            // reports 0.
            int level = adData != null ? adData.getPriorityLevel() : 0;
            if (level == 0 && delegate != null) {
                level = delegate.getPriorityLevel();
            }
            // Any non-positive level becomes 1. For example, an adData level of 0 and a delegate
            // level of 7 give min(3, 7) = 3, and a delegate level of -2 gives 1.
            return level > 0 ? Math.min(3, level) : 1;
        }
        return 1;
    }

    @Override
    public int getHeight() {
        return fallback != null ? fallback.getHeight() : 0;
    }

    @Override
    public int getDuration() {
        return fallback != null ? fallback.getDuration() : 0;
    }

    @Override
    public int getSortOrder() {
        return delegate != null ? delegate.getSortOrder() : 0;
    }

    @Override
    public String getAdSource() {
        return fallback != null ? fallback.getAdSource() : "";
    }

    public double getPrice() {
        return adData != null ? adData.getPrice() : 0;
    }

    public int getCacheSize() {
        return adData != null ? adData.getCacheSize() : 0;
    }

    @Override
    public int getRewardAmount() {
        return fallback != null ? fallback.getRewardAmount() : 0;
    }

    @Override
    public int getAdType() {
        return delegate != null ? delegate.getAdType() : 0;
    }

    public String getDescription() {
        return adData != null ? adData.getDescription() : "";
    }

    @Override
    public String getMediaUrl() {
        return delegate != null ? delegate.getMediaUrl() : "";
    }

    @Override
    public MediationInfo getMediationInfo() {
        return delegate != null ? delegate.getMediationInfo() : null;
    }

    @Override
    public String getImageUrl() {
        return delegate != null ? delegate.getImageUrl() : "";
    }

    @Override
    public String getLandingUrl() {
        return delegate != null ? delegate.getLandingUrl() : "";
    }

    @Override
    public int getClickCount() {
        return fallback != null ? fallback.getClickCount() : 0;
    }

    @Override
    public int getCategory() {
        return fallback != null ? fallback.getCategory() : 0;
    }

    @Override
    public String getVersion() {
        return fallback != null ? fallback.getVersion() : null;
    }

    @Override
    public JSONObject getExtraJson() {
        return fallback != null ? fallback.getExtraJson() : null;
    }

    @Override
    public Map<String, Object> getExtraMap() {
        // Without a delegate a new empty map is returned on each call, so entries put into it are
        // not kept.
        return delegate != null ? delegate.getExtraMap() : new ConcurrentHashMap<>();
    }

    public int getBidCount() {
        return adData != null ? adData.getBidCount() : 0;
    }

    @Override
    public boolean isSuccess() {
        return fallback != null && fallback.isSuccess();
    }

    @Override
    public void setLimit(int limit) {
        if (fallback != null) fallback.setLimit(limit);
    }

    @Override
    public void setRewardName(String rewardName) {
        if (fallback != null) fallback.setRewardName(rewardName);
    }

    @Override
    public void setRewardAmount(int rewardAmount) {
        if (fallback != null) fallback.setRewardAmount(rewardAmount);
    }

    @Override
    public void setEcpm(int ecpm) {
        if (fallback != null) fallback.setEcpm(ecpm);
    }

    public void setAdData(AdDataSource adDataSource) {
        adData = adDataSource;
    }

    public AdDataSource getAdData() {
        return adData;
    }

    @Override
    public void setClickCount(int clickCount) {
        if (fallback != null) fallback.setClickCount(clickCount);
    }

    @Override
    public void setCategory(int category) {
        if (delegate != null) delegate.setCategory(category);
    }

    public void setShareCache(boolean shareCache) {
        this.shareCache = shareCache;
    }

    public boolean getShareCache() {
        return shareCache;
    }

    /**
     * Decided from the delegate's extra map and the ad type alone, not from the shareCache flag.
     */
    public boolean shouldUseShareCache() {
        int type = getAdType();
        Map<String, Object> extraMap = getExtraMap();
        if (extraMap == null) return false;
        Object value = extraMap.get("use_share_cache");
        // True only when "use_share_cache" maps to Boolean true and the type is 1, 5, 7 or 10; the
        // string "true", or type 9, yields false.
        return value instanceof Boolean &&
                (type == 1 || type == 5 || type == 10 || type == 7) &&
                (Boolean) value;
    }

    @Override
    public void setDuration(int duration) {
        // Written to the fallback, which getDuration reads, as with the other set/get pairs.
        if (fallback != null) fallback.setDuration(duration);
    }

    @Override
    public void setSignature(String signature) {
        if (fallback != null) fallback.setSignature(signature);
    }

    @Override
    public void setErrorCode(int code) {
        if (fallback != null) fallback.setErrorCode(code);
    }

    @Override
    public void setLoadType(int loadType) {
        if (fallback != null) fallback.setLoadType(loadType);
    }

    @Override
    public void setLevel(int level) {
        if (fallback != null) fallback.setLevel(level);
    }

    @Override
    public int getLimit() {
        return fallback != null ? fallback.getLimit() : 0;
    }

    @Override
    public int getLoadType() {
        return fallback != null ? fallback.getLoadType() : 0;
    }

    /**
     * Rebuilds the delegate from the new value set with the current ad type. With no delegate or a
     * null valueSet nothing changes, so a wrapper built without arguments cannot be filled in this
     * way.
     */
    public void updateValueSet(PluginValueSet valueSet) {
        if (delegate != null && valueSet != null) {
            delegate = new ValueSetAdapter(getAdType(), valueSet);
        }
    }

    @Override
    public SparseArray<Object> getOptions() {
        // Falls back to an array from SparseArrayFactory rather than returning null.
        return delegate != null ? delegate.getOptions() : SparseArrayFactory.INSTANCE.sparseArray();
    }
}
