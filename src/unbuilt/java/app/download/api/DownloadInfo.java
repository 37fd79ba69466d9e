/*
 * Read-only description of a download request, consumed by DownloadManager.startOrResume. Its URL
 * serves as the registry key, or as the source of a resolved key. Besides the URL it exposes file
 * and directory names, byte counts, headers both as a map and as JSON, backup URLs, retry and
 * thread settings, install and notification flags, and checksum data. No setters are declared.
 */
package app.download.api;

import com.ss.android.socialbase.downloader.yo.m;

import java.util.List;
import java.util.Map;

import downloadmodel.TaskSettings;
import downloadmodel.AdLogger;

import downloadinfo.StandardDownloadInfo;

import org.json.JSONObject;

public interface DownloadInfo {
    String getKey();

    String getFileName();

    JSONObject getJsonHeaders();

    String getUrl();

    StandardDownloadInfo getSubInfo(String subKey);

    AdLogger getLogger();

    boolean isResumable();

    int getPriority();

    String getMimeType();

    TaskSettings settings();

    long getCurrentBytes();

    JSONObject getExtraParams();

    boolean isDownloaded();

    List<String> getBackupUrls();

    int getRetryTimes();

    boolean isAutoInstall();

    List<String> getFailureReasons();

    String getDirectory();

    String getExtraJson();

    String getPackageName();

    long getTotalBytes();

    boolean isPrivate();

    String getVersion();

    String getDesc();

    String getMd5();

    boolean isSilent();

    String getSignature();

    boolean isNotify();

    boolean isWifiOnly();

    String getReferer();

    String getTag();

    m getNetworkHelper();

    boolean isSaved();

    boolean isHidden();

    Map<String, String> getHeaders();

    boolean isStrictMode();

    int getStatus();

    long getCreateTime();

    int getThreadCount();
}
