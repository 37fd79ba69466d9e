package ad.tracking;

public final class LossNotifier implements Runnable {
   public final int lossReason;
   public final AdWrapper owner;

   public LossNotifier(AdWrapper ad, int lossReason) {
      this.owner = ad;
      this.lossReason = lossReason;
   }

   @Override
   public final void run() {
      // Loss is reported with price 0 and the given reason; throws if the ad is null.
      this.owner.ad.sendLossNotification(0, this.lossReason, null);
   }
}
