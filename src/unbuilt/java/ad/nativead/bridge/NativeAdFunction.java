/*
 * Adapts the com.qq.e native ad SDK to a mediation bridge. Callers send numeric method codes with
 * a SparseArray of arguments to applyFunction, or a ValueSet to call, and these create an express
 * ad or a unified ad, configure it and start a load. Load results and later per-ad events come
 * back through SDK listeners. Each listener packs a code and payload into a fresh SparseArray and
 * passes it to a stored callback function. Each express view is wrapped in a NativeAdItem kept in
 * wrapperMap, so its click, exposure, render and close events reach that item's own callback
 * rather than the loader's.
 */
package ad.nativead.bridge;

import app.helpers.DbYieldFunction;

import ad.tracking.NavCollectClickListener;
import ad.tracking.AdTaskUtil;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBaseFunction;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBridgeWrapper;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterValueSetBuilder;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationValueUtil;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

/**
 * One instance holds one current ad object of each type and one loader callback, so a repeated
 * create or load code replaces them.
 */
public final class NativeAdFunction extends AdnAdapterBaseFunction implements Bridge
{
    /**
     * Click, close, exposure and render callbacks look up the view's NativeAdItem in wrapperMap
     * and notify only that item. Events for views this object never wrapped, or whose item has no
     * callback yet, are dropped.
     */
    public final NativeExpressAD.NativeExpressADListener expressListener = new NativeExpressAD.NativeExpressADListener() {

        @Override
        public final void onADClicked(final NativeExpressADView nativeExpressADView) {
            Objects.toString(nativeExpressADView);
            AdLogger.log();
            // wrapperMap stays null until the first load that has a loader callback, so view
            // events before then do nothing.
            if (NativeAdFunction.this.wrapperMap != null) {
                final NativeAdItem nativeAdItem = (NativeAdItem)NativeAdFunction.this.wrapperMap.get(nativeExpressADView);
                if (nativeAdItem != null && nativeAdItem.responseCallback != null) {
                    final SparseArray<Object> sparseArray = new SparseArray<Object>();
                    // The helper is given the event code 60004, the array, the two keys that
                    // onADLoaded fills by hand, and Void.class.
                    NavCollectClickListener.putValueAndClass(60004, sparseArray, -99999987, -99999985, Void.class);
                    nativeAdItem.responseCallback.apply(sparseArray);
                }
            }
        }
        
        @Override
        public final void onADClosed(final NativeExpressADView nativeExpressADView) {
            Objects.toString(nativeExpressADView);
            AdLogger.log();
            if (NativeAdFunction.this.wrapperMap != null) {
                final NativeAdItem nativeAdItem = (NativeAdItem)NativeAdFunction.this.wrapperMap.get(nativeExpressADView);
                // The item is notified before its entry is removed, because the lookup needs the
                // entry. The view is destroyed even when no item was found.
                if (nativeAdItem != null && nativeAdItem.responseCallback != null) {
                    final SparseArray<Object> sparseArray = new SparseArray<Object>();
                    NavCollectClickListener.putValueAndClass(60006, sparseArray, -99999987, -99999985, Void.class);
                    nativeAdItem.responseCallback.apply(sparseArray);
                }
                NativeAdFunction.this.wrapperMap.remove(nativeExpressADView);
            }
            if (nativeExpressADView != null) {
                nativeExpressADView.destroy();
            }
        }
        
        @Override
        public final void onADExposure(final NativeExpressADView nativeExpressADView) {
            Objects.toString(nativeExpressADView);
            AdLogger.log();
            if (NativeAdFunction.this.wrapperMap != null) {
                final NativeAdItem nativeAdItem = (NativeAdItem)NativeAdFunction.this.wrapperMap.get(nativeExpressADView);
                if (nativeAdItem != null && nativeAdItem.responseCallback != null) {
                    final SparseArray<Object> sparseArray = new SparseArray<Object>();
                    NavCollectClickListener.putValueAndClass(60009, sparseArray, -99999987, -99999985, Void.class);
                    nativeAdItem.responseCallback.apply(sparseArray);
                }
            }
        }
        
        @Override
        public final void onADLeftApplication(final NativeExpressADView nativeExpressADView) {
        }
        
        @Override
        public final void onADLoaded(final List<NativeExpressADView> list) {
            Objects.toString(list);
            if (list != null) {
                list.size();
            }
            AdLogger.log();
            // Without a loader callback the views are neither wrapped nor registered, so every
            // later event for them is dropped.
            if (NativeAdFunction.this.responseCallback != null && list != null) {
                final SparseArray<Object> sparseArray = new SparseArray<Object>();
                final List<Object> items = new ArrayList<Object>(list.size());
                // Created once and kept across loads, so items from earlier loads stay reachable
                // until they are closed or destroyed.
                if (NativeAdFunction.this.wrapperMap == null) {
                    NativeAdFunction.this.wrapperMap = new ConcurrentHashMap();
                }
                // Each view gets its own item. For example, three views give a three-element list
                // under 50015, three new map entries, and code 60000 under -99999987.
                for (final NativeExpressADView nativeExpressADView : list) {
                    final NativeAdItem nativeAdItem = new NativeAdItem(NativeAdFunction.this, nativeExpressADView);
                    items.add(nativeAdItem);
                    NativeAdFunction.this.wrapperMap.put(nativeExpressADView, nativeAdItem);
                }
                sparseArray.put(50015, items);
                sparseArray.put(-99999987, 60000);
                sparseArray.put(-99999985, null);
                NativeAdFunction.this.responseCallback.apply(sparseArray);
            }
        }
        
        @Override
        public final void onNoAD(final AdError adError) {
            Objects.toString(adError);
            AdLogger.log();
            // A load failure goes to the loader callback, not to any item.
            NativeAdFunction.notifyError(NativeAdFunction.this, adError);
        }
        
        @Override
        public final void onRenderFail(final NativeExpressADView nativeExpressADView) {
            Objects.toString(nativeExpressADView);
            AdLogger.log();
            if (NativeAdFunction.this.wrapperMap != null) {
                final NativeAdItem nativeAdItem = (NativeAdItem)NativeAdFunction.this.wrapperMap.get(nativeExpressADView);
                if (nativeAdItem != null && nativeAdItem.responseCallback != null) {
                    final SparseArray<Object> sparseArray = new SparseArray<Object>();
                    NavCollectClickListener.putValueAndClass(60016, sparseArray, -99999987, -99999985, Void.class);
                    nativeAdItem.responseCallback.apply(sparseArray);
                }
            }
        }
        
        @Override
        public final void onRenderSuccess(final NativeExpressADView nativeExpressADView) {
            Objects.toString(nativeExpressADView);
            AdLogger.log();
            if (NativeAdFunction.this.wrapperMap != null) {
                final NativeAdItem nativeAdItem = (NativeAdItem)NativeAdFunction.this.wrapperMap.get(nativeExpressADView);
                if (nativeAdItem != null && nativeAdItem.responseCallback != null) {
                    final SparseArray<Object> sparseArray = new SparseArray<Object>();
                    // This event uses a different helper with two extra arguments, then adds -2
                    // under 50016.
                    DbYieldFunction.putSparseEntries(60017, sparseArray, -99999987, -99999985, Void.class, -1, 50014);
                    sparseArray.put(50016, -2);
                    nativeAdItem.responseCallback.apply(sparseArray);
                }
            }
        }
    };
    /**
     * Created by code 40030; codes 40002 and 40018 act only once it exists.
     */
    public NativeExpressAD expressAd;
    /**
     * Created by code 40036; code 40037 acts only once it exists.
     */
    public NativeUnifiedAD unifiedAd;
    /**
     * Null until code 40031 runs, and read as it stands when code 40030 builds the express ad.
     */
    public ADSize adSize;
    /**
     * Shared by both ad types: a load request of either type replaces it, so results of an earlier
     * request in flight reach the newer callback.
     */
    public Function<SparseArray<Object>, Object> responseCallback;
    /**
     * Unified ads are wrapped in NativeAdBridge rather than NativeAdItem and never enter
     * wrapperMap, so their per-ad events do not pass through this class.
     */
    public final NativeADUnifiedListener unifiedListener = new NativeADUnifiedListener() {

        @Override
        public final void onADLoaded(final List<NativeUnifiedADData> list) {
            Objects.toString(list);
            if (list != null) {
                list.size();
            }
            AdLogger.log();
            if (NativeAdFunction.this.responseCallback != null && list != null) {
                final SparseArray<Object> sparseArray = new SparseArray<Object>();
                final List<Object> items = new ArrayList<Object>(list.size());
                final Iterator<NativeUnifiedADData> iterator = list.iterator();
                while (iterator.hasNext()) {
                    items.add(new NativeAdBridge(iterator.next()));
                }
                sparseArray.put(50015, items);
                sparseArray.put(-99999987, 60000);
                sparseArray.put(-99999985, null);
                NativeAdFunction.this.responseCallback.apply(sparseArray);
            }
        }
        
        @Override
        public final void onNoAD(final AdError adError) {
            Objects.toString(adError);
            AdLogger.log();
            NativeAdFunction.notifyError(NativeAdFunction.this, adError);
        }
    };
    /**
     * Maps each express view to its NativeAdItem. Entries are added on load and removed when the
     * view closes or the item receives its destroy code.
     */
    public ConcurrentHashMap wrapperMap;
    
    /**
     * Used by both listeners' onNoAD. It wraps the SDK error in AdErrorFunction under 50006 with
     * code 60001 and sends nothing when no loader callback is stored.
     */
    public static void notifyError(final NativeAdFunction function, final AdError adError) {
        if (function.responseCallback != null) {
            final SparseArray<Object> sparseArray = new SparseArray<Object>();
            sparseArray.put(50006, new AdErrorFunction(adError));
            sparseArray.put(-99999987, 60001);
            sparseArray.put(-99999985, null);
            function.responseCallback.apply(sparseArray);
        }
    }
    
    @Override
    public final <T> T applyFunction(final int methodCode, final SparseArray<Object> args, Class<T> valueType) {
        if (methodCode == 40031) {
            final int width = MediationValueUtil.objectValue(args.get(50014), Integer.class, 0);
            AdLogger.log();
            // A missing or non-positive width keeps full width. For example, width 0 gives
            // FULL_WIDTH by AUTO_HEIGHT, and width 320 gives 320 by AUTO_HEIGHT.
            this.adSize = new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT);
            if (width > 0) {
                this.adSize = new ADSize(width, ADSize.AUTO_HEIGHT);
            }
        }
        else if (methodCode == 40030) {
            // adSize is used as it stands, so code 40031 must come first; otherwise the still-null
            // field is passed to the SDK.
            final String slotId = MediationValueUtil.objectValue(args.get(50000), String.class, null);
            final Context context = MediationValueUtil.objectValue(args.get(10000), Context.class, null);
            final String token = MediationValueUtil.objectValue(args.get(50002), String.class, null);
            Objects.toString(context);
            AdLogger.log();
            // An empty or missing token selects the constructor without a token.
            if (TextUtils.isEmpty(token)) {
                this.expressAd = new NativeExpressAD(context, this.adSize, slotId, this.expressListener);
            }
            else {
                this.expressAd = new NativeExpressAD(context, this.adSize, slotId, this.expressListener, token);
            }
            // recordGdtSample is called with the context and this class name only when the current
            // thread is not named gm_t_main.
            if (!Thread.currentThread().getName().equals("gm_t_main")) {
                AdTaskUtil.recordGdtSample(context, NativeAdFunction.class.getName());
            }
        }
        else if (methodCode == 40018) {
            final Map<String, Object> map = MediationValueUtil.objectValue(args.get(50010), Map.class, null);
            Objects.toString(map);
            AdLogger.log();
            VideoOption videoOption;
            // A missing map, or a key_gdt_video_option value that is not a VideoOption, falls back
            // to a default-built option. The option only applies if the express ad already exists,
            // so this code must follow 40030.
            if (map != null) {
                final Object value = map.get("key_gdt_video_option");
                if (value instanceof VideoOption) {
                    videoOption = (VideoOption)value;
                }
                else {
                    videoOption = new VideoOption.Builder().build();
                }
            }
            else {
                videoOption = new VideoOption.Builder().build();
            }
            if (this.expressAd != null) {
                this.expressAd.setVideoOption(videoOption);
            }
        }
        else if (methodCode == 40019) {
            final Map<String, Object> map = MediationValueUtil.objectValue(args.get(50010), Map.class, null);
            Objects.toString(map);
            AdLogger.log();
            // Only a positive Integer is applied, to whichever ad objects exist. For example, 30
            // is set on both if both were created, while 0, -5 or a Long value is ignored.
            if (map != null) {
                final Object value = map.get("key_gdt_max_video_duration");
                if (value instanceof Integer) {
                    final int duration = (int)value;
                    if (duration > 0) {
                        if (this.expressAd != null) {
                            this.expressAd.setMaxVideoDuration(duration);
                        }
                        if (this.unifiedAd != null) {
                            this.unifiedAd.setMaxVideoDuration(duration);
                        }
                    }
                }
            }
        }
        else if (methodCode == 40020) {
            final Map<String, Object> map = MediationValueUtil.objectValue(args.get(50010), Map.class, null);
            Objects.toString(map);
            AdLogger.log();
            // Same rules as the maximum duration, read from key_gdt_min_video_duration.
            if (map != null) {
                final Object value = map.get("key_gdt_min_video_duration");
                if (value instanceof Integer) {
                    final int duration = (int)value;
                    if (duration > 0) {
                        if (this.expressAd != null) {
                            this.expressAd.setMinVideoDuration(duration);
                        }
                        if (this.unifiedAd != null) {
                            this.unifiedAd.setMinVideoDuration(duration);
                        }
                    }
                }
            }
        }
        else if (methodCode == 40002) {
            final Object callbackArg = MediationValueUtil.objectValue(args.get(10004), Object.class, null);
            // Count defaults to 0 when absent. Before code 40030 this neither loads nor replaces
            // the previous callback.
            final int count = MediationValueUtil.objectValue(args.get(10013), Integer.class, 0);
            Objects.toString(callbackArg);
            AdLogger.log();
            if (this.expressAd != null) {
                this.responseCallback = AdnAdapterBridgeWrapper.covertToFunction(callbackArg);
                this.expressAd.loadAD(count);
            }
        }
        else if (methodCode == 40036) {
            final String slotId = MediationValueUtil.objectValue(args.get(50000), String.class, null);
            final Context context = MediationValueUtil.objectValue(args.get(10000), Context.class, null);
            final String token = MediationValueUtil.objectValue(args.get(50002), String.class, null);
            Objects.toString(context);
            AdLogger.log();
            // Same token rule as the express branch; the unified ad takes no size.
            if (TextUtils.isEmpty(token)) {
                this.unifiedAd = new NativeUnifiedAD(context, slotId, this.unifiedListener);
            }
            else {
                this.unifiedAd = new NativeUnifiedAD(context, slotId, this.unifiedListener, token);
            }
            if (!Thread.currentThread().getName().equals("gm_t_main")) {
                AdTaskUtil.recordGdtSample(context, NativeAdFunction.class.getName());
            }
        }
        else if (methodCode == 40037) {
            final Object callbackArg = MediationValueUtil.objectValue(args.get(10004), Object.class, null);
            final int count = MediationValueUtil.objectValue(args.get(10013), Integer.class, 0);
            Objects.toString(callbackArg);
            AdLogger.log();
            // As with 40002, nothing is stored or loaded unless code 40036 has created the unified
            // ad.
            if (this.unifiedAd != null) {
                this.responseCallback = AdnAdapterBridgeWrapper.covertToFunction(callbackArg);
                this.unifiedAd.loadData(count);
            }
        }
        else if (methodCode == 40025) {
            final Map<String, String> map = MediationValueUtil.objectValue(args.get(50010), Map.class, null);
            Objects.toString(map);
            AdLogger.log();
            // Writes SDK-wide extra user data through GlobalSetting rather than changing anything
            // this instance holds.
            if (map != null) {
                GlobalSetting.setExtraUserData(map);
            }
        }
        return null;
    }
    
    @Override
    public final <T> T call(final int methodCode, final ValueSet valueSet, final Class<T> valueType) {
        // Converts the ValueSet and delegates, discarding the result; NativeAdItem.call returns it
        // instead.
        this.applyFunction(methodCode, AdnAdapterValueSetBuilder.converToSparseArray(valueSet), valueType);
        return null;
    }
    
    @Override
    public final SparseArray<Object> get() {
        return null;
    }
    
    @Override
    public final ValueSet values() {
        return null;
    }
}
