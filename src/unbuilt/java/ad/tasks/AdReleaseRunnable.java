/*
 * Releases a native slot's ad by clearing its video play listener and then nulling the reference.
 * It does nothing if the slot holds no ad.
 */
package ad.tasks;

import com.kwad.sdk.api.KsNativeAd;

public final class AdReleaseRunnable implements Runnable {
    public final AdContainer.NativeAdSlot holder;

    public AdReleaseRunnable(AdContainer.NativeAdSlot nativeAdSlot) {
        this.holder = nativeAdSlot;
    }

    @Override
    public final void run() {
        KsNativeAd ksNativeAd = holder.ksAd;
        if (ksNativeAd != null) {
            ksNativeAd.setVideoPlayListener(null);
            holder.ksAd = null;
        }
    }
}
