/*
 * Receives GDT native-ad load results and reports them to the loader's adapter. A non-empty list
 * produces one wrapper per ad, each bound to a bridge callback from the adapter, and the list of
 * those callbacks goes to notifyAdSuccess. A null or empty list, or onNoAD, goes to notifyAdFailed
 * instead.
 */
package ad.tracking;

import android.content.Context;
import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public final class NativeAdListener implements NativeADUnifiedListener {

    public final MediationAdSlotValueSet slotSet;
    public final AdLoader loader;
    public final Context context;

    @Override
    public final void onADLoaded(List<NativeUnifiedADData> ads) {
        // Null and empty lists are handled alike and reported with code 80001, the same code
        // onNoAD uses when no error object is given.
        if (ads == null || ads.size() <= 0) {
            loader.adapter.notifyAdFailed(80001, "请求成功，但无广告可用");
            return;
        }

        ArrayList<Object> nativeAds = new ArrayList<>();
        for (NativeUnifiedADData ad : ads) {
            Function<SparseArray<Object>, Object> adCallback = loader.adapter.getGMBridge();
            VideoOption defaultVideoOption = new VideoOption.Builder().build();

            Object gdtVideoOption = slotSet.getGdtVideoOption();
            // The slot's GDT video option is used only if it is a VideoOption; anything else,
            // including null, falls back to a default built with no settings.
            VideoOption videoOption = (gdtVideoOption instanceof VideoOption)
                    ? (VideoOption) gdtVideoOption
                    : defaultVideoOption;

            // The wrapper binds itself to the bridge callback; only the callback is reported
            new NativeAdWrapper(context, ad, loader.adapter, adCallback, videoOption, loader.adOptions);
            nativeAds.add(adCallback);
        }
        loader.adapter.notifyAdSuccess(nativeAds);
    }



    @Override
    public final void onNoAD(AdError error) {
        if (error != null) {
            loader.adapter.notifyAdFailed(error.getErrorCode(), error.getErrorMsg());
        } else {
            loader.adapter.notifyAdFailed(80001, "error is null");
        }
    }

    public NativeAdListener(Context context, AdLoader loader, MediationAdSlotValueSet slotSet) {
        this.loader = loader;
        this.slotSet = slotSet;
        this.context = context;
    }
}
