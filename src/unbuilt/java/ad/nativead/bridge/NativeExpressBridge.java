/*
 * Exposes a NativeExpressADView through an integer-coded call interface. call() turns a ValueSet
 * into a SparseArray and hands it to applyFunction. applyFunction switches on the method code to
 * read the bound ad data (ECPM, ECPM level, pattern type, title, description), render or destroy
 * the view, pass bid results to it, or store a callback. Arguments are read from the SparseArray
 * under keys 50007, 50009 and 50010. The destroyed flag links the destroy code to the is-destroyed
 * query.
 */
package ad.nativead.bridge;

import ad.tracking.BiddingReasonParser;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBaseFunction;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBridgeWrapper;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterValueSetBuilder;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationValueUtil;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.pi.IBidding;
import com.qq.e.comm.pi.LADI;

import java.util.Map;
import java.util.Objects;
import java.util.function.Function;

/**
 * 原生模板广告
 */
public final class NativeExpressBridge extends AdnAdapterBaseFunction implements com.bykv.vk.openvk.api.proto.Bridge {

    /**
     * Replaced by each method code 40009 call, built from the object under key 50009; nothing in
     * this class reads it.
     */
    public Function<SparseArray<Object>, Object> convertedFunction;

    /**
     * May be null; every case checks it before use except 40035, which returns it unchanged.
     */
    public final NativeExpressADView expressView;

    /**
     * Volatile so a query on another thread sees the destroy; once set true it is never reset.
     */
    public volatile boolean destroyed = false;

    public NativeExpressBridge(NativeExpressADView expressView) {
        this.expressView = expressView;
    }


    @Override
    public <T> T call(int method, com.bykv.vk.openvk.api.proto.ValueSet methodArgs, Class<T> type) {
        // Both entry points share one switch, so a new method code only needs a case in
        // applyFunction.
        SparseArray<Object> args = AdnAdapterValueSetBuilder.converToSparseArray(methodArgs);
        return applyFunction(method, args, type);
    }

    @Override
    public final <T> T applyFunction(int method, SparseArray<Object> arg, Class<T> type) {
        // Getter cases return their value at once; action cases break and fall through to the
        // final null.
        Object value = null;
        switch (method) {
            case 40003: // ECPM
                // Defaults to 0 when the view or its bound data is missing. The cast to T is
                // unchecked, so the caller's type must match the value the case returns.
                value = 0;
                if (expressView != null) {
                    AdData adData = expressView.getBoundData();
                    if (adData != null) {
                        value = adData.getECPM();
                    }
                }
                AdLogger.log();
                return (T) value;

            case 40004: // ECPM level
                // An empty string is the fallback, so callers get a non-null value when no data is
                // bound.
                value = "";
                if (expressView != null) {
                    AdData adData = expressView.getBoundData();
                    if (adData != null) {
                        value = adData.getECPMLevel();
                    }
                }
                AdLogger.log();
                return ((T) value);

            case 40021: { // ad pattern type
                // 模板广告默认为 4
                int adPatternType = 4;
                if (expressView != null) {
                    AdData adData = expressView.getBoundData();
                    if (adData != null) {
                        adPatternType = adData.getAdPatternType();
                    }
                }
                AdLogger.log();
                return (T) Integer.valueOf(adPatternType);
            }

            case 40022: // media listener
                AdLogger.log();
                if (expressView != null) {
                    // A new listener is attached on every call.
                    expressView.setMediaListener(new MediaListenerAdapter());
                }
                break;

            case 40034: // render
                AdLogger.log();
                if (expressView != null) {
                    expressView.render();
                }
                break;

            case 40032: // title
                value = "";
                if (expressView != null) {
                    AdData adData = expressView.getBoundData();
                    if (adData != null) {
                        value = adData.getTitle();
                    }
                }
                AdLogger.log();
                return (T) value;

            case 40033: // description
                value = "";
                if (expressView != null) {
                    AdData adData = expressView.getBoundData();
                    if (adData != null) {
                        value = adData.getDesc();
                    }
                }
                AdLogger.log();
                return (T) value;

            case 40007: // bid ECPM
                if (expressView != null) {
                    // The bid comes from key 50007, with 0 passed as the fallback.
                    int ecpm = MediationValueUtil.objectValue(arg.get(50007), Integer.class, 0);
                    AdLogger.log();
                    expressView.setBidECPM(ecpm);
                }
                break;

            case 40035: // ad view
                Objects.toString(expressView);
                AdLogger.log();
                return (T) expressView;

            case 40011: // destroy
                AdLogger.log();
                // The flag is set before destroy(), so 40012 reports true even if destroy()
                // throws.
                destroyed = true;
                if (expressView != null) {
                    expressView.destroy();
                }
                break;

            case 40012: // is destroyed
                value = destroyed;
                AdLogger.log();
                return (T) value;

            case 40013: // win notification
                // The same key 50007 as the bid ECPM, read here as the winning price.
                int winHighestPrice = MediationValueUtil.objectValue(arg.get(50007), Integer.class, 0);
                AdLogger.log();
                // The view is used through its IBidding interface.
                IBidding bidding = expressView;
                if (bidding != null) {
                    bidding.sendWinNotification(winHighestPrice);
                }
                break;
            case 40014: // loss notification
                // The loss info map comes from key 50010; if it is absent, no notification is
                // sent.
                Map<String, Object> bidFailInfo = MediationValueUtil.objectValue(arg.get(50010), Map.class, null);
                Objects.toString(bidFailInfo);
                AdLogger.log();
                if (bidFailInfo != null) {
                    IBidding biddingAdapter = expressView;
                    if (biddingAdapter != null) {
                        int lossReason = BiddingReasonParser.parseLossReason(bidFailInfo.get("bidding_lose_reason"));
                        // A loss is reported only for a positive parsed reason. For example, a
                        // parse result of 0 sends nothing. The price argument is always 0.
                        if (lossReason > 0) {
                            biddingAdapter.sendLossNotification(0, lossReason, null);
                        }
                    }
                }
                break;
            case 40009: // callback function
                Object callbackArg = MediationValueUtil.objectValue(arg.get(50009), Object.class, null);
                // Overwrites any function stored by an earlier 40009 call.
                convertedFunction = AdnAdapterBridgeWrapper.covertToFunction(callbackArg);
                break;
            case 40015: // extra info
                Map<String, Object> extraInfo = null;
                // Read through the LADI interface; the result stays null when there is no view.
                LADI ladi = expressView;
                if (ladi != null) {
                    extraInfo = ladi.getExtraInfo();
                }
                Objects.toString(extraInfo);
                AdLogger.log();
                return (T) extraInfo;
        }
        // Reached by action cases and by unknown method codes.
        return null;
    }

    @Override
    public final ValueSet values() {
        // Returns null rather than a ValueSet of this bridge's state.
        return null;
    }

    @Override
    public final SparseArray<Object> get() {
        // Also returns null, so callers cannot read arguments back from the bridge.
        return null;
    }
}
