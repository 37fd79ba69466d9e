/*
 * Callable that looks up "request_id" in the holder's ad extra info and returns it as a String, or
 * null when the ad or entry is absent or the lookup throws.
 */
package ad.tracking;

import com.qq.e.comm.pi.LADI;

import java.util.concurrent.Callable;

public final class LadiRequestIdCallable implements Callable {
    public final LadiAdHolder holder;

    public LadiRequestIdCallable(LadiAdHolder holder) {
        this.holder = holder;
    }

    @Override
    public Object call() {
        try {
            LADI ladi = this.holder.ad;
            if (ladi != null) {
                // A NullPointerException from a null extra-info map, like any other Throwable
                // here, is caught below.
                Object requestId = ladi.getExtraInfo().get("request_id");
                if (requestId != null) {
                    return requestId.toString();
                }
            }
        } catch (Throwable e) {
            // the request id is optional; fall back to null
        }
        return null;
    }
}
