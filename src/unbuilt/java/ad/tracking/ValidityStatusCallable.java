/*
 * Reports the wrapped native ad's validity as a numeric status for whoever calls it.
 */
package ad.tracking;

import com.qq.e.comm.pi.LADI;

import java.util.concurrent.Callable;

public final class ValidityStatusCallable implements Callable {
   public final NativeAdWrapper holder;

   public ValidityStatusCallable(NativeAdWrapper wrapper) {
      this.holder = wrapper;
   }

   @Override
   public Object call() {
       // Read once so the null check and isValid use the same reference.
       LADI ad = this.holder.ad;
       // Status code 2 for a loaded, valid ad; 4 otherwise.
       return ad != null && ad.isValid() ? 2 : 4;
   }
}
