/*
 * Forwards two interstitial video events, completion and error, to the owning bridge's callback as
 * SparseArray events, and ignores every other video event. The callback is read from the bridge
 * each time an event fires. A callback set after this listener was attached therefore still
 * receives events, and nothing is sent while it is null.
 */
package ad.nativead.bridge;

import ad.tracking.NavCollectClickListener;

import android.util.SparseArray;

import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;

import java.util.Objects;

public final class InterstitialMediaListener implements UnifiedInterstitialMediaListener {
  public final InterstitialBridge bridge;

  public InterstitialMediaListener(InterstitialBridge bridge) {
    this.bridge = bridge;
  }

  @Override
  public void onVideoInit() {
  }

  @Override
  public void onVideoLoading() {

  }

  @Override
  public void onVideoReady(long videoDuration) {

  }

  @Override
  public void onVideoStart() {

  }

  @Override
  public void onVideoPause() {

  }

  @Override
  public void onVideoComplete() {
    AdLogger.log();
    // Checked on every event, because code 40009 on the bridge may set or replace the callback at
    // any time.
    if (bridge.callback != null) {
      SparseArray<Object> event = new SparseArray<>();
      // event 60005: video complete
      NavCollectClickListener.putValueAndClass(60005, event, -99999987, -99999985, Void.class);
      bridge.callback.apply(event);
    }
  }

  @Override
  public void onVideoError(AdError adError) {
    Objects.toString(adError);
    AdLogger.log();
    if (bridge.callback != null) {
      SparseArray<Object> event = new SparseArray<>();
      // event 60010: video error, error under key 50006
      event.put(-99999987, 60010);
      event.put(-99999985, Void.class);
      // The error is wrapped in an AdErrorFunction, so the receiver gets it as an object under key
      // 50006.
      event.put(50006, new AdErrorFunction(adError));
      bridge.callback.apply(event);
    }
  }

  @Override
  public void onVideoPageOpen() {

  }

  @Override
  public void onVideoPageClose() {

  }
}
