package ad.tasks;

import com.kwad.sdk.api.BaseKSAd;

import java.util.concurrent.Callable;

import ad.tasks.KsInterstitialLoader.AdSlotCallback;

public final class LlsidFetcher implements Callable {
  public final AdSlotCallback holder;
    public final SplashAdState state;
  public LlsidFetcher(AdSlotCallback h){ this.holder = h; this.state = null; }

    public LlsidFetcher(SplashAdState state) {
        this.holder = null;
        this.state = state;
    }

  @Override
  public Object call() {
    try {
      // Any failure, including a missing extra-info map, yields null rather than propagating.
      BaseKSAd a = holder != null ? holder.interstitialAd : state.ad;
      if (a != null) {
        Object ll = a.getMediaExtraInfo().get("llsid");
        // Returns the llsid as text, or null when there is no ad or no such key.
        if (ll != null) return ll.toString();
      }
      return null;
    } catch (Throwable ignore) {
      return null;
    }
  }
}
