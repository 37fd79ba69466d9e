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

/**
 * Adapts one UnifiedInterstitialAD to the mediation bridge protocol; unknown action codes return
 * null.
 */
public final class InterstitialBridge extends AdnAdapterBaseFunction implements Bridge {
  public UnifiedInterstitialAD interstitialAd;
  public Function<SparseArray<Object>, Object> callback;

  public InterstitialBridge(UnifiedInterstitialAD interstitialAd) {
    this.interstitialAd = interstitialAd;
  }

  @Override
  public <T> T call(int i, ValueSet valueSet, Class<T> aClass) {
    SparseArray<Object> map = AdnAdapterValueSetBuilder.converToSparseArray(valueSet);
    return applyFunction(i, map, aClass);
  }

  @Override
  public final <T> T applyFunction(int i, SparseArray<Object> map, Class<T> aClass) {
    if (i == 40003) {
      // ECPM
      int e = interstitialAd != null ? interstitialAd.getECPM() : -1;
      AdLogger.log();
      return (T) Integer.valueOf(e);
    } else if (i == 40004) {
      // ECPM level
      String l = interstitialAd != null ? interstitialAd.getECPMLevel() : "";
      AdLogger.log();
      return (T) l;
    } else if (i == 40015) {
      // extra info
      Map<String, Object> eInfo = null;
      if (interstitialAd != null) eInfo = interstitialAd.getExtraInfo();
      Objects.toString(eInfo);
      AdLogger.log();
      return (T) eInfo;
    } else if (i == 40021) {
      // ad pattern type
      int type = interstitialAd != null ? interstitialAd.getAdPatternType() : 0;
      AdLogger.log();
      return (T) Integer.valueOf(type);
    } else if (i == 40022) {
      AdLogger.log();
      if (interstitialAd != null) {
        // A new listener is installed on each call, and it reads this bridge's callback when the
        // event fires, not when it is installed.
        interstitialAd.setMediaListener(new InterstitialMediaListener(this));
      }
      return null;
    } else if (i == 40023) {
      AdLogger.log();
      if (interstitialAd != null) {
        interstitialAd.setRewardListener(new RewardListener(this));
      }
      return null;
    } else if (i == 40008) {
      // show full screen on the activity passed under key 50008
      Activity da = MediationValueUtil.objectValue(map.get(50008), Activity.class, null);
      if (interstitialAd != null && da != null) {
        da.toString();
        AdLogger.log();
        interstitialAd.showFullScreenAD(da);
      }
      return null;
    } else if (i == 40009) {
      // event callback
      callback = AdnAdapterBridgeWrapper.covertToFunction(
              MediationValueUtil.objectValue(map.get(50009),
                      Object.class, null));
      return null;
    } else if (i == 40010) {
      // is valid
      boolean r =  interstitialAd != null && interstitialAd.isValid();
      AdLogger.log();
      return (T) (Boolean) r;
    } else if (i == 40011) {
      // destroy
      AdLogger.log();
      // Unlike the splash bridge, destroy here calls the SDK's destroy before dropping the
      // reference; the null check makes repeat calls harmless.
      if (interstitialAd != null) {
        interstitialAd.destroy();
        interstitialAd = null;
      }
      return null;
    } else if (i == 40012) {
      // is destroyed
      boolean r = interstitialAd == null;
      AdLogger.log();
      return (T) (Boolean) r;
    } else if (i == 40013) {
      // bidding win, price under key 50007
      int p = MediationValueUtil.objectValue(map.get(50007), Integer.class, 0);
      AdLogger.log();
      if (interstitialAd != null) interstitialAd.sendWinNotification(p);
      return null;
    } else if (i == 40014) {
      // bidding loss, info map under key 50010
      Map<String, String> info = MediationValueUtil.objectValue(map.get(50010), Map.class, null);
      Objects.toString(info);
      AdLogger.log();
      // The loss reason is read from "bidding_lose_reason", and a notice is sent only when the
      // parsed code is positive.
      if (info != null && interstitialAd != null) {
        int r = BiddingReasonParser.parse(info.get("bidding_lose_reason"));
        if (r > 0) {
          interstitialAd.sendLossNotification(0, r, null);
        }
      }
      return null;
    }
    return null;
  }

  @Override
  public final SparseArray<Object> get() {
    // No values are exposed, so get and values always return null.
    return null;
  }

  @Override
  public final ValueSet values() {
    return null;
  }
}
