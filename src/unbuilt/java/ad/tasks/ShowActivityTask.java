/*
 * Runnable that defers AdSlotCallback.showAd on a captured Activity until the task runs.
 */
package ad.tasks;

import android.app.Activity;

import ad.tasks.KsInterstitialLoader.AdSlotCallback;

public final class ShowActivityTask implements Runnable {
  public final AdSlotCallback listener;
  public final Activity activity;

  public ShowActivityTask(AdSlotCallback listener, Activity activity) {
    this.listener = listener; this.activity = activity;
  }

  /**
   * The activity is passed through with no null check here.
   */
  @Override public final void run() { listener.showAd(activity); }
}
