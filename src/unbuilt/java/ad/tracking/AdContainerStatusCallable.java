/*
 * Reduces an ad container's state to an integer code when called.
 */
package ad.tracking;

import com.qq.e.ads.LiteAbstractAD;

import java.util.concurrent.Callable;

public final class AdContainerStatusCallable implements Callable {
    public final AdContainer holder;

    @Override
    public final Object call() {
        LiteAbstractAD ad = this.holder.ad;
        // Yields 2 only when the ad exists, is valid and no failure was notified; any other case
        // yields 4.
        return ad != null && ad.isValid() && !this.holder.notifier.hasNotifyFail() ? 2 : 4;
    }

    public AdContainerStatusCallable(AdContainer holder) {
        this.holder = holder;
    }
}
