/*
 * Listens to video playback of one express ad view and reports two events to the owning
 * NativeAdItem's responseCallback. Completion is sent as code 60005, and a playback error as code
 * 60010 with the error wrapped in AdErrorFunction. Other playback events are ignored. The callback
 * is read when each event fires, so one set on the item after this listener is attached is still
 * used.
 */
package ad.nativead.bridge;

import android.util.SparseArray;

import ad.tracking.NavCollectClickListener;

import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.util.AdError;

import java.util.Objects;

public final class VideoMediaListener implements NativeExpressMediaListener
{
    public final NativeAdItem holder;
    
    public VideoMediaListener(final NativeAdItem holder) {
        this.holder = holder;
    }
    
    @Override
    public final void onVideoCached(final NativeExpressADView nativeExpressADView) {
    }
    
    @Override
    public final void onVideoComplete(final NativeExpressADView nativeExpressADView) {
        Objects.toString(nativeExpressADView);
        AdLogger.log();
        if (this.holder.responseCallback != null) {
            final SparseArray<Object> sparseArray = new SparseArray<Object>();
            NavCollectClickListener.putValueAndClass(60005, sparseArray, -99999987, -99999985, Void.class);
            this.holder.responseCallback.apply(sparseArray);
        }
    }
    
    @Override
    public final void onVideoError(final NativeExpressADView nativeExpressADView, final AdError adError) {
        Objects.toString(nativeExpressADView);
        Objects.toString(adError);
        AdLogger.log();
        if (this.holder.responseCallback != null) {
            final SparseArray<Object> sparseArray = new SparseArray<Object>();
            // Both keys are written directly here rather than through the helper used on
            // completion. The wrapped error then goes under 50006.
            sparseArray.put(-99999987, 60010);
            sparseArray.put(-99999985, Void.class);
            sparseArray.put(50006, new AdErrorFunction(adError));
            this.holder.responseCallback.apply(sparseArray);
        }
    }
    
    @Override
    public final void onVideoInit(final NativeExpressADView nativeExpressADView) {
    }
    
    @Override
    public final void onVideoLoading(final NativeExpressADView nativeExpressADView) {
    }
    
    @Override
    public final void onVideoPageClose(final NativeExpressADView nativeExpressADView) {
    }
    
    @Override
    public final void onVideoPageOpen(final NativeExpressADView nativeExpressADView) {
    }
    
    @Override
    public final void onVideoPause(final NativeExpressADView nativeExpressADView) {
    }
    
    @Override
    public final void onVideoReady(final NativeExpressADView nativeExpressADView, final long videoDuration) {
    }
    
    @Override
    public final void onVideoStart(final NativeExpressADView nativeExpressADView) {
    }
}
