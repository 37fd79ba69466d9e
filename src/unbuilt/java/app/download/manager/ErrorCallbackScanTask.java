/*
 * A Runnable that walks DownloadTaskRegistry.softReferences. For each element that is a
 * SoftReference wrapping a DownloadErrorCallback, it reads the referent a second time. Elements
 * that are callbacks themselves, or references already cleared, are passed over. The copy-on-write
 * iterator walks a snapshot, so concurrent changes to the list do not disturb it.
 */
package app.download.manager;

import java.lang.ref.SoftReference;
import java.util.Iterator;

import app.download.listener.DownloadErrorCallback;

/**
 * 遍历软引用列表中的下载错误回调
 */
public final class ErrorCallbackScanTask implements Runnable {
    public final DownloadTaskRegistry registry;

    @Override
    public final void run() {
        // Same walk as ErrorCallbackScanner: each soft reference is read but nothing is removed or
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

    /**
     * Keeps the registry whose list each run reads.
     */
    public ErrorCallbackScanTask(DownloadTaskRegistry registry) {
        this.registry = registry;
    }
}
