/*
 * A Runnable that starts an ad load on the container and then records this class's name through
 * the task pool. Both calls get the application context of the stored context rather than the
 * stored context itself.
 */
package ad.tasks;

import android.content.Context;

import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;

public final class AdLoaderStarter implements Runnable {
    public final AdContainer container;
    public final Context context;
    public final MediationAdSlotValueSet set;

    public AdLoaderStarter(AdContainer container, Context ctx, MediationAdSlotValueSet set) {
        this.container = container;
        this.context = ctx;
        this.set = set;
    }

    @Override
    public final void run() {
        container.loadAd(context.getApplicationContext(), set);
        AdTaskPool.recordSampledName(context.getApplicationContext(), AdLoaderStarter.class.getName());
    }
}
