/*
 * Relays the ad's event callbacks to the callback of the GdtNativeAdFunction it was built with.
 * Exposure sends event code 60009, a click goes through sendClickEvent, and errors and status
 * changes are dropped.
 */
package ad.nativead.bridge;

import android.util.SparseArray;

import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.comm.util.AdError;

import ad.tracking.NavCollectClickListener;

public final class NativeAdEventForwarder implements NativeADEventListener {

    public final GdtNativeAdFunction adapter;

    public NativeAdEventForwarder(GdtNativeAdFunction adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public final void onADExposed() {
        AdLogger.log();
        // The adapter's callback is read when the event fires, so if code 40009 has not run yet
        // the exposure is not reported.
        if (adapter.callback != null) {
            SparseArray<Object> sparseArray = new SparseArray<>();
            NavCollectClickListener.putValueAndClass(60009, sparseArray, -99999987, -99999985, Void.class);
            adapter.callback.apply(sparseArray);
        }
    }

    @Override
    public final void onADClicked() {
        AdLogger.log();
        this.adapter.sendClickEvent();
    }

    @Override
    public final void onADError(AdError adError) {

    }

    @Override
    public final void onADStatusChanged() {

    }
}
