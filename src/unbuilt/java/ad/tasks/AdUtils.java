/*
 * Stateless static helpers for the ad adapter. They read typed values out of loose Object maps,
 * falling back to a default when a key is missing or holds another type. They also probe an ad
 * object by reflection for optional methods, compare the SDK version, map type codes, decide
 * whether a slot uses dynamic bidding, and build a view binder from a lookup function.
 */
package ad.tasks;

import android.text.TextUtils;
import android.util.SparseArray;

import com.bytedance.msdk.adapter.ks.base.MediationAdLoaderBaseFunction;
import com.bytedance.msdk.adapter.ks.base.config.MApiIMediationViewBinderReversal;
import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;
import com.bytedance.msdk.adapter.ks.base.config.MediationViewBinder;
import com.bytedance.msdk.adapter.ks.base.utils.MediationApiLog;
import com.kwad.sdk.api.BaseKSAd;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.model.AdExposureFailedReason;

import java.util.Map;
import java.util.function.Function;

public final class AdUtils {
    /**
     * True in two cases: the extras hold dynamic_adapter_type == 1 and the loader does client
     * bidding, or the extras hold wf_dynamic_adapter_type == 1 and the bidding type is 0. Null
     * arguments give false. Example: extras {wf_dynamic_adapter_type: 1} with getBiddingType()
     * returning 0 gives true, and returning 1 gives false.
     */
    public static boolean isDynamicBidding(MediationAdLoaderBaseFunction function, MediationAdSlotValueSet slotValues) {
        if (function != null && slotValues != null) {
             boolean dynamicAdapter = slotValues.getExtraObject() != null && (slotValues.getExtraObject().get("dynamic_adapter_type") instanceof Integer) && ((Integer) slotValues.getExtraObject().get("dynamic_adapter_type")).intValue() == 1;
             boolean clientBidding = function.isClientBidding();
             boolean wfDynamicAdapter = slotValues.getExtraObject() != null && (slotValues.getExtraObject().get("wf_dynamic_adapter_type") instanceof Integer) && ((Integer) slotValues.getExtraObject().get("wf_dynamic_adapter_type")).intValue() == 1;
             boolean defaultBiddingType = false;
             // If getBiddingType throws, the type counts as non-zero, so only the first case can
             // match.
             try {
                 if (function.getBiddingType() == 0) defaultBiddingType = true;
             } catch (Throwable e) { }
             return (dynamicAdapter && clientBidding) || (wfDynamicAdapter && defaultBiddingType);
        }
        return false;
    }
    
    /**
     * Compares versions part by part as numbers (the leading digits of each dot-separated part,
     * a missing part counting as 0), so "10.0" sorts above "9.0"; if reading the version throws,
     * "0.0" is used.
     */
    public static boolean isSdkVersionAtLeast(String version) {
        String sdk = "0.0";
        try { sdk = KsAdSDK.getSDKVersion(); } catch (Throwable t) {}
        if (TextUtils.isEmpty(sdk) || TextUtils.isEmpty(version)) return false;
        String[] have = sdk.split("\\."), want = version.split("\\.");
        for (int i = 0; i < Math.max(have.length, want.length); i++) {
            // Only a part's leading digits count, so "3a" reads as 3 and a part with no leading
            // digit reads as 0. Example: SDK "3.3.40" against "3.3.9" matches 3 and 3, then 40 > 9
            // returns true.
            String h = i < have.length ? have[i].replaceAll("\\D.*", "") : "";
            String w = i < want.length ? want[i].replaceAll("\\D.*", "") : "";
            long hv = h.isEmpty() ? 0 : Long.parseLong(h), wv = w.isEmpty() ? 0 : Long.parseLong(w);
            if (hv != wv) return hv > wv;
        }
        // If every part is equal, as with "1.0" against "1", the version counts as at least.
        return true;
    }

    public static boolean hasExposureFailedReport(BaseKSAd ad) {
        return hasMethod(ad, "reportAdExposureFailed", int.class, AdExposureFailedReason.class);
    }

    /**
     * Maps 1 to 4, 2 to 3, and every other value to -1.
     */
    public static int convertAdType(int ksType) {
        if (ksType != 1) return ksType != 2 ? -1 : 3;
        return 4;
    }

    /**
     * Only a Double counts; an Integer, a Long or a missing key gives 0. The Double is truncated
     * toward zero, so 12.9 becomes 12.
     */
    public static long getBidEcpm(Map<String, Object> map) {
        Object val = map.get("bidEcpm");
        return (val instanceof Double) ? ((Double) val).longValue() : 0;
    }

    /**
     * The same rule narrowed to int; a Double above Integer.MAX_VALUE saturates at that maximum.
     */
    public static int getBidEcpmInt(Map<String, Object> map) {
        Object val = map.get("bidEcpm");
        return (val instanceof Double) ? ((Double) val).intValue() : 0;
    }
    
    /**
     * Starts the builder with the layout id and copies every other id the function yields, read
     * through the reversal wrapper. A null function returns null.
     */
    public static MediationViewBinder buildViewBinder(Function<SparseArray<Object>, Object> func) {
         if (func == null) return null;
         MApiIMediationViewBinderReversal reversal = new MApiIMediationViewBinderReversal(func);
         return new MediationViewBinder.Builder(reversal.getLayoutId())
         .callToActionId(reversal.getCallToActionId())
         .addExtras(reversal.getExtras())
         .descriptionTextId(reversal.getDecriptionTextId())
         .groupImage1Id(reversal.getGroupImage1Id())
         .groupImage2Id(reversal.getGroupImage2Id())
         .groupImage3Id(reversal.getGroupImage3Id())
         .iconImageId(reversal.getIconImageId())
         .mainImageId(reversal.getMainImageId())
         .mediaViewIdId(reversal.getMediaViewId())
         .logoLayoutId(reversal.getLogoLayoutId())
         .shakeViewContainerId(reversal.getShakeViewContainerId())
         .titleId(reversal.getTitleId())
         .sourceId(reversal.getSourceId())
         .build();
    }

    /**
     * A missing key or a non-Integer value gives 2.
     */
    public static int getAdType(Map<String, Object> map) {
        Object val = map.get("adType");
        return (val instanceof Integer) ? ((Integer) val).intValue() : 2;
    }

    public static boolean hasSetBidEcpm(BaseKSAd ad) {
        return hasMethod(ad, "setBidEcpm", Long.TYPE, Long.TYPE);
    }

    public static long getLossBidEcpm(Map<String, Object> map) {
        Object val = map.get("lossBidEcpm");
        return (val instanceof Double) ? ((Double) val).longValue() : 0;
    }

    /**
     * A missing or non-Integer value gives 0, the same as an explicit 0.
     */
    public static int getFailureCode(Map<String, Object> map) {
        Object val = map.get("failureCode");
        return (val instanceof Integer) ? ((Integer) val).intValue() : 0;
    }

    public static String getAdnName(Map<String, Object> map) {
        Object val = map.get("adnName");
        return (val instanceof String) ? (String) val : "other";
    }

    // checks by reflection whether the loaded SDK build exposes the given public method
    public static boolean hasMethod(BaseKSAd ad, String methodName, Class... args) {
        if (ad != null && !TextUtils.isEmpty(methodName)) {
             // getMethod finds only public methods, inherited ones included. A missing method is
             // logged and gives false; other reflection exceptions are not caught here.
             try { ad.getClass().getMethod(methodName, args); return true; }
             catch (NoSuchMethodException e) { MediationApiLog.i("-------ks_no_method --------- " + e.getMessage()); }
        }
        return false;
    }
}
