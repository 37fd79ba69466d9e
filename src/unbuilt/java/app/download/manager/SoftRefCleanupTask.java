package app.download.manager;

import java.lang.ref.SoftReference;
import java.util.Iterator;

import app.download.listener.DownloadErrorCallback;

/**
 * 遍历软引用列表中的下载错误回调
 */
public final class SoftRefCleanupTask implements Runnable {
    public final DownloadTaskRegistry registry;

    @Override
    public final void run() {
        // Same walk as SoftRefCleaner: each soft reference is read but nothing is removed or
        // called.
        Iterator<Object> iterator = registry.softReferences.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (!(next instanceof DownloadErrorCallback) &&
                    next instanceof SoftReference) {
                Object referent = ((SoftReference<?>) next).get();
                if (referent instanceof DownloadErrorCallback) {
                    ((SoftReference<?>) next).get();
                }
            }
        }
    }

    public SoftRefCleanupTask(DownloadTaskRegistry registry) {
        this.registry = registry;
    }
}
