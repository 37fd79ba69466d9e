/*
 * Exposes a reward video ad, given at construction, through the same integer-coded bridge, mapping
 * each type code onto one RewardVideoAD call. These calls read eCPM, eCPM level, validity and
 * extra info, set a bid price, show the ad on an Activity, and send win or loss notices. Most
 * operations first check the held ad, so once 40011 clears it the getters return fallbacks (-1, an
 * empty string, false, null) and the setters do nothing.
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
import com.qq.e.ads.rewardvideo.RewardVideoAD;

import java.util.Map;
import java.util.Objects;
import java.util.function.Function;

public final class GdtRewardVideoFunction extends AdnAdapterBaseFunction implements Bridge {
    public RewardVideoAD rewardVideoAd;
    public Function<SparseArray<Object>, Object> callback = null;

    public GdtRewardVideoFunction(RewardVideoAD rewardVideoAd) {
        this.rewardVideoAd = rewardVideoAd;
    }

    @Override // com.bykv.vk.openvk.api.proto.Bridge
    public final ValueSet values() {
        return null;
    }

    @Override // com.bykv.vk.openvk.api.proto.Bridge
    public final SparseArray<Object> get() {
        return null;
    }

    @Override // com.bykv.vk.openvk.api.proto.Bridge
    public <T> T call(int type, ValueSet valueSet, Class<T> valueType) {
        // Unlike the interstitial bridge, the applyFunction result is passed back to the caller.
        return applyFunction(type, AdnAdapterValueSetBuilder.converToSparseArray(valueSet), valueType);
    }

    @Override // com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBaseFunction
    public final <T> T applyFunction(int type, SparseArray<Object> args, Class<T> valueType) {
        // Query results are boxed values cast to T without a check, so a caller passing a
        // mismatched valueType fails only when it uses the result.
        if (type == 40003) {
            RewardVideoAD ad = this.rewardVideoAd;
            // -1 is returned as the eCPM when no ad is held.
            int ecpm = ad != null ? ad.getECPM() : -1;
            AdLogger.log();
            return (T) Integer.valueOf(ecpm);
        }
        if (type == 40007) {
            RewardVideoAD ad = this.rewardVideoAd;
            if (ad != null) {
                // 0 is the fallback given to objectValue for key 50007 before it reaches
                // setBidECPM.
                Integer bidEcpm = MediationValueUtil.objectValue(args.get(50007), Integer.class, 0);
                AdLogger.log();
                ad.setBidECPM(bidEcpm.intValue());
            }
        } else if (type == 40004) {
            RewardVideoAD ad = this.rewardVideoAd;
            String ecpmLevel = ad != null ? ad.getECPMLevel() : "";
            AdLogger.log();
            return (T) ecpmLevel;
        }
        if (type == 40008) {
            Activity activity = MediationValueUtil.objectValue(args.get(50008), Activity.class, null);
            RewardVideoAD ad = this.rewardVideoAd;
            // Showing needs both a held ad and an Activity under key 50008; otherwise nothing
            // happens and null is still returned.
            if (ad != null && activity != null) {
                activity.toString();
                AdLogger.log();
                ad.showAD(activity);
            }
            return null;
        }
        if (type == 40009) {
            this.callback = AdnAdapterBridgeWrapper.covertToFunction(MediationValueUtil.objectValue(args.get(50009), Object.class, null));
            return null;
        }
        if (type == 40010) {
            RewardVideoAD ad = this.rewardVideoAd;
            boolean isValid = ad != null ? ad.isValid() : false;
            AdLogger.log();
            return (T) Boolean.valueOf(isValid);
        }
        if (type == 40011) {
            AdLogger.log();
            if (this.rewardVideoAd != null) {
                // Clearing only drops the reference. Afterwards 40012 reports true and the other
                // calls take their no-ad paths.
                this.rewardVideoAd = null;
            }
            return null;
        }
        if (type == 40012) {
            boolean destroyed = this.rewardVideoAd == null;
            AdLogger.log();
            return (T) Boolean.valueOf(destroyed);
        }
        if (type == 40013) {
            // The win price is read from the same key 50007 as the bid price, with the same
            // fallback of 0.
            Integer winPrice = MediationValueUtil.objectValue(args.get(50007), Integer.class, 0);
            AdLogger.log();
            RewardVideoAD ad = this.rewardVideoAd;
            if (ad != null) {
                ad.sendWinNotification(winPrice.intValue());
            }
        } else if (type == 40014) {
            Map map = MediationValueUtil.objectValue(args.get(50010), Map.class, null);
            Objects.toString(map);
            AdLogger.log();
            if (map != null && this.rewardVideoAd != null) {
                // Only a positive parsed reason sends a loss notice, with price 0 and a null third
                // argument; a reason of 0 or below sends nothing.
                int lossReason = BiddingReasonParser.parseLossReason(map.get("bidding_lose_reason"));
                if (lossReason > 0) {
                    this.rewardVideoAd.sendLossNotification(0, lossReason, null);
                }
            }
        } else if (type == 40015) {
            RewardVideoAD ad = this.rewardVideoAd;
            Map extraInfo = ad != null ? ad.getExtraInfo() : null;
            Objects.toString(extraInfo);
            AdLogger.log();
            return (T) extraInfo;
        }
        return null;
    }
}
