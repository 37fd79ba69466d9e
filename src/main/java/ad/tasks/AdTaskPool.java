/*
 * Runs background work for the ad tasks on one shared, lazily created worker thread, and posts
 * work back to the main thread through a Handler. The executor has one core thread, one maximum
 * thread and an unbounded queue, so submitted tasks run one at a time in the order they were
 * queued. It also occasionally records a caller's class name in private preferences.
 */
package ad.tasks;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class AdTaskPool {
    public static volatile ThreadPoolExecutor executor;
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final Random random = new Random();

    public static synchronized <T> Future<T> submitTask(Callable<T> callable) {
        // Lazy creation is synchronized with executeTask, so two first callers build only one pool.
        if (executor == null) {
            executor = new ThreadPoolExecutor(1, 1, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue());
        }
        return executor.submit(callable);
    }

    public static synchronized void executeTask(Runnable runnable) {
        if (executor == null) {
            executor = new ThreadPoolExecutor(1, 1, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue());
        }
        executor.execute(runnable);
    }

    // Stores the given name for about 5% of calls.
    public static void recordSampledName(Context context, String name) {
        if (context == null) {
            return;
        }
        // nextInt(100) yields 0 to 99, so only the values 0 to 4 pass, which is 5 of the 100
        // outcomes.
        if (random.nextInt(100) < 5) {
            try {
                SharedPreferences.Editor edit = context.getSharedPreferences("cb_test", Context.MODE_PRIVATE).edit();
                // Each sampled write overwrites the key ks, so only the most recent sampled name
                // is kept, and apply writes it asynchronously.
                edit.putString("ks", name);
                edit.apply();
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
    }

    public static void postToMainThread(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
