package ad.nativead.bridge;

import app.helpers.DbYieldFunction;

import ad.tracking.AdEventDispatcher;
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
 * Adapter that builds and loads native ads through NativeExpressAD or NativeUnifiedAD, driven by
 * integer opcodes passed to applyFunction.
 */
public final class NativeAdFunction extends AdnAdapterBaseFunction implements Bridge
{
    /**
     * Listener for express ads; each per-view event is routed to the NativeAdItem registered for
     * that view in wrapperMap.
     */
    public final NativeExpressAD.NativeExpressADListener expressListener = new NativeExpressAD.NativeExpressADListener() {

        @Override
        public final void onADClicked(final NativeExpressADView ad) {
            Objects.toString(ad);
            AdLog.log();
            // wrapperMap stays null until the first onADLoaded, so events that arrive before any
            // load are dropped.
            if (NativeAdFunction.this.wrapperMap != null) {
                final NativeAdItem nativeAdItem = (NativeAdItem)NativeAdFunction.this.wrapperMap.get(ad);
                // Events go to the item's own responseCallback, set through opcode 40009 on the
                // item, not to the load callback of this class.
                if (nativeAdItem != null && nativeAdItem.responseCallback != null) {
                    final SparseArray<Object> sparseArray = new SparseArray<Object>();
                    AdEventDispatcher.putEventEntries(60004, sparseArray, -99999987, -99999985, Void.class);
                    nativeAdItem.responseCallback.apply(sparseArray);
                }
            }
        }
        
        @Override
        public final void onADClosed(final NativeExpressADView nativeExpressADView) {
            Objects.toString(nativeExpressADView);
            AdLog.log();
            if (NativeAdFunction.this.wrapperMap != null) {
                final NativeAdItem nativeAdItem = (NativeAdItem)NativeAdFunction.this.wrapperMap.get((Object)nativeExpressADView);
                if (nativeAdItem != null && nativeAdItem.responseCallback != null) {
                    final SparseArray<Object> sparseArray = new SparseArray<Object>();
                    AdEventDispatcher.putEventEntries(60006, sparseArray, -99999987, -99999985, Void.class);
                    nativeAdItem.responseCallback.apply(sparseArray);
                }
                // The closed view is removed from the map before destroy so that later lookups for
                // it find no item.
                NativeAdFunction.this.wrapperMap.remove((Object)nativeExpressADView);
            }
            if (nativeExpressADView != null) {
                nativeExpressADView.destroy();
            }
        }
        
        @Override
        public final void onADExposure(final NativeExpressADView nativeExpressADView) {
            Objects.toString(nativeExpressADView);
            AdLog.log();
            if (NativeAdFunction.this.wrapperMap != null) {
                final NativeAdItem nativeAdItem = (NativeAdItem)NativeAdFunction.this.wrapperMap.get((Object)nativeExpressADView);
                if (nativeAdItem != null && nativeAdItem.responseCallback != null) {
                    final SparseArray<Object> sparseArray = new SparseArray<Object>();
                    AdEventDispatcher.putEventEntries(60009, sparseArray, -99999987, -99999985, Void.class);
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
            AdLog.log();
            // With no load callback or a null list, nothing is wrapped or registered, and later
            // events for these views are dropped.
            if (NativeAdFunction.this.responseCallback != null && list != null) {
                final SparseArray<Object> sparseArray = new SparseArray<Object>();
                final List<Object> list2 = new ArrayList<Object>(list.size());
                // The map is created lazily and then reused, so items from earlier loads stay
                // registered until they are closed or destroyed.
                if (NativeAdFunction.this.wrapperMap == null) {
                    NativeAdFunction.this.wrapperMap = new ConcurrentHashMap();
                }
                for (final NativeExpressADView nativeExpressADView : list) {
                    final NativeAdItem nativeAdItem = new NativeAdItem(NativeAdFunction.this, nativeExpressADView);
                    list2.add(nativeAdItem);
                    NativeAdFunction.this.wrapperMap.put((Object)nativeExpressADView, (Object)nativeAdItem);
                }
                // A successful load replies with the wrapped items under 50015 and result code
                // 60000.
                sparseArray.put(50015, (Object)list2);
                sparseArray.put(-99999987, (Object)60000);
                sparseArray.put((int)-99999985, (Object)null);
                NativeAdFunction.this.responseCallback.apply(sparseArray);
            }
        }
        
        @Override
        public final void onNoAD(final AdError adError) {
            Objects.toString(adError);
            AdLog.log();
            // Failures are reported through the load callback with code 60001 and the wrapped
            // AdError.
            NativeAdFunction.notifyError(NativeAdFunction.this, adError);
        }
        
        @Override
        public final void onRenderFail(final NativeExpressADView nativeExpressADView) {
            Objects.toString(nativeExpressADView);
            AdLog.log();
            if (NativeAdFunction.this.wrapperMap != null) {
                final NativeAdItem nativeAdItem = (NativeAdItem)NativeAdFunction.this.wrapperMap.get((Object)nativeExpressADView);
                if (nativeAdItem != null && nativeAdItem.responseCallback != null) {
                    final SparseArray<Object> sparseArray = new SparseArray<Object>();
                    AdEventDispatcher.putEventEntries(60016, sparseArray, -99999987, -99999985, Void.class);
                    nativeAdItem.responseCallback.apply(sparseArray);
                }
            }
        }
        
        @Override
        public final void onRenderSuccess(final NativeExpressADView nativeExpressADView) {
            Objects.toString(nativeExpressADView);
            AdLog.log();
            if (NativeAdFunction.this.wrapperMap != null) {
                final NativeAdItem nativeAdItem = (NativeAdItem)NativeAdFunction.this.wrapperMap.get((Object)nativeExpressADView);
                if (nativeAdItem != null && nativeAdItem.responseCallback != null) {
                    final SparseArray<Object> sparseArray = new SparseArray<Object>();
                    // Render success also adds the entry -1 under 50014 and -2 under 50016, unlike
                    // the other per-view events.
                    DbYieldFunction.putSparseEntries(60017, sparseArray, -99999987, -99999985, Void.class, -1, 50014);
                    sparseArray.put(50016, (Object)(-2));
                    nativeAdItem.responseCallback.apply(sparseArray);
                }
            }
        }
    };
    public NativeExpressAD expressAd;
    public NativeUnifiedAD unifiedAd;
    public ADSize adSize;
    public Function<SparseArray<Object>, Object> responseCallback;
    /**
     * Listener for unified ads; items are wrapped in NativeAdBridge and not registered in
     * wrapperMap.
     */
    public final NativeADUnifiedListener unifiedListener = new NativeADUnifiedListener() {

        @Override
        public final void onADLoaded(final List<NativeUnifiedADData> list) {
            Objects.toString(list);
            if (list != null) {
                list.size();
            }
            AdLog.log();
            if (NativeAdFunction.this.responseCallback != null && list != null) {
                final SparseArray<Object> sparseArray = new SparseArray<Object>();
                final List<Object> list2 = new ArrayList<Object>(list.size());
                final Iterator<NativeUnifiedADData> iterator = list.iterator();
                while (iterator.hasNext()) {
                    list2.add(new NativeAdBridge(iterator.next()));
                }
                sparseArray.put(50015, (Object)list2);
                sparseArray.put(-99999987, (Object)60000);
                sparseArray.put((int)-99999985, (Object)null);
                NativeAdFunction.this.responseCallback.apply(sparseArray);
            }
        }
        
        @Override
        public final void onNoAD(final AdError adError) {
            Objects.toString(adError);
            AdLog.log();
            NativeAdFunction.notifyError(NativeAdFunction.this, adError);
        }
    };
    /**
     * Maps each NativeExpressADView to its NativeAdItem. It is a ConcurrentHashMap, so a null key
     * passed to get or remove throws.
     */
    public ConcurrentHashMap wrapperMap;
    
    /**
     * Sends an error reply with code 60001. It does nothing if no load has set responseCallback.
     */
    public static void notifyError(final NativeAdFunction nativeAdFunction, final AdError adError) {
        if (nativeAdFunction.responseCallback != null) {
            final SparseArray<Object> sparseArray = new SparseArray<Object>();
            sparseArray.put(50006, (Object)new AdErrorWrapper(adError));
            sparseArray.put(-99999987, (Object)60001);
            sparseArray.put((int)-99999985, (Object)null);
            nativeAdFunction.responseCallback.apply(sparseArray);
        }
    }
    
    @Override
    public final <T> T applyFunction(final int n, final SparseArray<Object> sparseArray, Class<T> s) {
        if (n == 40031) {
            final int intValue = MediationValueUtil.objectValue(sparseArray.get(50014), Integer.class, 0);
            AdLog.log();
            // Width -1 and height -2 are the default. A positive width from 50014 replaces only
            // the width, so 320 gives ADSize(320, -2).
            this.adSize = new ADSize(-1, -2);
            if (intValue > 0) {
                this.adSize = new ADSize(intValue, -2);
            }
        }
        else if (n == 40030) {
            final String s3 = MediationValueUtil.objectValue(sparseArray.get(50000), String.class, null);
            final Context context = MediationValueUtil.objectValue(sparseArray.get(10000), Context.class, null);
            final String s4 = MediationValueUtil.objectValue(sparseArray.get(50002), String.class, null);
            Objects.toString(context);
            AdLog.log();
            // The extra string under 50002 is passed only when it is non-empty, and the shorter
            // constructor is used otherwise.
            if (TextUtils.isEmpty((CharSequence)s4)) {
                // Uses the adSize set by 40031. If 40031 never ran, adSize is still null here.
                this.expressAd = new NativeExpressAD(context, this.adSize, s3, this.expressListener);
            }
            else {
                this.expressAd = new NativeExpressAD(context, this.adSize, s3, this.expressListener, s4);
            }
            // The sample is recorded only when the ad is created off the thread named "gm_t_main".
            if (!Thread.currentThread().getName().equals("gm_t_main")) {
                AdTaskUtil.recordGdtSample(context, NativeAdFunction.class.getName());
            }
        }
        else if (n == 40018) {
            final Map<String, Object> map = MediationValueUtil.objectValue(sparseArray.get(50010), Map.class, null);
            Objects.toString(map);
            AdLog.log();
            VideoOption build;
            // Falls back to a default VideoOption when the map is missing or the entry is not a
            // VideoOption.
            if (map != null) {
                final Object value = map.get("key_gdt_video_option");
                if (value instanceof VideoOption) {
                    build = (VideoOption)value;
                }
                else {
                    build = new VideoOption.Builder().build();
                }
            }
            else {
                build = new VideoOption.Builder().build();
            }
            // This only takes effect when 40030 has already created the express ad.
            if (this.expressAd != null) {
                this.expressAd.setVideoOption(build);
            }
        }
        else if (n == 40019) {
            final Map<String, Object> map2 = MediationValueUtil.objectValue(sparseArray.get(50010), Map.class, null);
            Objects.toString(map2);
            AdLog.log();
            if (map2 != null) {
                final Object value2 = map2.get("key_gdt_max_video_duration");
                if (value2 instanceof Integer) {
                    final int intValue2 = (int)value2;
                    // Zero, negative or non-Integer durations are ignored. Both ad kinds get the
                    // value if they exist.
                    if (intValue2 > 0) {
                        if (this.expressAd != null) {
                            this.expressAd.setMaxVideoDuration(intValue2);
                        }
                        if (this.unifiedAd != null) {
                            this.unifiedAd.setMaxVideoDuration(intValue2);
                        }
                    }
                }
            }
        }
        else if (n == 40020) {
            final Map<String, Object> map3 = MediationValueUtil.objectValue(sparseArray.get(50010), Map.class, null);
            Objects.toString(map3);
            AdLog.log();
            if (map3 != null) {
                final Object value3 = map3.get("key_gdt_min_video_duration");
                if (value3 instanceof Integer) {
                    final int intValue3 = (int)value3;
                    if (intValue3 > 0) {
                        if (this.expressAd != null) {
                            this.expressAd.setMinVideoDuration(intValue3);
                        }
                        if (this.unifiedAd != null) {
                            this.unifiedAd.setMinVideoDuration(intValue3);
                        }
                    }
                }
            }
        }
        else if (n == 40002) {
            final Object objectValue = MediationValueUtil.objectValue(sparseArray.get(10004), Object.class, null);
            final int intValue4 = MediationValueUtil.objectValue(sparseArray.get(10013), Integer.class, 0);
            Objects.toString(objectValue);
            AdLog.log();
            // The callback is replaced only when an express ad exists, so a load without creation
            // keeps the previous callback. The count comes from 10013 and defaults to 0.
            if (this.expressAd != null) {
                this.responseCallback = AdnAdapterBridgeWrapper.covertToFunction(objectValue);
                this.expressAd.loadAD(intValue4);
            }
        }
        else if (n == 40036) {
            final String s5 = MediationValueUtil.objectValue(sparseArray.get(50000), String.class, null);
            final Context context2 = MediationValueUtil.objectValue(sparseArray.get(10000), Context.class, null);
            final String s6 = MediationValueUtil.objectValue(sparseArray.get(50002), String.class, null);
            Objects.toString(context2);
            AdLog.log();
            if (TextUtils.isEmpty((CharSequence)s6)) {
                this.unifiedAd = new NativeUnifiedAD(context2, s5, (NativeADUnifiedListener)this.unifiedListener);
            }
            else {
                this.unifiedAd = new NativeUnifiedAD(context2, s5, (NativeADUnifiedListener)this.unifiedListener, s6);
            }
            if (!Thread.currentThread().getName().equals("gm_t_main")) {
                AdTaskUtil.recordGdtSample(context2, NativeAdFunction.class.getName());
            }
        }
        else if (n == 40037) {
            final Object objectValue2 = MediationValueUtil.objectValue(sparseArray.get(10004), Object.class, null);
            final int intValue5 = MediationValueUtil.objectValue(sparseArray.get(10013), Integer.class, 0);
            Objects.toString(objectValue2);
            AdLog.log();
            // Same rule as 40002, applied to the unified ad.
            if (this.unifiedAd != null) {
                this.responseCallback = AdnAdapterBridgeWrapper.covertToFunction(objectValue2);
                this.unifiedAd.loadData(intValue5);
            }
        }
        else if (n == 40025) {
            final Map<String, String> map4 = MediationValueUtil.objectValue(sparseArray.get(50010), Map.class, null);
            Objects.toString(map4);
            AdLog.log();
            if (map4 != null) {
                // Sets extra user data through GlobalSetting, which applies beyond this adapter
                // instance.
                GlobalSetting.setExtraUserData(map4);
            }
        }
        // Every opcode returns null. Results are delivered only through callbacks.
        return null;
    }
    
    @Override
    public final <T> T call(final int n, final ValueSet set, final Class<T> clazz) {
        // The result of applyFunction is discarded, and the call always returns null.
        this.applyFunction(n, AdnAdapterValueSetBuilder.converToSparseArray(set), clazz);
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
