package ad.tracking;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

/**
 * Destroys the held interstitial once; later runs find null and do nothing.
 */
public final class InterstitialDestroyTask implements Runnable {
    public final InterstitialHolder holder;

    public InterstitialDestroyTask(InterstitialHolder holder) {
        this.holder = holder;
    }


    @Override
    public final void run() {
        InterstitialHolder adHolder = holder;
        UnifiedInterstitialAD ad = adHolder.interstitialAd;
        if (ad != null) {
            ad.destroy();
            // Clearing the field makes repeated destroy calls and later show tasks no-ops.
            adHolder.interstitialAd = null;
        }
    }
}
