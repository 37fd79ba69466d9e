/*
 * Callable that calls getZoomOutBitmap() on the holder's splash ad when one is present; the bitmap
 * is discarded, so the result is always null.
 */
package ad.tracking;

import com.qq.e.ads.splash.SplashAD;

import java.util.concurrent.Callable;

public final class SplashZoomOutCallable implements Callable {
    public final AdContainer holder;

    public SplashZoomOutCallable(AdContainer holder) {
        this.holder = holder;
    }

    @Override
    public Object call() {
        SplashAD ad = this.holder.ad;
        if (ad == null) {
            return null;
        }
        ad.getZoomOutBitmap();
        return null;
    }
}
