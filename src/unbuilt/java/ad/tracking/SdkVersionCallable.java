/*
 * Callable that returns the integrated GDT SDK version from SDKStatus. The manager is used only by
 * getClass(), which throws if it is null.
 */
package ad.tracking;

import com.qq.e.comm.managers.status.SDKStatus;

import java.util.concurrent.Callable;

public final class SdkVersionCallable implements Callable {

    public final GdtInitManager manager;

    public SdkVersionCallable(GdtInitManager manager) {
        this.manager = manager;
    }


    @Override
    public Object call() {
        manager.getClass();
        return SDKStatus.getIntegrationSDKVersion();
    }

}
