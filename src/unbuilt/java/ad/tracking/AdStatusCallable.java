/*
 * Callable that reports the holder's ad status as an Integer: 4 when the ad is null or isValid()
 * returns false, otherwise 2.
 */
package ad.tracking;

import java.util.concurrent.Callable;

public final class AdStatusCallable implements Callable {
    public final LiteAdHolder holder;

    public AdStatusCallable(LiteAdHolder holder) {
        this.holder = holder;
    }

    @Override
    public Object call() {
        return Integer.valueOf((this.holder.ad == null || !this.holder.ad.isValid()) ? 4 : 2);
    }
}
