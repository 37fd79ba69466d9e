/*
 * Listener for native ad events that reports clicks and exposures to the host's mGMAd: each event
 * builds a fresh SparseArray through putValueAndClass and passes it to apply. Both reports are
 * skipped when mGMAd is null, and errors and status changes produce no report.
 */
package ad.tracking;

import android.util.SparseArray;

import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.comm.util.AdError;

public final class NativeAdEventListener implements NativeADEventListener {
    public final BannerAds.AdEventHost eventHost;

    public NativeAdEventListener(BannerAds.AdEventHost eventHost) {
        this.eventHost = eventHost;
    }

    @Override
    public final void onADError(AdError error) {
    }

    @Override
    public final void onADStatusChanged() {
    }

    @Override
    public final void onADClicked() {
        if (eventHost.mGMAd != null) {
            SparseArray sparseArray = new SparseArray();
            // Click uses event code 1009; putValueAndClass fills the sparse array, which is then
            // handed to mGMAd.
            NavCollectClickListener.putValueAndClass(1009, sparseArray, -99999987, -99999985, Void.class);
            eventHost.mGMAd.apply(sparseArray);
        }
    }

    @Override
    public final void onADExposed() {
        if (eventHost.mGMAd != null) {
            SparseArray sparseArray = new SparseArray();
            // Same path as the click callback, with event code 1008 in place of 1009.
            NavCollectClickListener.putValueAndClass(1008, sparseArray, -99999987, -99999985, Void.class);
            eventHost.mGMAd.apply(sparseArray);
        }
    }
}
