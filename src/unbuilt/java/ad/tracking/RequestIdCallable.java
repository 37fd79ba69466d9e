/*
 * Reads the wrapped ad's "request_id" extra as text, giving null when the ad or the entry is
 * absent or the lookup fails.
 */
package ad.tracking;

import com.qq.e.comm.pi.LADI;

import java.util.concurrent.Callable;

public final class RequestIdCallable implements Callable {
   public final AdWrapper owner;

   public RequestIdCallable(AdWrapper wrapper) {
      this.owner = wrapper;
   }

   @Override
   public Object call() {
       // Any throwable, such as one from a null extras map, is swallowed.
       try {
           LADI ad = owner.ad;
           if (ad != null) {
               Object requestId = ad.getExtraInfo().get("request_id");
               return requestId != null ? requestId.toString() : null;
           }
       } catch (Throwable ignored) {
       }
       return null;
   }
}
