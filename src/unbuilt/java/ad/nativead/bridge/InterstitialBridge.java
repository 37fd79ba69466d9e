/*
 * Adapts a UnifiedInterstitialAD to the integer-coded Bridge protocol. call turns the incoming
 * ValueSet into a SparseArray and hands it to applyFunction, which picks a branch by method code
 * to read price data, attach listeners, show, destroy or report bidding results. Every branch that
 * touches the ad checks it for null first, so after destroy the queries return fallbacks such as
 * -1, "", null, 0 or false. The callback field, set by code 40009, is shared with the listeners
 * built here, which take this bridge and read the field when their events arrive.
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

public final class InterstitialBridge extends AdnAdapterBaseFunction implements Bridge {
  /**
   * Set to null by destroy (40011), and every branch reads null as destroyed, so 40012 reports
   * true from then on.
   */
  public UnifiedInterstitialAD interstitialAd;
  /**
   * Written only by code 40009 and read by InterstitialMediaListener at event time; while it is
   * null, video events are not forwarded.
   */
  public Function<SparseArray<Object>, Object> callback;

  public InterstitialBridge(UnifiedInterstitialAD interstitialAd) {
    this.interstitialAd = interstitialAd;
  }

  @Override
  public <T> T call(int methodCode, ValueSet valueSet, Class<T> valueType) {
    // Converting here lets both entry points share the single dispatcher below.
    SparseArray<Object> args = AdnAdapterValueSetBuilder.converToSparseArray(valueSet);
    return applyFunction(methodCode, args, valueType);
  }

  @Override
  public final <T> T applyFunction(int methodCode, SparseArray<Object> args, Class<T> valueType) {
    // A code that matches no branch falls through to the final return and yields null.
    if (methodCode == 40003) {
      // ECPM
      int ecpm = interstitialAd != null ? interstitialAd.getECPM() : -1;
      AdLogger.log();
      return (T) Integer.valueOf(ecpm);
    } else if (methodCode == 40004) {
      // ECPM level
      String ecpmLevel = interstitialAd != null ? interstitialAd.getECPMLevel() : "";
      AdLogger.log();
      return (T) ecpmLevel;
    } else if (methodCode == 40015) {
      // extra info
      Map<String, Object> extraInfo = null;
      if (interstitialAd != null) extraInfo = interstitialAd.getExtraInfo();
      Objects.toString(extraInfo);
      AdLogger.log();
      return (T) extraInfo;
    } else if (methodCode == 40021) {
      // ad pattern type
      int adPatternType = interstitialAd != null ? interstitialAd.getAdPatternType() : 0;
      AdLogger.log();
      return (T) Integer.valueOf(adPatternType);
    } else if (methodCode == 40022) {
      AdLogger.log();
      if (interstitialAd != null) {
        // A new listener is built on each call and holds this bridge rather than the callback, so
        // events reach whatever callback is current when they fire.
        interstitialAd.setMediaListener(new InterstitialMediaListener(this));
      }
      return null;
    } else if (methodCode == 40023) {
      AdLogger.log();
      if (interstitialAd != null) {
        interstitialAd.setRewardListener(new RewardListener(this));
      }
      return null;
    } else if (methodCode == 40008) {
      // show full screen on the activity passed under key 50008
      Activity activity = MediationValueUtil.objectValue(args.get(50008), Activity.class, null);
      if (interstitialAd != null && activity != null) {
        activity.toString();
        AdLogger.log();
        interstitialAd.showFullScreenAD(activity);
      }
      return null;
    } else if (methodCode == 40009) {
      // event callback
      callback = AdnAdapterBridgeWrapper.covertToFunction(
              MediationValueUtil.objectValue(args.get(50009),
                      Object.class, null));
      return null;
    } else if (methodCode == 40010) {
      // is valid
      boolean valid = interstitialAd != null && interstitialAd.isValid();
      AdLogger.log();
      return (T) (Boolean) valid;
    } else if (methodCode == 40011) {
      // destroy
      AdLogger.log();
      if (interstitialAd != null) {
        // The ad is destroyed first and only then dropped, so calling 40011 again is a no-op.
        interstitialAd.destroy();
        interstitialAd = null;
      }
      return null;
    } else if (methodCode == 40012) {
      // is destroyed
      boolean destroyed = interstitialAd == null;
      AdLogger.log();
      return (T) (Boolean) destroyed;
    } else if (methodCode == 40013) {
      // bidding win, price under key 50007
      int price = MediationValueUtil.objectValue(args.get(50007), Integer.class, 0);
      AdLogger.log();
      if (interstitialAd != null) interstitialAd.sendWinNotification(price);
      return null;
    } else if (methodCode == 40014) {
      // bidding loss, info map under key 50010
      Map<String, String> info = MediationValueUtil.objectValue(args.get(50010), Map.class, null);
      Objects.toString(info);
      AdLogger.log();
      if (info != null && interstitialAd != null) {
        // Only a positive parsed reason is reported; for example, a parse result of 0 sends no
        // loss notification at all.
        int reason = BiddingReasonParser.parse(info.get("bidding_lose_reason"));
        if (reason > 0) {
          interstitialAd.sendLossNotification(0, reason, null);
        }
      }
      return null;
    }
    return null;
  }

  @Override
  public final SparseArray<Object> get() {
    // The bridge exposes no values of its own, so both accessors return null.
    return null;
  }

  @Override
  public final ValueSet values() {
    return null;
  }
}
