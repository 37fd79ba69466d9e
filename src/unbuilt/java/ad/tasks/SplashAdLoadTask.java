/*
 * Runnable that asks a SplashAdBundle to load an ad with the stored slot settings, then records
 * its class name via AdTaskPool.
 */
package ad.tasks;

import android.content.Context;

import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;

public final class SplashAdLoadTask implements Runnable {
    public final SplashAdBundle target;
    public final MediationAdSlotValueSet slotSettings;
    public final Context context;

    public SplashAdLoadTask(SplashAdBundle target, MediationAdSlotValueSet set, Context context) {
        this.target = target;
        this.slotSettings = set;
        this.context = context;
    }

    @Override
    public final void run() {
        // Recording follows this call, so it is skipped if loadAd throws.
        target.loadAd(slotSettings);
        AdTaskPool.recordSampledName(context.getApplicationContext(), SplashAdLoadTask.class.getName());
    }
}
