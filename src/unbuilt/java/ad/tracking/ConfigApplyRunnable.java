/*
 * Runnable that applies a slot value set to a BannerAds loader with the captured Context, then
 * passes this class name to the sampling helper.
 */
package ad.tracking;

import android.content.Context;

import com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet;

public final class ConfigApplyRunnable implements Runnable {
    public final BannerAds loader;
    public final MediationAdSlotValueSet slotValueSet;
    public final Context context;

    public ConfigApplyRunnable(BannerAds loader, MediationAdSlotValueSet slotValueSet,
                        Context context) {
        this.loader = loader;
        this.slotValueSet = slotValueSet;
        this.context = context;
    }

    @Override
    public final void run() {
        // Config is applied before sampling; a null context makes the sampling call return at
        // once, but applySlotConfig still receives it.
        this.loader.applySlotConfig(this.slotValueSet, this.context);
        // 记录一次采样（仅 5%）
        AdTaskUtil.recordGdtSample(this.context, ConfigApplyRunnable.class.getName());
    }
}
