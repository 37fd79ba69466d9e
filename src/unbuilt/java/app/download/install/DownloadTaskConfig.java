/*
 * Holds the settings for one download task as public mutable fields that callers set after
 * construction; only the application context, url and initialized flag are fixed by the
 * constructor. No field is checked here, so the defaults below stay in effect unless a caller
 * overwrites them. These defaults include the APK MIME type, five threads, buffer size 150,
 * duplicate checking and auto start.
 */
package app.download.install;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.ss.android.socialbase.downloader.iz.l;
import com.ss.android.socialbase.downloader.l.nr;
import com.ss.android.socialbase.downloader.yo.e;
import com.ss.android.socialbase.downloader.yo.kc;
import com.ss.android.socialbase.downloader.yo.m;
import com.ss.android.socialbase.downloader.yo.u;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 下载任务配置
 */
public final class DownloadTaskConfig {

    public final Context appContext;
    public final String url;
    public final boolean initialized;

    public Context getContext() { return appContext; }
    /**
     * Always returns null, so this config never supplies an Activity.
     */
    public Activity getActivity() { return null; }

    public boolean allowBackground;
    public boolean silent;
    public e notifyConfig;
    public String extraInfo;
    public boolean checkDuplicate = true;
    public boolean autoStart = true;
    public l enqueueMode = l.ENQUEUE_NONE;
    public boolean resumable;
    public int timeoutSeconds;
    public kc callbackFactory;

    public String saveDir;
    public String cacheDir;
    public boolean forceRedownload;

    public String title;
    public String description;
    public List<String> fallbackUrls;
    public String userAgent;
    public String referer;
    public boolean allowMobileNetwork;
    public JSONObject extraJson;

    public boolean enabled = true;
    /**
     * Raw list guarded by its own monitor in addListener; other code reading or changing it
     * alongside that method has to synchronize on the same list.
     */
    public final ArrayList listeners = new ArrayList();
    public boolean supportBreakpoint = true;
    public boolean paused = false;
    public boolean cancelled = false;
    public String mimeType = "application/vnd.android.package-archive";
    public int threadCount = 5;
    public String cookie;
    public boolean showNotification;
    public boolean autoInstall;
    public boolean wifiOnly;
    public int maxRetries;
    public int bufferSize = 150;
    public List<nr> segments;
    public long totalBytes;
    public int chunkCount;
    public int priority;
    public String fileExtension;
    public boolean verifyMd5;
    public boolean autoResume;
    public String md5;
    public m interceptor;


    public DownloadTaskConfig(@NonNull Context context, @NonNull String url) {
        initialized = true;
        // Only the application context is kept, so a config built from an Activity does not hold
        // on to that Activity.
        this.appContext = context.getApplicationContext();
        this.url = url;
    }

    public final void addListener(u listener) {
        synchronized (this.listeners) {
            // Null listeners and ones already present by equals are skipped, so adding the same
            // listener twice leaves one entry.
            if (listener != null && !this.listeners.contains(listener)) {
                this.listeners.add(listener);
            }
        }
    }

}
