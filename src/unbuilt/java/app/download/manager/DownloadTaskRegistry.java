/*
 * Keeps the process-wide map from download key to task and a queue of pending tasks, and starts
 * downloads for DownloadManager. A key is the raw URL, or a UrlKeyHelper-resolved key when
 * filter_download_url_key is 1. The pending variants take the oldest queued task and reuse its
 * controller, while the New variants build a fresh DownloadController. Either way the started
 * object is put in tasksByUrl, where later start, enqueue and getController calls find it. The
 * keyed variants also record the first URL-to-key mapping in UrlKeyHelper.
 */
package app.download.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import adloader.AdLoader;
import adloader.AdLoaderStarter;

import app.download.api.DownloadStatusListener;
import app.download.api.DownloadState;
import app.download.api.TaskInfo;
import app.download.api.DownloadInfo;

import downloadcore.DownloadController;
import app.download.DownloadTaskApi;
import app.download.AppGlobals;
import downloadcore.UrlKeyHelper;

/**
 * 下载任务注册表 管理下载任务的注册与启动
 */
public final class DownloadTaskRegistry {

    /**
     * Volatile for the double-checked lock in getInstance.
     */
    public static volatile DownloadTaskRegistry instance;

    // 等待中的任务列表
    public final CopyOnWriteArrayList pendingTasks;
    // 通过URL关联的下载任务映射
    public final ConcurrentHashMap tasksByUrl;
    // 软引用列表
    public final CopyOnWriteArrayList<Object> softReferences;
    // 主线程Handler
    public final Handler mainHandler;
    public long lastCleanTime;

    public static DownloadTaskRegistry getInstance() {
        if (instance == null) {
            synchronized (DownloadTaskRegistry.class) {
                if (instance == null) {
                    instance = new DownloadTaskRegistry();
                }
            }
        }
        return instance;
    }

    /**
     * The Handler is bound to the main looper explicitly, so the registry can be created from any
     * thread.
     */
    public DownloadTaskRegistry() {
        this.pendingTasks = new CopyOnWriteArrayList();
        this.tasksByUrl = new ConcurrentHashMap();
        this.softReferences = new CopyOnWriteArrayList();
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * 根据URL关键字查找任务
     */
    public final DownloadController getController(String url) {
        DownloadController controller = null;
        ConcurrentHashMap map = tasksByUrl;
        // An empty map or empty URL returns null before the config is read.
        if (map == null || map.size() == 0 || TextUtils.isEmpty(url)) {
            return null;
        }
        boolean useResolvedKey = AppGlobals.getConfigJson().optInt("filter_download_url_key", 0)
                == 1;
        // With the flag on, the resolved key is always used here, with no fallback to the raw URL
        // as startOrResume has.
        String urlKey = useResolvedKey ? UrlKeyHelper.Holder.INSTANCE.resolve(url) : url;
        Object value = map.get(urlKey);
        // Entries stored by the pending variants are DownloadTaskApi objects; only values that are
        // DownloadController instances are returned, and anything else gives null.
        if (value instanceof DownloadController) {
            controller = (DownloadController) value;
        }
        return controller;
    }

    /**
     * 启动等待中的任务
     */
    public final synchronized void startPending(Context context,
                                           int flags,
                                           DownloadStatusListener listener,
                                           DownloadInfo downloadInfo) {
        // startPending and startWithKey synchronize on this registry, so the size check and
        // remove(0) act as one step and two callers never take the same queued task.
        int pendingCount = pendingTasks.size();
        if (pendingCount <= 0) {
            startNew(context, flags, listener, downloadInfo);
            return;
        }
        // Takes the oldest queued task, at index 0; the cast requires the list to hold only
        // DownloadTaskApi objects.
        DownloadTaskApi downloadTaskApi = (DownloadTaskApi) pendingTasks.remove(0);
        DownloadController controller = downloadTaskApi.getTaskWithContext(context);
        controller.bind(flags, listener);
        controller.setInfo(downloadInfo);
        controller.start();
        // Registered under the raw URL after start, replacing any earlier entry. ConcurrentHashMap
        // rejects null keys, so getUrl must be non-null.
        tasksByUrl.put(downloadInfo.getUrl(), downloadTaskApi);
    }

    /**
     * 启动新任务
     */
    public final void startNew(Context context,
                          int flags,
                          DownloadStatusListener listener,
                          DownloadInfo downloadInfo) {
        // Takes no lock: it builds a new controller, starts it and puts it, replacing any entry
        // already stored under the same URL.
        DownloadController controller = new DownloadController();
        controller.getTaskWithContext(context);
        controller.bind(flags, listener);
        controller.setInfo(downloadInfo);
        controller.start();
        tasksByUrl.put(downloadInfo.getUrl(), controller);
    }

    /**
     * 启动等待中的任务(带自定义key)
     */
    public final synchronized void startWithKey(Context context,
                                           int flags,
                                           DownloadStatusListener listener,
                                           DownloadInfo downloadInfo,
                                           String key) {
        int pendingCount = pendingTasks.size();
        if (pendingCount <= 0) {
            startNewWithKey(context, flags, listener, downloadInfo, key);
            return;
        }
        DownloadTaskApi downloadTaskApi = (DownloadTaskApi) pendingTasks.remove(0);
        DownloadController controller = downloadTaskApi.getTaskWithContext(context);
        controller.bind(flags, listener);
        controller.setInfo(downloadInfo);
        // The key is set on the controller before start, and the map entry uses the key rather
        // than the raw URL.
        controller.setKey(key);
        controller.start();
        tasksByUrl.put(key, downloadTaskApi);
        UrlKeyHelper helper = UrlKeyHelper.Holder.INSTANCE;
        String url = downloadInfo.getUrl();
        // Records the URL-to-key mapping only if the URL has none yet, so the first key wins.
        // Starting u with key k and later with k2 leaves u mapped to k.
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(key)) {
            ConcurrentHashMap<String, String> mappings = helper.keyMappings;
            if (!mappings.containsKey(url)) {
                mappings.put(url, key);
            }
        }
    }

    /**
     * 启动新任务(带自定义key)
     */
    public final void startNewWithKey(Context context,
                                 int flags,
                                 DownloadStatusListener listener,
                                 DownloadInfo downloadInfo,
                                 String key) {
        // Same steps as startWithKey, but with a fresh controller and no lock.
        DownloadController controller = new DownloadController();
        controller.getTaskWithContext(context);
        controller.bind(flags, listener);
        controller.setInfo(downloadInfo);
        controller.setKey(key);
        controller.start();
        tasksByUrl.put(key, controller);
        UrlKeyHelper helper = UrlKeyHelper.Holder.INSTANCE;
        String url = downloadInfo.getUrl();
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(key)) {
            ConcurrentHashMap<String, String> mappings = helper.keyMappings;
            if (!mappings.containsKey(url)) {
                mappings.put(url, key);
            }
        }
    }

    /**
     * 更新已有任务的配置与状态
     */
    public final void enqueue(String url,
                         long id,
                         int flags,
                         TaskInfo taskInfo,
                         DownloadState downloadState,
                         AdLoader loader,
                         AdLoaderStarter starter) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Same key choice as startOrResume: the resolved key only when the flag is 1 and the key
        // is non-empty, otherwise the raw URL.
        boolean isNotAllowedDuplicateDownload = AppGlobals.getConfigJson().optInt("filter_download_url_key", 0) == 1;
        UrlKeyHelper helper = UrlKeyHelper.Holder.INSTANCE;
        String resolvedKey = helper.resolve(url);
        Object task = null;
        ConcurrentHashMap map = tasksByUrl;
        if (isNotAllowedDuplicateDownload && !TextUtils.isEmpty(resolvedKey)) {
            task = map.get(resolvedKey);
        } else {
            task = map.get(url);
        }

        // When no task is found under the key, the call has no effect.
        if (task != null) {
            // The task's getController(id) picks which controller is updated; every setter is
            // applied, including null loader or starter.
            DownloadController downloadController = ((DownloadTaskApi) task).getController(id);
            downloadController.setTaskInfo(taskInfo);
            downloadController.setState(downloadState);
            downloadController.setLoader(loader);
            downloadController.setStarter(starter);
            downloadController.setFlags(flags);
        }
    }
}
