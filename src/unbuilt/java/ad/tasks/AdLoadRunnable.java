/*
 * Wraps an ad load so it can run on a task pool. It loads the ad through the helper with the
 * stored slot values, then passes its own class name to AdTaskPool's sampled preference record.
 */
package ad.tasks;

import android.content.Context;

import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;

public final class AdLoadRunnable implements Runnable {
    public final ActivityAdHelper loader;
    public final Context context;
    public final MediationAdSlotValueSet slotValues;

    public AdLoadRunnable(ActivityAdHelper activityAdHelper, MediationAdSlotValueSet mediationAdSlotValueSet, Context context) {
        this.loader = activityAdHelper;
        this.slotValues = mediationAdSlotValueSet;
        this.context = context;
    }

    @Override
    public final void run() {
        this.loader.loadAd(this.slotValues);
        AdTaskPool.recordSampledName(this.context, AdLoadRunnable.class.getName());
    }
}
