/*
 * Receives native-ad load results and reports them to the container's load listener. An error, or
 * a null or empty list, is reported as a failure; otherwise a native slot built from an ad in the
 * list is reported as a success.
 */
package ad.tasks;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;

import java.util.List;

public final class NativeLoadListener implements KsLoadManager.NativeAdListener {
    public final AdContainer container;

    public NativeLoadListener(AdContainer container) {
        this.container = container;
    }

    @Override
    public final void onError(int code, String message) {
        this.container.loadListener.notifyAdFailed(code, message);
    }

    @Override
    public final void onNativeAdLoad(@Nullable List<KsNativeAd> list) {
        if (list != null && !list.isEmpty()) {
            // only the first non-null ad is used
            for (KsNativeAd ad : list) {
                if (ad == null) continue;
                AdContainer.NativeAdSlot slot = container.new NativeAdSlot(ad, container.loader, container.set);
                // Unlike the feed path, success is reported directly on the callback's thread,
                // with no main-thread posting.
                container.loadListener.notifyAdSuccess(slot, container.set);
                return;
            }
            return;
        }
        container.loadListener.notifyAdFailed(80001, "load成功，list为空");
    }
}
