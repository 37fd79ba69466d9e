/*
 * Builds a scene from the slot settings and asks the SDK load manager for a config feed ad on
 * express slots or a native ad otherwise. The result goes to a listener that holds this loader. A
 * non-numeric slot id or an absent load manager is reported to the loader as code 80001 before any
 * request is made.
 */
package ad.tasks;

import android.content.Context;

import com.bytedance.msdk.adapter.ks.KsNativeLoader;
import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.model.NativeAdExtraData;

import java.util.Map;

public final class KsAdLoader {
    public boolean loading;

    public final void load(Context context, MediationAdSlotValueSet slotValues, KsNativeLoader loader) {
        long slotId;
        // Long.valueOf throws for a null, empty or non-numeric id. That is reported, and nothing
        // is requested.
        try { slotId = Long.valueOf(slotValues.getADNId()); }
        catch (Exception e) {
            loader.notifyAdFailed(80001, "代码位不合法");
            return;
        }
        KsScene.Builder builder = new KsScene.Builder(slotId).adNum(slotValues.getAdCount());
        
        if (context != null) {
            // Width precedence: an explicit pixel width first, then the express width converted
            // from dp to pixels with rounding, then the screen width. Example: express width 300
            // at density 2.0 gives (int)(0.5 + 600) = 600. With a null context, no width is set.
            int width = context.getApplicationContext().getResources().getDisplayMetrics().widthPixels;
            if (slotValues.getWidth() != 0) {
                width = slotValues.getWidth();
            } else if (slotValues.getExpressWidth() != 0) {
                width = (int) (0.5f + slotValues.getExpressWidth() * context.getResources().getDisplayMetrics().density);
            }
            builder = builder.width(width);
        }

        if (slotValues.isExpress()) {
            KsScene scene = builder.build();
            KsLoadManager loadManager = KsAdSDK.getLoadManager();
            // If the SDK has no load manager (not initialized), the load fails at once with 80001.
            if (loadManager != null) loadManager.loadConfigFeedAd(scene, new ConfigFeedListener(context, loader, slotValues, this));
            else loader.notifyAdFailed(80001, "loadManager为空");
        } else {
            Map<String, Object> extra = slotValues.getExtraObject();
            if (extra != null && (extra.get("ksEnableRotate") instanceof Boolean)) {
                boolean rotate = ((Boolean) extra.get("ksEnableRotate"));
                // If setting rotation throws, the error is printed and the load goes on without
                // that extra data.
                try {
                    builder.setNativeAdExtraData(new NativeAdExtraData().setEnableRotate(rotate));
                } catch (Throwable e) { e.printStackTrace(); }
            }
            
            KsScene scene = builder.build();
            KsLoadManager loadManager = KsAdSDK.getLoadManager();
            if (loadManager != null) loadManager.loadNativeAd(scene, new KsNativeAdListener(context, loader, slotValues, this));
            else loader.notifyAdFailed(80001, "loadManager为空");
        }
    }
}
