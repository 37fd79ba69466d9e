/*
 * Callable that looks up "request_id" in the extra info of the container's LiteAbstractAD and
 * returns it as a String, or null when the ad or entry is absent or the lookup throws.
 */
package ad.tracking;

import com.qq.e.ads.LiteAbstractAD;

import java.util.concurrent.Callable;

public final class LiteRequestIdCallable implements Callable {
    public final AdContainer holder;

    public LiteRequestIdCallable(AdContainer holder) {
        this.holder = holder;
    }

    @Override
    public Object call() {
        try {
            LiteAbstractAD ad = this.holder.ad;
            if (ad != null) {
                Object requestId = ad.getExtraInfo().get("request_id");
                if (requestId != null) {
                    // toString() also covers non-String ids, so a Long 123 becomes "123".
                    return requestId.toString();
                }
            }
        } catch (Throwable e) {
            // the request id is optional; fall back to null
        }
        return null;
    }
}
