/*
 * Runnable that shows an ad on a given activity. Each constructor sets exactly one of target and
 * holder. run calls showAd on the reward state when one was given, and otherwise calls start on
 * the holder.
 */
package ad.tasks;

import android.app.Activity;

public final class ActivityAdTask implements Runnable {
    public final RewardAdBundle.RewardAdState target;
    public final ActivityAdHolder holder;
    public final Activity activity;

    public ActivityAdTask(RewardAdBundle.RewardAdState state, Activity activity) {
        this.target = state;
        this.holder = null;
        this.activity = activity;
    }

    public ActivityAdTask(ActivityAdHolder holder, Activity activity) {
        this.target = null;
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (target != null) {
        target.showAd(activity);
        } else { holder.start(this.activity); }
    }
}
