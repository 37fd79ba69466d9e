/*
 * Initializes the target with the context's application context and, after that returns, records a
 * sample tagged with this class's name.
 */
package ad.tracking;

import android.content.Context;

public final class ContextInitTask implements Runnable {
    public final AppInitializer target;
    public final Context context;

    @Override
    public final void run() {
        target.init(context.getApplicationContext());
        AdTaskUtil.recordGdtSample(context, ContextInitTask.class.getName());
    }

    public ContextInitTask(AppInitializer target, Context context) {
        this.target = target;
        this.context = context;
    }
}
