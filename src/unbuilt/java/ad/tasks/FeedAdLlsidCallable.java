package ad.tasks;

import com.kwad.sdk.api.BaseKSAd;

import java.util.concurrent.Callable;

/**
 * Same "llsid" lookup as the native slot version, applied to the ad held by the error wrapper.
 */
public final class FeedAdLlsidCallable implements Callable {
    public final AdErrorWrapper holder;

    public FeedAdLlsidCallable(AdErrorWrapper adErrorWrapper) {
        this.holder = adErrorWrapper;
    }

    @Override
    public final Object call() {
        AdErrorWrapper adErrorWrapper = this.holder;
        // Null wrapper throws here, before the try, so it is not turned into a null result.
        adErrorWrapper.getClass();
        try {
            BaseKSAd baseKSAd = adErrorWrapper.ksAd;
            if (baseKSAd != null) {
                Object obj = baseKSAd.getMediaExtraInfo().get("llsid");
                if (obj != null) {
                    return obj.toString();
                }
            }
        } catch (Throwable unused) {
        }
        return null;
    }
}
