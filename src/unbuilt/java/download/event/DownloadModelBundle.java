/*
 * Read-only view that answers DownloadBundle queries by delegating to three parts, a DownloadInfo,
 * a TaskInfo and a DownloadState, plus a download id. Most getters forward straight to one part
 * without null checks, so a caller should see isInvalid() return false before using them.
 * getStatus is the only getter that consults two parts.
 */
package download.event;

import androidx.annotation.NonNull;

import java.util.List;

import app.download.api.DownloadInfo;
import app.download.api.DownloadState;
import app.download.api.TaskInfo;

import nativemodel.DownloadBundle;

import org.json.JSONObject;

public final class DownloadModelBundle implements DownloadBundle {
    public TaskInfo adInfo;
    public long downloadId;
    public DownloadInfo downloadInfo;
    public DownloadState settings;

    /**
     * The no-arg form leaves every part null and the id 0, so isInvalid() is true until the fields
     * are filled, as NativeModelManager.getModelBundle does.
     */
    public DownloadModelBundle() {
    }

    public DownloadModelBundle(long downloadId, @NonNull DownloadInfo downloadInfo, @NonNull TaskInfo taskInfo, @NonNull DownloadState downloadState) {
        this.downloadId = downloadId;
        this.downloadInfo = downloadInfo;
        this.adInfo = taskInfo;
        this.settings = downloadState;
    }

    /**
     * True when any part is missing or the id is 0. A negative id counts as invalid only while the
     * download is running: id -5 with isRunning() true is invalid, and with false it passes.
     */
    public boolean isInvalid() {
        return this.downloadId == 0 || this.downloadInfo == null || this.adInfo == null || this.settings == null || (this.downloadInfo.isRunning() && this.downloadId <= 0);
    }

    @Override // nativemodel.DownloadBundle
    public DownloadInfo getDownloadInfo() {
        return this.downloadInfo;
    }

    @Override // nativemodel.DownloadBundle
    public DownloadState getSettings() {
        return this.settings;
    }

    @Override // nativemodel.DownloadBundle
    public TaskInfo getAdConfig() {
        return this.adInfo;
    }

    /**
     * Uses the DownloadInfo creation time, the same value NativeModelManager.saveDownloadInfo uses
     * as its map key.
     */
    @Override // nativemodel.DownloadBundle
    public long getId() {
        return this.downloadInfo.getCreateTime();
    }

    /**
     * The title is the download URL held by DownloadInfo.
     */
    @Override // nativemodel.DownloadBundle
    public String getTitle() {
        return this.downloadInfo.getUrl();
    }

    @Override // nativemodel.DownloadBundle
    public String getSavePath() {
        return this.downloadInfo.getSavePath();
    }

    @Override // nativemodel.DownloadBundle
    public String getMimeType() {
        return this.downloadInfo.getMimeType();
    }

    /**
     * A settings status code of 2 overrides the DownloadInfo status; any other code falls through
     * to the DownloadInfo status.
     */
    @Override // nativemodel.DownloadBundle
    public int getStatus() {
        if (this.settings.getStatusCode() == 2) {
            return 2;
        }
        return this.downloadInfo.getDownloadStatus();
    }

    @Override // nativemodel.DownloadBundle
    public String getAppName() {
        return this.adInfo.getAppName();
    }

    @Override // nativemodel.DownloadBundle
    public String getPackageName() {
        return this.adInfo.getPackageName();
    }

    @Override // nativemodel.DownloadBundle
    public int getVersion() {
        return this.adInfo.getVersionCode();
    }

    @Override // nativemodel.DownloadBundle
    public Object getTag() {
        return this.adInfo.getTag();
    }

    @Override // nativemodel.DownloadBundle
    public JSONObject getEventJson() {
        return this.downloadInfo.getEventJson();
    }

    @Override // nativemodel.DownloadBundle
    public boolean isRunning() {
        return this.downloadInfo.isRunning();
    }

    @Override // nativemodel.DownloadBundle
    public JSONObject getExtraJson() {
        return this.downloadInfo.getDownloadExtraJson();
    }

    /**
     * The patched state comes from DownloadState.isValid().
     */
    @Override // nativemodel.DownloadBundle
    public boolean isPatched() {
        return this.settings.isValid();
    }

    @Override // nativemodel.DownloadBundle
    public boolean canResume() {
        return this.adInfo.canResume();
    }

    @Override // nativemodel.DownloadBundle
    public List<String> getUrlList() {
        return this.downloadInfo.getUrlList();
    }

    @Override // nativemodel.DownloadBundle
    public long getTimeStamp() {
        // The value is the DownloadInfo total byte count.
        return this.downloadInfo.getTotalBytes();
    }

    @Override // nativemodel.DownloadBundle
    public JSONObject getConfigJson() {
        return this.adInfo.getConfigJson();
    }

    @Override // nativemodel.DownloadBundle
    public JSONObject getAdExtra() {
        return this.adInfo.getAdExtra();
    }

    @Override // nativemodel.DownloadBundle
    public int getInstallMode() {
        // Fixed at 0 whatever the parts hold.
        return 0;
    }

    @Override // nativemodel.DownloadBundle
    public String getDownloadUrl() {
        // Null when DownloadInfo has no AdLogger, so callers must handle a missing URL.
        if (this.downloadInfo.getAdLogger() != null) {
            return this.downloadInfo.getAdLogger().url;
        }
        return null;
    }
}
