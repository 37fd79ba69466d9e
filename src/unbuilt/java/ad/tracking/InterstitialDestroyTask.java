/*
 * Runnable that destroys the holder's interstitial and clears the reference, so a second run or a
 * later show finds null and does nothing.
 */
package ad.tracking;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

public final class InterstitialDestroyTask implements Runnable {
    public final InterstitialHolder holder;

    public InterstitialDestroyTask(InterstitialHolder holder) {
        this.holder = holder;
    }


    @Override
    public final void run() {
        UnifiedInterstitialAD ad = holder.interstitialAd;
        if (ad != null) {
            ad.destroy();
            holder.interstitialAd = null;
        }
    }
}
