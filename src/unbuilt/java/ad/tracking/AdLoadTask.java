/*
 * Runnable that loads an ad through the loader with the slot settings, then records a GDT sample
 * tagged with this class name.
 */
package ad.tracking;

import android.content.Context;

import com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet;

public final class AdLoadTask implements Runnable {
    public final AdLoader loader;
    public final Context context;
    public final MediationAdSlotValueSet slotSet;

    @Override
    public final void run() {
        // Both calls get the application context instead of the stored context, so a passed
        // Activity is never handed on.
        loader.loadAd(context.getApplicationContext(), slotSet);

        AdTaskUtil.recordGdtSample(context.getApplicationContext(), AdLoadTask.class.getName());
    }

    public AdLoadTask(Context context, AdLoader loader, MediationAdSlotValueSet slotSet) {
        this.loader = loader;
        this.context = context;
        this.slotSet = slotSet;
    }


}
