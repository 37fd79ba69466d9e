/*
 * A Callable that gives 2 when the state's splash ad is present and reports itself enabled, else
 * 4. The ad is re-read from the state on each call.
 */
package ad.tasks;

import com.kwad.sdk.api.KsSplashScreenAd;

import java.util.concurrent.Callable;

public final class SplashEnableChecker implements Callable {
    public final SplashAdState state;

    public SplashEnableChecker(SplashAdState state) {
        this.state = state;
    }

    @Override
    public Object call() {
        KsSplashScreenAd ad = this.state.ad;
        if (ad != null && ad.isAdEnable()) {
            return 2;
        }
        return 4;
    }
}
