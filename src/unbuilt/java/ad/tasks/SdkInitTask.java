package ad.tasks;

import android.content.Context;

import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;

public final class SdkInitTask implements Runnable {
  public final RewardAdBundle initializer;
  public final MediationAdSlotValueSet slotSettings;
  public final Context context;

  public SdkInitTask(RewardAdBundle i, MediationAdSlotValueSet s, Context c) {
    this.initializer = i; this.slotSettings = s; this.context = c;
  }

  /**
   * Loads the ad first, then records this task by class name against the application context.
   */
  @Override public final void run() {
    initializer.loadAd(slotSettings);
    AdThreadPool.trackTask(
        context.getApplicationContext(),
        SdkInitTask.class.getName()
    );
  }
}
