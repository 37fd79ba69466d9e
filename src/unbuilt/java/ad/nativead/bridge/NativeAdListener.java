/*
 * Forwards native ad events to a NativeAdDataFunction: exposure is sent as code 60009 to its
 * callback, clicks are delegated to notifyAdClicked, and errors and status changes are ignored.
 */
package ad.nativead.bridge;

import ad.tracking.NavCollectClickListener;

import android.util.SparseArray;

import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.comm.util.AdError;

public final class NativeAdListener implements NativeADEventListener {
    public final NativeAdDataFunction owner;

    public NativeAdListener(NativeAdDataFunction dataFunction) {
        this.owner = dataFunction;
    }

    @Override
    public final void onADExposed() {
        AdLogger.log();
        // Exposure that arrives before a callback is registered is dropped.
        if (owner.callback == null) {
            return;
        }
        SparseArray<Object> event = new SparseArray<>();
        NavCollectClickListener.putValueAndClass(60009, event, -99999987, -99999985, Void.class);
        owner.callback.apply(event);
    }

    @Override
    public final void onADError(AdError adError) {
    }

    @Override
    public final void onADStatusChanged() {
    }

    @Override
    public final void onADClicked() {
        AdLogger.log();
        owner.notifyAdClicked();
    }
}
