package app.download.manager;

import java.lang.ref.SoftReference;

import app.download.listener.DownloadErrorCallback;

public final class ReferenceCleaner implements Runnable {
    public final ResourceCache cache;

    public ReferenceCleaner(ResourceCache cache) {
        this.cache = cache;
    }

    @Override
    public final void run() {
        // Only dereferences the soft references; nothing is removed
        for (Object obj : this.cache.references) {
            // Only soft references are read; entries that are callbacks themselves are skipped.
            if (!(obj instanceof DownloadErrorCallback) && (obj instanceof SoftReference)) {
                Object inner = ((SoftReference<?>) obj).get();
                if (inner instanceof DownloadErrorCallback) {
                    ((SoftReference<?>) obj).get();
                }
            }
        }
    }
}
