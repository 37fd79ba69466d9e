/*
 * Adapts a SplashAD to the same integer-coded Bridge protocol as the interstitial bridge, with
 * call converting the ValueSet and delegating to applyFunction. Showing takes a ViewGroup under
 * key 50013 and has two modes, 40008 for a normal show and 40029 for a full-screen show. Destroy
 * calls nothing on the ad. It drops the ad and unlinks this bridge from its SplashHolder in both
 * directions. There are no listener-setup codes here, and the callback is only stored.
 */
package ad.nativead.bridge;

import ad.tracking.BiddingReasonParser;

import android.util.SparseArray;
import android.view.ViewGroup;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBaseFunction;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBridgeWrapper;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterValueSetBuilder;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationValueUtil;
import com.qq.e.ads.splash.SplashAD;

import java.util.Map;
import java.util.Objects;
import java.util.function.Function;

public final class SplashBridge extends AdnAdapterBaseFunction implements Bridge {
  public SplashAD splashAd;
  public Function<SparseArray<Object>, Object> callback;
  /**
   * The holder refers back to this bridge; destroy clears both sides of that link.
   */
  public SplashHolder holder;

  public SplashBridge(SplashAD splashAd, SplashHolder holder) {
    this.splashAd = splashAd;
    this.holder = holder;
  }

  @Override
  public <T> T call(int methodCode, ValueSet valueSet, Class<T> valueType) {
    SparseArray<Object> args = AdnAdapterValueSetBuilder.converToSparseArray(valueSet);
    return applyFunction(methodCode, args, valueType);
  }

  @Override
  public final <T> T applyFunction(int methodCode, SparseArray<Object> args, Class<T> valueType) {
    // Codes without a branch here, such as 40021 to 40023, return null.
    if (methodCode == 40003) {
      // ECPM
      int ecpm = splashAd != null ? splashAd.getECPM() : -1;
      AdLogger.log();
      return (T) Integer.valueOf(ecpm);
    } else if (methodCode == 40004) {
      // ECPM level
      String ecpmLevel = splashAd != null ? splashAd.getECPMLevel() : "";
      AdLogger.log();
      return (T) ecpmLevel;
    } else if (methodCode == 40015) {
      // extra info
      Map<String, Object> extraInfo = null;
      if (splashAd != null) extraInfo = splashAd.getExtraInfo();
      Objects.toString(extraInfo);
      AdLogger.log();
      return (T) extraInfo;
    } else if (methodCode == 40008) {
      // show in the container passed under key 50013
      ViewGroup container = MediationValueUtil.objectValue(args.get(50013), ViewGroup.class, null);
      if (splashAd != null && container != null) {
        container.toString();
        AdLogger.log();
        splashAd.showAd(container);
      }
      return null;
    } else if (methodCode == 40029) {
      // full screen show in the container passed under key 50013
      ViewGroup container = MediationValueUtil.objectValue(args.get(50013), ViewGroup.class, null);
      if (splashAd != null && container != null) {
        container.toString();
        AdLogger.log();
        // Shares key 50013 with 40008, so the method code alone picks the show mode.
        splashAd.showFullScreenAd(container);
      }
      return null;
    } else if (methodCode == 40009) {
      // event callback
      callback = AdnAdapterBridgeWrapper.covertToFunction(
              MediationValueUtil.objectValue(args.get(50009), Object.class, null));
      return null;
    } else if (methodCode == 40010) {
      // is valid
      boolean valid = splashAd != null && splashAd.isValid();
      AdLogger.log();
      return (T) (Boolean) valid;
    } else if (methodCode == 40011) {
      // destroy
      AdLogger.log();
      // Only the reference is dropped. After this, the guarded branches return fallbacks and 40012
      // reports true.
      splashAd = null;
      if (holder != null) {
        // The holder's back-reference is cleared before the holder is dropped, so neither object
        // keeps the other alive, and a second destroy skips this block.
        holder.bridge = null;
        holder = null;
      }
      return null;
    } else if (methodCode == 40012) {
      // is destroyed
      boolean destroyed = splashAd == null;
      AdLogger.log();
      return (T) (Boolean) destroyed;
    } else if (methodCode == 40013) {
      // bidding win, price under key 50007
      int price = MediationValueUtil.objectValue(args.get(50007), Integer.class, 0);
      AdLogger.log();
      if (splashAd != null) splashAd.sendWinNotification(price);
      return null;
    } else if (methodCode == 40014) {
      // bidding loss, info map under key 50010
      Map<String, String> info = MediationValueUtil.objectValue(args.get(50010), Map.class, null);
      Objects.toString(info);
      AdLogger.log();
      if (info != null && splashAd != null) {
        // A loss is reported only when both the info map and the ad exist and the parsed reason is
        // above 0.
        int reason = BiddingReasonParser.parse(info.get("bidding_lose_reason"));
        if (reason > 0) {
          splashAd.sendLossNotification(0, reason, null);
        }
      }
      return null;
    }
    return null;
  }

  @Override
  public final SparseArray<Object> get() {
    // No values are exposed, so both accessors return null.
    return null;
  }

  @Override
  public final ValueSet values() {
    return null;
  }
}
