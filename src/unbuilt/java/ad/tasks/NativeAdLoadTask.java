/*
 * Runnable that hands a native ad load to a KsAdLoader with the application context, the slot
 * settings and a KsNativeLoader, then records its own class name through AdTaskPool.
 */
package ad.tasks;

import android.content.Context;

import com.bytedance.msdk.adapter.ks.KsNativeLoader;
import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;

public final class NativeAdLoadTask implements Runnable {
    public final KsAdLoader loadHandler;
    public final Context context;
    public final MediationAdSlotValueSet slotSettings;
    public final KsNativeLoader loader;

    public NativeAdLoadTask(Context context, KsNativeLoader loader, MediationAdSlotValueSet set, KsAdLoader loadHandler) {
        this.loadHandler = loadHandler;
        this.context = context;
        this.slotSettings = set;
        this.loader = loader;
    }

    @Override
    public final void run() {
        // The application context is passed here, not the stored one; recording runs only after
        // load returns normally.
        loadHandler.load(context.getApplicationContext(), slotSettings, loader);
        AdTaskPool.recordSampledName(context.getApplicationContext(), NativeAdLoadTask.class.getName());
    }
}
