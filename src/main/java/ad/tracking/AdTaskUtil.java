/*
 * Shared threading helpers: runOnMainThread posts to the main looper, while executeTask and
 * submitTask feed one lazily built single-thread executor held in a static field. Tasks sent
 * through either method run one at a time in submission order. recordGdtSample stores a name in
 * preferences on a random fraction of calls.
 */
package ad.tracking;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class AdTaskUtil {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final Random random = new Random();
    public static volatile ThreadPoolExecutor executor;

    public static void runOnMainThread(Runnable runnable) {
        mainHandler.post(runnable);
    }

    public static synchronized void executeTask(Runnable runnable) {
        // Lazy creation is synchronized with submitTask, so concurrent first calls build only one
        // executor.
        if (executor == null) {
            // Core and max size are both 1 with an unbounded queue, so tasks wait in order and are
            // never rejected for lack of capacity.
            executor = new ThreadPoolExecutor(1, 1, 30, TimeUnit.SECONDS, new LinkedBlockingQueue());
        }
        executor.execute(runnable);
    }

    public static synchronized <T> Future<T> submitTask(Callable<T> callable) {
        if (executor == null) {
            executor = new ThreadPoolExecutor(1, 1, 30, TimeUnit.SECONDS, new LinkedBlockingQueue());
        }
        return executor.submit(callable);
    }

    public static void recordGdtSample(Context ctx, String name) {
        if (ctx == null) {
            return;
        }
        // nextInt(100) yields 0 to 99, so only 0 to 4 pass: about 5 calls in 100.
        if (random.nextInt(100) < 5) {
            try {
                // Each sampled write replaces the previous "gdt" value.
                ctx.getSharedPreferences("cb_test", Context.MODE_PRIVATE).edit().putString("gdt", name).apply();
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
    }
}
