/*
 * A Runnable that walks the registry's softReferences list. Callbacks stored directly are skipped,
 * and SoftReference entries are dereferenced; when the referent is a DownloadErrorCallback, it is
 * fetched once more. The list is left unchanged.
 */
package app.download.manager;

import java.lang.ref.SoftReference;
import java.util.Iterator;

import app.download.listener.DownloadErrorCallback;

/**
 * 遍历软引用列表中的下载错误回调
 */
public final class ErrorCallbackScanner implements Runnable {
    public final DownloadTaskRegistry registry;

    @Override
    public final void run() {
        // Iterates a snapshot of the copy-on-write list, so entries added during the walk are not
        // visited.
        Iterator<Object> iterator = registry.softReferences.iterator();

        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (!(next instanceof DownloadErrorCallback)) {
                if (next instanceof SoftReference) {
                    Object referent = ((SoftReference<?>) next).get();
                    if (referent instanceof DownloadErrorCallback) {
                        referent = ((SoftReference<?>) next).get();
                    }
                }
            }
        }
    }

    public ErrorCallbackScanner(DownloadTaskRegistry registry) {
        this.registry = registry;
    }
}
