/*
 * Reads the llsid entry from the native slot's ad media extra info and returns it as a string. It
 * returns null when there is no ad, no such entry, or any lookup throws.
 */
package ad.tasks;

import com.kwad.sdk.api.BaseKSAd;

import java.util.concurrent.Callable;

public final class AdLlsidCallable implements Callable {
    public final AdContainer.NativeAdSlot holder;

    public AdLlsidCallable(AdContainer.NativeAdSlot nativeAdSlot) {
        this.holder = nativeAdSlot;
    }

    @Override
    public final Object call() {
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
