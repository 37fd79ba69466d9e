/*
 * Exposes query, display, bidding and teardown operations on an existing UnifiedInterstitialAD
 * passed in through the constructor, selected by numeric IDs in applyFunction. Unlike the
 * load-side bridge, call returns each branch's value to the caller. After ID 40011 destroys the ad
 * and clears the field, every query falls back to its default value and every action is skipped.
 */
package ad.nativead.bridge;

import ad.tracking.BiddingReasonParser;

import android.app.Activity;
import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBaseFunction;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBridgeWrapper;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterValueSetBuilder;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationValueUtil;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.Map;
import java.util.Objects;
import java.util.function.Function;

public final class InterstitialAdOperator extends AdnAdapterBaseFunction implements Bridge {
    /**
     * Replaced on each ID 40009 call with the object under key 50009, converted through
     * AdnAdapterBridgeWrapper.covertToFunction.
     */
    public Function<SparseArray<Object>, Object> callback;

    public UnifiedInterstitialAD interstitialAd;

    @SuppressWarnings("unchecked") @Override
    public final <T> T applyFunction(int id, SparseArray<Object> args, Class<T> returnType) {
        if (id == 40003) {
//            获取eCPM
            int ecpm = -1;
            if (interstitialAd != null) {
                ecpm = interstitialAd.getECPM();
            }
            AdLogger.log();
            return (T) Integer.valueOf(ecpm);
        }
        else if (id == 40004) {
//            获取eCPM等级
            String ecpmLevel = "";
            if (interstitialAd != null) {
                ecpmLevel = interstitialAd.getECPMLevel();
            }
            AdLogger.log();
            return (T) ecpmLevel;
        }
        else if (id == 40008) {
            Activity activity = MediationValueUtil.objectValue(args.get(
                    50008), Activity.class, null);
            // Showing needs both a live ad and an Activity under key 50008; if either is missing,
            // nothing is shown.
            if (interstitialAd != null && activity != null) {
                activity.toString();
                AdLogger.log();
                interstitialAd.show(activity);
            }
        }
        else if (id == 40009) {
            Object listenerObj = MediationValueUtil.objectValue(args.get(
                    50009), Object.class, null);
            callback = AdnAdapterBridgeWrapper.covertToFunction(listenerObj);
        }
        else if (id == 40010) {
            // Reports false, rather than null, when the ad is gone.
            Boolean validity = (interstitialAd != null)
                    ? interstitialAd.isValid()
                    : false;
            AdLogger.log();
            return (T) validity;
        }
        else if (id == 40011) {
//        	销毁广告
            AdLogger.log();
            if (interstitialAd != null) {
                interstitialAd.destroy();
                // Clearing the field makes a repeated 40011 do nothing and turns 40012 true.
                interstitialAd = null;
            }
        }
        else if (id == 40012) {
            // True when the ad was destroyed or the constructor received null.
            Boolean isNull = (interstitialAd == null)
                    ? true
                    : false;
            AdLogger.log();
            return (T) isNull;
        }
        else if (id == 40013) {
            // A missing or non-Integer value under 50007 becomes 0 and is still sent as the win
            // price.
            int ecpm = MediationValueUtil.objectValue(args.get(
                    50007), Integer.class, 0).intValue();
            AdLogger.log();
            if (interstitialAd != null) {
                interstitialAd.sendWinNotification(ecpm);
            }
        }
        else if (id == 40014) {
            Map<String, Object> lossInfo = MediationValueUtil.objectValue(args.get(
                    50010), Map.class, null);
            Objects.toString(lossInfo);
            AdLogger.log();
            if (lossInfo != null && interstitialAd != null) {
                int reason = BiddingReasonParser.parseReason(lossInfo.get(
                        "bidding_lose_reason"));
                // Only positive parsed reasons are reported, and the loss is sent with 0 as the
                // first argument and null as the third. A parsed reason of 0 sends nothing.
                if (reason > 0) {
                    interstitialAd.sendLossNotification(0, reason, null);
                }
            }
        }
        else if (id == 40015) {
//        	获取扩展信息
            Map<String, Object> extraInfo = null;
            if (interstitialAd != null) {
                extraInfo = interstitialAd.getExtraInfo();
            }
            Objects.toString(extraInfo);
            AdLogger.log();
            // Null when there is no ad.
            return (T) extraInfo;
        }
        else if (id == 40021) {
//            获取广告交互类型
            int adPatternType = 0;
            if (interstitialAd != null) {
                adPatternType = interstitialAd.getAdPatternType();
            }
            AdLogger.log();
            return (T) Integer.valueOf(adPatternType);
        }
        // IDs 40008, 40009, 40011, 40013, 40014 and any unknown ID return null.
        return null;
    }

    public InterstitialAdOperator(UnifiedInterstitialAD interstitial) {
        this.interstitialAd = interstitial;
    }

    @Override public final ValueSet values() {
        return null;
    }

    @Override public final SparseArray<Object> get() {
        return null;
    }

    @Override
    public <T> T call(int functionId, ValueSet components, Class<T> returnType) {
        // The value from applyFunction is passed through, so the query IDs deliver their results
        // to the caller.
        return applyFunction(functionId, AdnAdapterValueSetBuilder.converToSparseArray(components), returnType);
    }
}
