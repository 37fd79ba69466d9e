package ad.tasks;

import android.app.Activity;

import ad.tasks.KsInterstitialLoader.AdSlotCallback;

/**
 * Runnable that shows the held ad on the given activity, so the call can be posted to another
 * thread.
 */
public final class ShowActivityTask implements Runnable {
  public final AdSlotCallback listener;
  public final Activity activity;

  public ShowActivityTask(AdSlotCallback cb, Activity a) {
    this.listener = cb; this.activity = a;
  }

  @Override public final void run() { listener.showAd(activity); }
}
