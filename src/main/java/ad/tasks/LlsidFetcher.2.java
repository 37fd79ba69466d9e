package ad.tasks;

import com.kwad.sdk.api.BaseKSAd;

import java.util.concurrent.Callable;

public final class LlsidFetcher implements Callable {
    public final SplashAdState state;

    public LlsidFetcher(SplashAdState state) {
        this.state = state;
    }

    @Override
    public Object call() {
        // Any failure reading the extra info, including a null map, yields null instead of an
        // exception.
        try {
            BaseKSAd ad = state.ad;
            if (ad != null) {
                // The value is returned as its string form whatever type the SDK stored.
                Object llsid = ad.getMediaExtraInfo().get("llsid");
                if (llsid != null) {
                    return llsid.toString();
                }
            }
        } catch (Throwable e) {
            // no llsid available
        }
        return null;
    }
}
