/*
 * Builds the process-wide download entry point and routes start requests to DownloadTaskRegistry.
 * The constructor stores the application context in AppGlobals and schedules native model loading.
 * It also wires dialog, progress and callback handlers into the DownloadSettings singleton, runs
 * one-time downloader setup and attaches the install handler chain. startOrResume and enqueueTask
 * post their work to TaskExecutor, so they return before anything runs. The posted work looks up
 * tasksByUrl under either the raw URL or a resolved key, depending on the filter_download_url_key
 * config flag.
 */
package app.download.manager;

import common.AdContainer;
import common.TaskExecutor;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.MainThread;

import com.ss.android.socialbase.downloader.downloader.l;
import com.ss.android.socialbase.downloader.downloader.qp;
import com.ss.android.socialbase.downloader.impls.au;
import com.ss.android.socialbase.downloader.iz.nr;

import java.util.concurrent.ConcurrentHashMap;

import progress.ProgressListener;

import app.download.api.DownloadInfo;
import app.download.api.DownloadStatusListener;
import app.download.api.DownloadState;
import app.download.api.TaskInfo;

import ui.dialog.DialogBuilderFactory;
import dialog.DialogDownloadListener;

import download.event.LoadNativeModelsTask;
import download.event.NativeModelManager;

import downloadcore.DownloadController;
import app.download.DownloadTaskApi;
import app.download.AppGlobals;
import downloadcore.UrlKeyHelper;

import app.download.install.DownloadSettings;
import config.DownloadEventListener;

import app.install.optimise.InstallHandlerChain;

import listener.InstallStateListener;

import app.download.manager.TaskScheduler;

import service.DownloadService;

import downloadinfo.StandardDownloadInfo;

import org.json.JSONObject;

/**
 * 下载管理器 负责应用下载任务调度，支持单例模式
 */
public final class DownloadManager {

    /**
     * Volatile, so a thread that sees a non-null value in the unlocked check of getInstance also
     * sees every write the constructor made.
     */
    public static volatile DownloadManager instance;
    /**
     * Null until getDownloadService first fills it with the shared LandingHost.
     */
    public LandingHost downloadService;
    /**
     * Shared registry singleton; every start and enqueue request below is delegated to it.
     */
    public final DownloadTaskRegistry taskRegistry;
    public final SessionCache sessionCache;
    /**
     * Wall-clock milliseconds taken when this manager was built.
     */
    public long startTime;
    /**
     * Shared AppInstallTracker singleton, fetched as the constructor's last step.
     */
    public final AppInstallTracker hijackMonitor;

    /**
     * The context is read only by the call that builds the instance; later calls ignore their
     * argument, even a null one. If construction throws, instance stays null and the next call
     * tries again.
     */
    public static DownloadManager getInstance(Context context) {
        // Double-checked lock: the constructor runs inside the lock, so only one instance is built
        // and no caller gets null.
        if (instance == null) {
            synchronized (DownloadManager.class) {
                if (instance == null) {
                    instance = new DownloadManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * Throws IllegalArgumentException when context or its application context is null, after the
     * registry and session cache have been obtained.
     */
    public DownloadManager(Context context) {
        this.taskRegistry = DownloadTaskRegistry.getInstance();
        this.sessionCache = new SessionCache();
        this.startTime = System.currentTimeMillis();
        JSONObject defaultConfig = AppGlobals.defaultConfig;
        if (context == null || context.getApplicationContext() == null) {
            throw new IllegalArgumentException("Context is null");
        }
        // Stored globally so that the static helpers and later init steps reading
        // AppGlobals.getContext() use the application context rather than the caller's context.
        AppGlobals.context = context.getApplicationContext();
        l.iz(AppGlobals.getContext());
        NativeModelManager manager = NativeModelManager.SingletonHolder.INSTANCE;
        manager.getClass();
        LoadNativeModelsTask task = new LoadNativeModelsTask(manager);
        // The native model load is handed to the shared TaskScheduler instead of running inside
        // the constructor.
        TaskScheduler.instance.schedule(task, true);
        DownloadSettings downloadSettings = DownloadSettings.getInstance();
        Context appContext = AppGlobals.getContext();
        DialogBuilderFactory dialogFactory = new DialogBuilderFactory();
        ProgressListener progressListener = new ProgressListener(context);
        DownloadCallbackHandler callbackHandler = new DownloadCallbackHandler();
        // These assignments are unconditional, so they replace any handlers set by an earlier
        // manager.
        downloadSettings.dialogFactory = dialogFactory;
        downloadSettings.progressListener = progressListener;
        downloadSettings.callbackHandler = callbackHandler;
        // Guarded by the static DownloadSettings.initialized flag, so this setup completes at most
        // once per process. The flag is set only after every step succeeds, so an exception part
        // way leaves it false and the next constructor repeats the whole block.
        if (appContext != null && !DownloadSettings.initialized) {
            // Passes the standard Android package archive MIME type, the type of APK files.
            nr.b("application/vnd.android.package-archive");
            qp.b(appContext);
            qp.b(new InstallStateListener());
            downloadSettings.initDefaults();
            au.b(new DownloadEventListener());
            DownloadSettings.initialized = true;
        }
        // Unlike the guarded block above, the listener and container steps run on every
        // construction. The same listener object is both kept in DownloadSettings and passed on
        // below.
        DialogDownloadListener listener = new DialogDownloadListener();
        DownloadSettings.getInstance().listener = listener;
        l.iz(context).b(listener);
        // Two separate AdContainer objects are made: this one goes to the first registration, and
        // a second, cast one goes to the call after it.
        AdContainer container = new AdContainer();
        l.iz(qp.nt()).b(container);
        qp.b((com.ss.android.socialbase.downloader.am.qp) new AdContainer());
        DownloadSettings chainSettings = DownloadSettings.getInstance();
        InstallHandlerChain chain;
        // Same double-checked creation as getInstance, here for the shared install handler chain,
        // which is then stored in settings.
        if (InstallHandlerChain.instance == null) {
            synchronized (InstallHandlerChain.class) {
                if (InstallHandlerChain.instance == null) {
                    InstallHandlerChain.instance = new InstallHandlerChain();
                }
            }
        }
        chain = InstallHandlerChain.instance;
        chainSettings.handlerChain = chain;
        hijackMonitor = AppInstallTracker.getInstance();
    }

    /**
     * Caches the shared LandingHost in the field on first use and returns it typed as
     * DownloadService. The field check takes no lock, but racing callers all assign the same
     * singleton.
     */
    public final DownloadService getDownloadService() {
        if (downloadService == null) {
            if (LandingHost.instance == null) {
                synchronized (LandingHost.class) {
                    if (LandingHost.instance == null) {
                        LandingHost.instance = new LandingHost();
                    }
                }
            }
            downloadService = LandingHost.instance;
        }
        return downloadService;
    }

    /**
     * Because TextUtils.isEmpty(null) is true, the lookup goes through findTask(url).
     */
    public static com.ss.android.socialbase.downloader.l.qp getDownloadTask(String url) {
        return TextUtils.isEmpty(null)
                ? findTask(url)
                : l.iz(AppGlobals.getContext()).iz(url, null);
    }

    /**
     * Returns null for a null or empty URL. Otherwise it asks DownloadSettings.findDownloadInfo,
     * using the application context held in AppGlobals.
     */
    public static com.ss.android.socialbase.downloader.l.qp findTask(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        DownloadSettings downloadSettings = DownloadSettings.getInstance();
        Context context = AppGlobals.getContext();
        return DownloadSettings.findDownloadInfo(context, url);
    }

    /**
     * The lookup and start happen later, inside the posted Runnable. A null info or an empty URL
     * makes that Runnable do nothing.
     */
    @MainThread
    public final void startOrResume(final Context context, final int flags, final DownloadStatusListener listener, final DownloadInfo downloadInfo) {
        TaskExecutor.post(new Runnable() {
            @Override
            public void run() {
                DownloadTaskRegistry registry = taskRegistry;
                if (downloadInfo != null && !TextUtils.isEmpty(downloadInfo.getUrl())) {
                    // 开启后以解析出的URL key作为任务映射的键
                    boolean filterUrlKey = AppGlobals.getConfigJson().optInt("filter_download_url_key", 0) == 1;
                    UrlKeyHelper helper = UrlKeyHelper.Holder.INSTANCE;
                    String urlKey = helper.resolve(downloadInfo.getUrl());
                    ConcurrentHashMap map = registry.tasksByUrl;
                    DownloadTaskApi downloadTask;
                    // The resolved key is used only when the flag is on and the key is non-empty.
                    // Otherwise the raw URL is the map key, just as when the flag is off.
                    if (filterUrlKey && !TextUtils.isEmpty(urlKey)) {
                        downloadTask = (DownloadTaskApi) map.get(urlKey);
                        // Only a StandardDownloadInfo can carry the key, and an existing urlKey is
                        // never overwritten.
                        if (downloadInfo instanceof StandardDownloadInfo) {
                            StandardDownloadInfo info = (StandardDownloadInfo) downloadInfo;
                            if (TextUtils.isEmpty(info.urlKey)) {
                                info.urlKey = urlKey;
                            }
                        }
                    } else {
                        downloadTask = (DownloadTaskApi) map.get(downloadInfo.getUrl());
                    }

                    // 如果存在任务，则启动该任务
                    if (downloadTask != null) {
                        // An existing task is reused: its controller gets the new flags, listener
                        // and info and is started again. Nothing new is added to the registry.
                        DownloadController downloadController = downloadTask.getTaskWithContext(context);
                        downloadController.bind(flags, listener);
                        downloadController.setInfo(downloadInfo);
                        downloadController.start();
                        return;
                    }

                    String key;
                    // This emptiness check takes no lock. startPending and startWithKey recheck
                    // the count under their lock and fall back to a fresh controller if the list
                    // has emptied meanwhile.
                    if (!registry.pendingTasks.isEmpty()) {
                        // Flag off: the task is registered under the raw URL.
                        if (!filterUrlKey) {
                            registry.startPending(context, flags, listener, downloadInfo);
                            return;
                        }
                        // Flag on: the URL-resolved key is preferred, then a key resolved from the
                        // whole info. Only when both are empty does it fall back to the raw URL.
                        if (!TextUtils.isEmpty(urlKey)) {
                            registry.startWithKey(context, flags, listener, downloadInfo, urlKey);
                            return;
                        }
                        key = helper.resolveFromInfo(downloadInfo);
                        if (TextUtils.isEmpty(key)) {
                            registry.startPending(context, flags, listener, downloadInfo);
                            return;
                        }
                        // This call and its twin below have no return after them, so only the
                        // resolveFromInfo path reaches the urlKey backfill at the end.
                        registry.startWithKey(context, flags, listener, downloadInfo, key);
                    } else {
                        // No pending tasks: the same key choice applies, but every branch creates
                        // a new controller.
                        if (!filterUrlKey) {
                            registry.startNew(context, flags, listener, downloadInfo);
                            return;
                        }
                        if (!TextUtils.isEmpty(urlKey)) {
                            registry.startNewWithKey(context, flags, listener, downloadInfo, urlKey);
                            return;
                        }
                        key = helper.resolveFromInfo(downloadInfo);
                        if (TextUtils.isEmpty(key)) {
                            registry.startNew(context, flags, listener, downloadInfo);
                            return;
                        }
                        registry.startNewWithKey(context, flags, listener, downloadInfo, key);
                    }
                    // Example: with the flag at 1, suppose getUrl resolves to an empty key and
                    // resolveFromInfo gives "k1". The task is registered under "k1", and a
                    // StandardDownloadInfo with no urlKey receives "k1".
                    if (downloadInfo instanceof StandardDownloadInfo) {
                        StandardDownloadInfo standardInfo = (StandardDownloadInfo) downloadInfo;
                        if (TextUtils.isEmpty(standardInfo.urlKey)) {
                            standardInfo.urlKey = key;
                        }
                    }
                }
            }
        });
    }


    /**
     * Posts the update to TaskExecutor. The registry ignores an empty URL and does nothing when no
     * task is registered under the chosen key.
     */
    @MainThread
    public final void enqueueTask(final String url, final long id, final int flags, final TaskInfo info, final DownloadState state) {
        TaskExecutor.post(new Runnable() {
            @Override
            public void run() {
                // This entry point always passes null for loader and starter, and they reach the
                // controller's setters as null.
                taskRegistry.enqueue(url, id, flags, info, state, null, null);
            }
        });
    }
}
