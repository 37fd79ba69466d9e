/*
 * Releases the reward ad kept in a shared RewardAdState by unhooking its interaction listener,
 * then clearing the field.
 */
package ad.tasks;

import com.kwad.sdk.api.KsRewardVideoAd;

public final class AdReleaseTask implements Runnable {
    public final RewardAdBundle.RewardAdState holder;

    public AdReleaseTask(RewardAdBundle.RewardAdState holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        KsRewardVideoAd ad = holder.rewardVideoAd;
        // A null ad makes the task a no-op, so running it twice is harmless.
        if (ad != null) {
            ad.setRewardAdInteractionListener(null);
            holder.rewardVideoAd = null;
        }
    }
}
