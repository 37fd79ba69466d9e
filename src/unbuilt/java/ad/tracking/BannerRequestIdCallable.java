/*
 * Reads the request id from the holder's banner view extras and returns it as a string.
 */
package ad.tracking;

import com.qq.e.ads.banner2.UnifiedBannerView;

import java.util.concurrent.Callable;

public final class BannerRequestIdCallable implements Callable {
    public final BannerAds.BannerAdHolder holder;

    @Override
    public final Object call() {
        // A null holder throws here, outside the try, so it is not swallowed.
        holder.getClass();
        // Any other failure reading the extras yields null instead of throwing.
        try {
            UnifiedBannerView bannerView = holder.bannerView;
            if (bannerView != null) {
                Object requestIdObj = bannerView.getExtraInfo().get("request_id");
                if (requestIdObj != null) {
                    return requestIdObj.toString();
                }
            }
        } catch (Throwable ignore) { }
        return null;
    }

    public BannerRequestIdCallable(BannerAds.BannerAdHolder holder) {
        this.holder = holder;
    }
}
