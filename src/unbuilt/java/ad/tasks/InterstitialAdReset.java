/*
 * Runnable that releases the interstitial ad stored on an AdSlotCallback, doing nothing when none
 * is stored.
 */
package ad.tasks;

import com.kwad.sdk.api.KsInterstitialAd;

import ad.tasks.KsInterstitialLoader.AdSlotCallback;

public final class InterstitialAdReset implements Runnable {
  public final AdSlotCallback holder;
  public InterstitialAdReset(AdSlotCallback holder){ this.holder = holder; }
  @Override
  public final void run() {
    KsInterstitialAd ad = holder.interstitialAd;
    if (ad != null) {
      // Clearing the listener first leaves the released ad with no callback into this holder.
      ad.setAdInteractionListener(null);
      holder.interstitialAd = null;
    }
  }
}
