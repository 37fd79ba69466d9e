/*
 * Runnable that asks a RewardAdBundle to load an ad for the given slot settings, then records this
 * class's name with AdTaskPool against the application context.
 */
package ad.tasks;

import android.content.Context;

import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;

public final class RewardAdLoadTask implements Runnable {
  public final RewardAdBundle initializer;
  public final MediationAdSlotValueSet slotSettings;
  public final Context context;

  public RewardAdLoadTask(RewardAdBundle initializer, MediationAdSlotValueSet slotSettings, Context context) {
    this.initializer = initializer; this.slotSettings = slotSettings; this.context = context;
  }

  @Override public final void run() {
    // The load request is issued before the name is recorded.
    initializer.loadAd(slotSettings);
    AdTaskPool.recordSampledName(
        context.getApplicationContext(),
        RewardAdLoadTask.class.getName()
    );
  }
}
