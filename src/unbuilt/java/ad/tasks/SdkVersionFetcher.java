/*
 * Callable returning KsAdSDK.getSDKVersion(), or "0.0" if that call throws.
 */
package ad.tasks;

import com.kwad.sdk.api.KsAdSDK;

import java.util.concurrent.Callable;

public final class SdkVersionFetcher implements Callable {
  public final KsSdkHost provider;
  public SdkVersionFetcher(KsSdkHost provider){ this.provider = provider; }
  @Override
  public Object call() {
    // Catching Throwable covers errors too, so call() never throws.
    try { return KsAdSDK.getSDKVersion(); }
    catch (Throwable t){ return "0.0"; }
  }
}
