/*
 * Reports GDT SDK start-up time to the adapter configuration. The creator supplies the start time,
 * and the end time is read when the SDK signals success or failure.
 */
package ad.tracking;

import com.bytedance.msdk.adapter.gdt.GdtAdapterConfiguration;
import com.qq.e.comm.managers.GDTAdSdk;

public final class InitTimeReporter implements GDTAdSdk.OnStartListener {
    public final GdtAdapterConfiguration configuration;
    public final long startTime;

    public InitTimeReporter(GdtAdapterConfiguration configuration, long startTime) {
        this.configuration = configuration;
        this.startTime = startTime;
    }



    @Override
    public final void onStartFailed(Exception exception) {
        long endTime = System.currentTimeMillis();
        // Failure passes 0 and success passes 1 as the first argument; the exception itself is not
        // forwarded.
        configuration.notifyInitTime(0, startTime, endTime);
    }

    @Override
    public final void onStartSuccess() {
        long endTime = System.currentTimeMillis();
        configuration.notifyInitTime(1, startTime, endTime);
    }
}
