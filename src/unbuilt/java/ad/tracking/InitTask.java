/*
 * Runnable that calls the static GdtInitManager.initSdk with the config captured at construction.
 */
package ad.tracking;

import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;

/**
 * Runs GDT SDK initialization with the given config.
 */
public final class InitTask implements Runnable {

    public final GdtInitManager manager;
    public final MediationInitConfig config;

    public InitTask(GdtInitManager manager, MediationInitConfig config) {
        this.manager = manager;
        this.config = config;
    }

    @Override
    public final void run() {
        // getClass() throws NullPointerException when manager is null, so a null manager fails
        // here before initialization starts.
        manager.getClass();
        GdtInitManager.initSdk(config);
    }
}
