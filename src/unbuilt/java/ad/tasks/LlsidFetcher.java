/*
 * Callable that reads the "llsid" entry from a BaseKSAd's media extra info and returns it as a
 * string, or null when it is absent. The ad comes from the interstitial callback when one was
 * given, and otherwise from the splash state.
 */
package ad.tasks;

import com.kwad.sdk.api.BaseKSAd;

import java.util.concurrent.Callable;

import ad.tasks.KsInterstitialLoader.AdSlotCallback;

public final class LlsidFetcher implements Callable {
  public final AdSlotCallback holder;
    public final SplashAdState state;
  public LlsidFetcher(AdSlotCallback holder){ this.holder = holder; this.state = null; }

    public LlsidFetcher(SplashAdState state) {
        this.holder = null;
        this.state = state;
    }

  @Override
  public Object call() {
    try {
      BaseKSAd ad = holder != null ? holder.interstitialAd : state.ad;
      if (ad != null) {
        Object llsid = ad.getMediaExtraInfo().get("llsid");
        if (llsid != null) return llsid.toString();
      }
      return null;
    } catch (Throwable ignore) {
      return null;
    }
  }
}
