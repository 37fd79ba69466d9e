package ad.tasks;

import com.kwad.sdk.api.BaseKSAd;

import java.util.concurrent.Callable;

/**
 * Reads the "llsid" entry of the ad's media extra info as a string, or null if absent.
 */
public final class AdLlsidCallable implements Callable {
    public final AdContainer.NativeAdSlot holder;

    public AdLlsidCallable(AdContainer.NativeAdSlot nativeAdSlot) {
        this.holder = nativeAdSlot;
    }

    @Override
    public final Object call() {
        AdContainer.NativeAdSlot nativeAdSlot = this.holder;
        // Fails fast with a NullPointerException when the slot is null, outside the try block.
        nativeAdSlot.getClass();
        try {
            BaseKSAd baseKSAd = nativeAdSlot.ksAd;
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
