/*
 * Returns the base slot's llsid media extra as a string through Callable. It returns null when
 * there is no ad, no llsid entry, or the lookup throws.
 */
package ad.tasks;

import com.kwad.sdk.api.BaseKSAd;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class BaseAdLlsidCallable implements Callable {

    public final AdContainer.BaseAdSlot holder;

    public BaseAdLlsidCallable(AdContainer.BaseAdSlot baseAdSlot) {
        holder = baseAdSlot;
    }

    @Override
    public Object call() {
        // A null holder fails here, outside the try, so the exception leaves call and is reported
        // by the Future.
        Objects.requireNonNull(holder);
        try {
            BaseKSAd baseKSAd = holder.ksAd;
            if (baseKSAd != null) {
                Object llsid = baseKSAd.getMediaExtraInfo().get("llsid");
                if (llsid != null) return llsid.toString();
            }
        } catch (Throwable unused) {
        }
        return null;
    }
}
