package ad.tasks;

import android.content.Context;
import android.util.SparseArray;

import androidx.annotation.Nullable;

import com.bytedance.msdk.adapter.ks.KsNativeLoader;
import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public final class KsNativeAdListener implements KsLoadManager.NativeAdListener {

  public final Context ctx; 
  public final MediationAdSlotValueSet slotSettings; 
  public final KsNativeLoader loader;
  public final KsAdLoader adapter;
  
  public KsNativeAdListener(Context ctx, KsNativeLoader loader, 
            MediationAdSlotValueSet slotSettings, KsAdLoader adapter) {

      this.adapter = adapter; this.loader = loader;
      this.ctx = ctx; this.slotSettings = slotSettings;
    }
    @Override public final void onError(int code, String msg) { 
        loader.notifyAdFailed(code, msg);
    }
    
    @Override
    public final void onNativeAdLoad(@Nullable List<KsNativeAd> list) {
      // Each ad is wrapped, and the loader's bridge for it is what goes into the success list.
        // A null or empty list is reported as a failure, never as a success with no ads.
        if (null != list && !list.isEmpty()) {
            List<Object> bridges = new ArrayList();
            for (KsNativeAd ksNativeAd : list) {
                // A fresh bridge is fetched per ad, so the list holds one bridge per ad, in input
                // order.
                Function<SparseArray<Object>, Object> bridge = loader.getGMBridge();
                // the wrapper binds the ad to the bridge; the bridge is what gets reported
                new KsNativeAdWrapper(
                                this.ctx, ksNativeAd, this.slotSettings, bridge,
                                this.loader, this.adapter.loading);
                bridges.add(bridge);
            }
            // Success is reported once, after every ad in the list has been wrapped.
            loader.notifyAdSuccess(bridges);
        } else {
            // Code 80001 is the failure reported for an empty result list.
            loader.notifyAdFailed(80001, "\u8fd4\u56de\u5e7f\u544a\u4f4d\u5217\u8868\u7a7a");
        }
    }
}
