/*
 * Loads a splash ad with the stored slot values, then samples its own class name into AdTaskPool's
 * preference record.
 */
package ad.tasks;

import android.content.Context;

import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;

public final class AppContextLoadRunnable implements Runnable {
    public final SplashAdLoader loader;
    public final Context context;
    public final MediationAdSlotValueSet slotValues;

    public AppContextLoadRunnable(SplashAdLoader splashLoader, Context context, MediationAdSlotValueSet valueSet) {
        this.loader = splashLoader;
        this.context = context;
        this.slotValues = valueSet;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Both calls use the application context rather than the given context, so the stored
        // context must not be null.
        this.loader.loadAd(context.getApplicationContext(), this.slotValues);
        AdTaskPool.recordSampledName(context.getApplicationContext(), AppContextLoadRunnable.class.getName());
    }
}
