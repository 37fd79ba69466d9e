package ad.tasks;

import com.kwad.sdk.api.BaseKSAd;

import java.util.Objects;
import java.util.concurrent.Callable;

/**
 * Same "llsid" lookup for a base slot; null when no ad, no entry, or the lookup fails.
 */
public final class BaseAdLlsidCallable implements Callable {

    public final AdContainer.BaseAdSlot holder;

    public BaseAdLlsidCallable(AdContainer.BaseAdSlot baseAdSlot) {
        holder = baseAdSlot;
    }

    @Override
    public Object call() {
        AdContainer.BaseAdSlot baseAdSlot = holder;
        // A null slot throws instead of returning null, since this check sits outside the try.
        Objects.requireNonNull(baseAdSlot);
        try {
            BaseKSAd baseKSAd = baseAdSlot.ksAd;
            if (baseKSAd != null) {
                Object obj = baseKSAd.getMediaExtraInfo().get("llsid");
                if (obj != null) return obj.toString();
            }
        } catch (Throwable unused) {
        }
        return null;
    }
}
