/*
 * Scans a ResourceCache's reference list as a Runnable. For each entry that is a SoftReference and
 * not itself a DownloadErrorCallback, it reads the referent, and reads it a second time when that
 * referent is a DownloadErrorCallback.
 */
package app.download.manager;

import java.lang.ref.SoftReference;

import app.download.listener.DownloadErrorCallback;

public final class CacheReferenceScanner implements Runnable {
    public final ResourceCache cache;

    public CacheReferenceScanner(ResourceCache cache) {
        this.cache = cache;
    }

    @Override
    public final void run() {
        // Only dereferences the soft references; nothing is removed
        for (Object entry : this.cache.references) {
            if (!(entry instanceof DownloadErrorCallback) && (entry instanceof SoftReference)) {
                Object inner = ((SoftReference<?>) entry).get();
                if (inner instanceof DownloadErrorCallback) {
                    ((SoftReference<?>) entry).get();
                }
            }
        }
    }
}
