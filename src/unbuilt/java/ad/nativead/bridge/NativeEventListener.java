/*
 * Forwards events of a unified native ad to its NativeAdBridge owner. A click goes to the owner's
 * sendAdClick. An exposure is reported as code 60009 through the owner's resultCallback when one
 * is set. Errors and status changes are ignored.
 */
package ad.nativead.bridge;

import android.util.SparseArray;

import ad.tracking.NavCollectClickListener;

import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.comm.util.AdError;

public final class NativeEventListener implements NativeADEventListener
{
    public final NativeAdBridge owner;
    
    public NativeEventListener(final NativeAdBridge owner) {
        this.owner = owner;
    }
    
    @Override
    public final void onADClicked() {
        AdLogger.log();
        this.owner.sendAdClick();
    }
    
    @Override
    public final void onADError(final AdError adError) {
    }
    
    @Override
    public final void onADExposed() {
        AdLogger.log();
        if (this.owner.resultCallback != null) {
            final SparseArray<Object> sparseArray = new SparseArray<Object>();
            NavCollectClickListener.putValueAndClass(60009, sparseArray, -99999987, -99999985, Void.class);
            this.owner.resultCallback.apply(sparseArray);
        }
    }
    
    @Override
    public final void onADStatusChanged() {
    }
}
