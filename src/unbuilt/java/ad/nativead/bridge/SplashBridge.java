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

/**
 * Adapts one SplashAD to the mediation bridge protocol: each integer action code in applyFunction
 * maps to one SDK call, and unknown codes return null.
 */
public final class SplashBridge extends AdnAdapterBaseFunction implements Bridge {
  public SplashAD splashAd;
  public Function<SparseArray<Object>, Object> callback;
  public SplashHolder holder;

  public SplashBridge(SplashAD splashAd, SplashHolder holder) {
    this.splashAd = splashAd;
    this.holder = holder;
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
      int e = splashAd != null ? splashAd.getECPM() : -1;
      AdLogger.log();
      return (T) Integer.valueOf(e);
    } else if (i == 40004) {
      // ECPM level
      String l = splashAd != null ? splashAd.getECPMLevel() : "";
      AdLogger.log();
      return (T) l;
    } else if (i == 40015) {
      // extra info
      Map<String, Object> eInfo = null;
      if (splashAd != null) eInfo = splashAd.getExtraInfo();
      Objects.toString(eInfo);
      AdLogger.log();
      return (T) eInfo;
    } else if (i == 40008) {
      // show in the container passed under key 50013
      ViewGroup vg = MediationValueUtil.objectValue(map.get(50013), ViewGroup.class, null);
      // Showing quietly does nothing when the container is missing under 50013 or the ad is
      // destroyed.
      if (splashAd != null && vg != null) {
        vg.toString();
        AdLogger.log();
        splashAd.showAd(vg);
      }
      return null;
    } else if (i == 40029) {
      // full screen show in the container passed under key 50013
      ViewGroup vg = MediationValueUtil.objectValue(map.get(50013), ViewGroup.class, null);
      if (splashAd != null && vg != null) {
        vg.toString();
        AdLogger.log();
        splashAd.showFullScreenAd(vg);
      }
      return null;
    } else if (i == 40009) {
      // event callback
      callback = AdnAdapterBridgeWrapper.covertToFunction(
              MediationValueUtil.objectValue(map.get(50009), Object.class, null));
      return null;
    } else if (i == 40010) {
      // is valid
      boolean r = splashAd != null && splashAd.isValid();
      AdLogger.log();
      return (T) (Boolean) r;
    } else if (i == 40011) {
      // destroy
      AdLogger.log();
      // Destroy only drops references and does not call into the SDK; after this, every branch
      // sees a null ad and returns its fallback value.
      splashAd = null;
      // Breaks the link from both sides so the holder no longer reaches this bridge after destroy;
      // running it a second time does nothing.
      if (holder != null) {
        holder.bridge = null;
        holder = null;
      }
      return null;
    } else if (i == 40012) {
      // is destroyed
      boolean r = splashAd == null;
      AdLogger.log();
      return (T) (Boolean) r;
    } else if (i == 40013) {
      // bidding win, price under key 50007
      int p = MediationValueUtil.objectValue(map.get(50007), Integer.class, 0);
      AdLogger.log();
      if (splashAd != null) splashAd.sendWinNotification(p);
      return null;
    } else if (i == 40014) {
      // bidding loss, info map under key 50010
      Map<String, String> info = MediationValueUtil.objectValue(map.get(50010), Map.class, null);
      Objects.toString(info);
      AdLogger.log();
      if (info != null && splashAd != null) {
        int r = BiddingReasonParser.parse(info.get("bidding_lose_reason"));
        // A loss is reported only for a positive parsed reason; zero or negative results send
        // nothing.
        if (r > 0) {
          splashAd.sendLossNotification(0, r, null);
        }
      }
      return null;
    }
    return null;
  }

  @Override
  public final SparseArray<Object> get() {
    // This bridge exposes no values of its own, so get and values always return null.
    return null;
  }

  @Override
  public final ValueSet values() {
    return null;
  }
}
