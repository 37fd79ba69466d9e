package ad.tasks;

import android.app.Activity;

public final class ActivityAdTask implements Runnable {
    public final ActivityAdHolder holder;
    public final Activity activity;

    public ActivityAdTask(ActivityAdHolder holder, Activity activity) {
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public final void run() { holder.start(this.activity); }
}
