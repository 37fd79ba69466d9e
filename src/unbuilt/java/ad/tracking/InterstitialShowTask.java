/*
 * Runnable that shows the holder's interstitial full-screen on the given activity. The ad is read
 * when the task runs, so one destroyed or never loaded is skipped.
 */
package ad.tracking;

import android.app.Activity;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

public final class InterstitialShowTask implements Runnable {
    public final InterstitialHolder interstitial;
    public final Activity activity;

    public InterstitialShowTask(InterstitialHolder interstitial, Activity activity) {
        this.interstitial = interstitial;
        this.activity = activity;
    }


    @Override
    public final void run() {
        UnifiedInterstitialAD ad = interstitial.interstitialAd;
        if (ad != null) {
            ad.showFullScreenAD(activity);
        }
    }
}
