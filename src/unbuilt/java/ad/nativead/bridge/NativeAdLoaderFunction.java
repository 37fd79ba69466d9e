/*
 * Creates and drives one unified native ad loader for the mediation layer. Calls must follow an
 * order: type 40036 builds nativeAdLoader from a code id and Context, types 40019 and 40020 then
 * apply video duration limits, and type 40037 stores the callback and starts loading. Before 40036
 * those later types do nothing. LoaderListener receives the SDK result and sends either a list of
 * wrapped ads or the error to that callback, and call returns null for every type.
 */
package ad.nativead.bridge;

import ad.tracking.AdTaskUtil;

import android.content.Context;
import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBaseFunction;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBridgeWrapper;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterValueSetBuilder;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationValueUtil;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public final class NativeAdLoaderFunction extends AdnAdapterBaseFunction implements Bridge {
    /**
     * Null until type 40036; every later branch that uses it checks for null first.
     */
    public NativeUnifiedAD nativeAdLoader;
    public final LoaderListener loaderListener = new LoaderListener();
    /**
     * Set only inside type 40037, together with loadData, so a loader that never started loading
     * has no callback and its listener reports nothing.
     */
    public Function<SparseArray<Object>, Object> callback;

    @Override
    public final SparseArray<Object> get() {
        return null;
    }

    @Override
    public final ValueSet values() {
        return null;
    }

    @Override
    public <T> T call(int type, ValueSet values, Class<T> valueType) {
        SparseArray<Object> args = AdnAdapterValueSetBuilder.converToSparseArray(values);
        // The result of applyFunction is discarded; every branch there returns null anyway.
        applyFunction(type, args, valueType);
        return null;
    }

    @Override
    public final <T> T applyFunction(int type, SparseArray<Object> args, Class<T> valueType) {
        if (type == 40036) {
            String codeId = MediationValueUtil.objectValue(args.get(50000), String.class, null);
            Context context = MediationValueUtil.objectValue(args.get(10000), Context.class,
                    null);
            AdLogger.log();
            this.nativeAdLoader = new NativeUnifiedAD(context, codeId, loaderListener);
            // The sample is recorded only when the loader is created off the thread named
            // gm_t_main; creation on that thread skips it.
            if (!Thread.currentThread().getName().equals("gm_t_main")) {
                AdTaskUtil.recordGdtSample(context, NativeAdLoaderFunction.class.getName());
            }
        } else if (type == 40019) {
            Map<String, Object> options = MediationValueUtil.objectValue(args.get(50010),
                    Map.class, null);
            AdLogger.log();
            if (options != null) {
                Object maxDuration = options.get("key_gdt_max_video_duration");
                // Only a positive Integer is applied: 0, a negative value, a Long or a String
                // under this key leaves the loader unchanged, as does any call before type 40036
                // has built the loader.
                if (maxDuration instanceof Integer && (Integer) maxDuration > 0) {
                    if (this.nativeAdLoader != null) {
                        this.nativeAdLoader.setMaxVideoDuration((Integer) maxDuration);
                    }
                }
            }
        } else if (type == 40020) {
            Map<String, Object> options = MediationValueUtil.objectValue(args.get(50010),
                    Map.class, null);
            AdLogger.log();
            if (options != null) {
                Object minDuration = options.get("key_gdt_min_video_duration");
                if (minDuration instanceof Integer && (Integer) minDuration > 0) {
                    if (this.nativeAdLoader != null) {
                        this.nativeAdLoader.setMinVideoDuration((Integer) minDuration);
                    }
                }
            }
        } else if (type == 40037) {
            Object callbackArg = MediationValueUtil.objectValue(args.get(10004), Object.class,
                    null);
            // A missing count becomes 0 and is passed to loadData as it is.
            int count = MediationValueUtil.objectValue(args.get(10013), Integer.class, 0);
            AdLogger.log();
            if (this.nativeAdLoader != null) {
                // The callback is stored before loadData so that a result delivered during that
                // call still finds it; with no loader, neither step happens.
                this.callback = AdnAdapterBridgeWrapper.covertToFunction(callbackArg);
                this.nativeAdLoader.loadData(count);
            }
        } else if (type == 40025) {
            Map<String, Object> map = MediationValueUtil.objectValue(
                    args.get(50010), Map.class, null);
            AdLogger.log();
            if (null != map) {
                // A static setting independent of nativeAdLoader, so this type works even before
                // type 40036.
                GlobalSetting.setExtraUserData(map);
            }
        }
        return null;
    }

    private final class LoaderListener implements NativeADUnifiedListener {


        @Override
        public final void onADLoaded(List<NativeUnifiedADData> list) {
            AdLogger.log();
            // A null list is dropped without any event; an empty list still sends 60000 with an
            // empty item list.
            if (callback != null && list != null) {
                SparseArray<Object> event = new SparseArray<>();
                event.put(-99999987, 60000);
                event.put(-99999985, null);
                ArrayList<AdnAdapterBaseFunction> items = new ArrayList<>(list.size());
                for (NativeUnifiedADData adData : list) {
                    // Each SDK ad is wrapped one-to-one in a GdtNativeAdFunction in the SDK's
                    // order, and the list goes under 50015.
                    items.add(new GdtNativeAdFunction(adData));
                }
                event.put(50015, items);
                callback.apply(event);
            }
        }

        @Override
        public final void onNoAD(AdError adError) {
            AdLogger.log();
            if (callback != null) {
                SparseArray<Object> event = new SparseArray<>();
                event.put(-99999987, 60001);
                event.put(-99999985, null);
                // Failure carries 60001 and the error wrapped in an AdErrorFunction under 50006.
                event.put(50006, new AdErrorFunction(adError));
                callback.apply(event);
            }
        }
    }
}
