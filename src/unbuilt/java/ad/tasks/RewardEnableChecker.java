/*
 * A Callable that answers 2 when the state's reward video ad exists and reports itself enabled,
 * and 4 otherwise, including when the ad is null.
 */
package ad.tasks;

import com.kwad.sdk.api.KsRewardVideoAd;

import java.util.concurrent.Callable;

public final class RewardEnableChecker implements Callable {
    public final RewardAdState state;

    public RewardEnableChecker(RewardAdState state) {
        this.state = state;
    }

    @Override
    public Object call() {
        KsRewardVideoAd ad = this.state.ad;
        if (ad == null || !ad.isAdEnable()) return 4;
        return 2;
    }
}
