/*
 * Acts as a process-wide static registry for the download module, holding shared services, the
 * application context and config in public static fields that any code may read or replace. The
 * exception handler, logger and reporter getters fill their field with a default on first call and
 * return that same object afterwards. The ensure methods only create an instance when one is
 * missing. setContext must run before getContext or getDefaultDownloadDir can succeed.
 */
package app.download;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import androidx.annotation.NonNull;

import com.welsalia.common.util.NetworkUtil;

import config.DialogFactory;
import config.DownloadCallback;
import config.DownloadConfig;
import config.DownloadNotifier;
import config.EventListener;
import config.Logger;
import config.Reporter;
import config.SettingsProvider;

import impl.DefaultLogger;
import impl.DefaultReporter;

import java.io.File;

import app.download.error.ErrorCallback;

import org.json.JSONObject;

import storage.FileSystem;

import store.SettingsStore;

import task.TaskManager;

public final class AppGlobals {
    public static SettingsStore settings;
    public static Context context;
    public static DownloadConfig downloadConfig;
    public static AppSettings appSettings;
    public static DownloadNotifier notifier;
    public static Reporter reporter;
    public static Logger logger;
    public static SettingsProvider settingsProvider;
    public static EventListener eventListener;
    public static NetworkUtil networkUtil;
    public static FileSystem fileSystem;
    public static DownloadCallback downloadCallback;
    public static ErrorCallback exceptionHandler;
    public static TaskManager taskManager;
    public static DialogFactory dialogFactory;
    /**
     * This one instance is returned by every getConfigJson call that finds no provider JSON, so
     * anything put into it is seen by all later callers.
     */
    public static final JSONObject emptyJson = new JSONObject();

    @NonNull
    public static ErrorCallback getExceptionHandler() {
        // A no-op handler is created on first use so callers never get null; errors passed to it
        // are dropped.
        if (exceptionHandler == null) {
            exceptionHandler = new ErrorCallback() {
                @Override
                public final void onError(Throwable e, String message) {}
            };
        }
        return exceptionHandler;
    }

    @NonNull
    public static void ensureAppSettings() {
        if (appSettings == null) {
            appSettings = new AppSettings();
        }
    }

    public static void setContext(Context newContext) {
        // Only the first usable context is kept, stored as its application context. Later calls
        // are ignored, and a context whose getApplicationContext returns null is rejected.
        if (context == null && newContext != null && newContext.getApplicationContext() != null) {
            context = newContext.getApplicationContext();
        }
    }

    @NonNull
    public static JSONObject getConfigJson() {
        SettingsProvider provider = settingsProvider;
        if (provider == null || provider.getJson() == null) {
            return emptyJson;
        }
        return settingsProvider.getJson();
    }

    public static String getDefaultDownloadDir() {
        try {
            int targetSdkVersion = getContext().getApplicationInfo().targetSdkVersion;
            // Without legacy external storage access, fall back to the app-specific downloads directory
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || ((targetSdkVersion != Build.VERSION_CODES.Q || Environment.isExternalStorageLegacy()) && targetSdkVersion <= Build.VERSION_CODES.Q)) {
                // The folder name comes from the config key default_save_dir_name and falls back
                // to ByteDownload.
                return Environment.getExternalStorageDirectory().getPath() + File.separator + getConfigJson().optString("default_save_dir_name", "ByteDownload");
            }
            return getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
        } catch (Throwable e) {
            return null;
        }
    }

    @NonNull
    public static void ensureTaskManager() {
        if (taskManager == null) {
            taskManager = new TaskManager();
        }
    }

    @NonNull
    public static Logger getLogger() {
        if (logger == null) {
            logger = new DefaultLogger();
        }
        return logger;
    }

    @NonNull
    public static Reporter getReporter() {
        if (reporter == null) {
            reporter = new DefaultReporter();
        }
        return reporter;
    }

    public static Context getContext() {
        Context appContext = context;
        if (appContext != null) {
            return appContext;
        }
        throw new IllegalArgumentException("Context is null");
    }
}
