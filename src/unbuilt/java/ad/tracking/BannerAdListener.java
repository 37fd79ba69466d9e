/*
 * Receives banner ad callbacks and relays them onward. Interaction events go to the holder's
 * mediation bridge object. The first load result, success or no-ad, is reported once to the owning
 * container. On success, bidding price data is read from the banner view before the container is
 * told.
 */
package ad.tracking;

import android.util.SparseArray;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.comm.util.AdError;

public final class BannerAdListener implements UnifiedBannerADListener {
    public final BannerAds.BannerAdHolder adHolder;

    // Each banner event is forwarded to the mediation bridge as an event code packed into a SparseArray
    @Override
    public void onADClicked() {
        // Events are dropped silently when no bridge object is attached.
        if (this.adHolder.mGMAd != null) {
            SparseArray<Object> params = new SparseArray<>();
            NavCollectClickListener.putValueAndClass(1009, params, -99999987, -99999985, Void.class);
            this.adHolder.mGMAd.apply(params);
        }
    }

    @Override
    public void onADClosed() {
        if (this.adHolder.mGMAd != null) {
            SparseArray<Object> params = new SparseArray<>();
            NavCollectClickListener.putValueAndClass(1014, params, -99999987, -99999985, Void.class);
            this.adHolder.mGMAd.apply(params);
        }
    }

    @Override
    public void onADExposure() {
        if (this.adHolder.mGMAd != null) {
            SparseArray<Object> params = new SparseArray<>();
            NavCollectClickListener.putValueAndClass(1008, params, -99999987, -99999985, Void.class);
            this.adHolder.mGMAd.apply(params);
        }
    }

    @Override
    public void onADLeftApplication() {
        if (this.adHolder.mGMAd != null) {
            SparseArray<Object> params = new SparseArray<>();
            NavCollectClickListener.putValueAndClass(1016, params, -99999987, -99999985, Void.class);
            this.adHolder.mGMAd.apply(params);
        }
    }

    @Override
    public void onADReceive() {
        // The notified flag is shared with onNoAD, so only the first of receive or no-ad reaches
        // the container; later callbacks return early.
        if (this.adHolder.notified) return;
        this.adHolder.notified = true;

        if (this.adHolder.bannerView != null) {
            // Client bidding stores the exact eCPM, clamping zero or negative values to 0.0;
            // multi-bidding stores only the price level; with neither, no price is set.
            if (this.adHolder.owner.container.isClientBidding()) {
                int cpm = this.adHolder.bannerView.getECPM();
                this.adHolder.setCpm(cpm > 0 ? cpm : 0.0);
            } else if (this.adHolder.owner.container.isMultiBidding()) {
                this.adHolder.setCpmLevel(this.adHolder.bannerView.getECPMLevel());
            }
        }
        // Success is reported even when bannerView is null, just without price data.
        this.adHolder.owner.container.notifyAdSuccess(this.adHolder, this.adHolder.mGMAd);
    }

    @Override
    public void onNoAD(AdError error) {
        if (this.adHolder.notified) return;
        this.adHolder.notified = true;
        // A null error is reported as code -1 with a fixed fallback message.
        this.adHolder.owner.container.notifyAdFailed(
                error != null ? error.getErrorCode() : -1,
                error != null ? error.getErrorMsg() : "位置错误");
    }

    public BannerAdListener(BannerAds.BannerAdHolder adHolder) {
        this.adHolder = adHolder;
    }
}
