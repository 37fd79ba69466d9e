/*
 * Extracts the llsid media extra from the wrapper's ad as a string. It returns null when the ad is
 * absent, has no such entry, or the lookup throws.
 */
package ad.tasks;

import com.kwad.sdk.api.BaseKSAd;

import java.util.concurrent.Callable;

public final class FeedAdLlsidCallable implements Callable {
    public final AdErrorWrapper holder;

    public FeedAdLlsidCallable(AdErrorWrapper adErrorWrapper) {
        this.holder = adErrorWrapper;
    }

    @Override
    public final Object call() {
        // getClass throws on a null holder before the try, so that failure propagates out of call.
        holder.getClass();
        try {
            BaseKSAd baseKSAd = holder.ksAd;
            if (baseKSAd != null) {
                Object llsid = baseKSAd.getMediaExtraInfo().get("llsid");
                if (llsid != null) {
                    return llsid.toString();
                }
            }
        } catch (Throwable unused) {
        }
        return null;
    }
}
