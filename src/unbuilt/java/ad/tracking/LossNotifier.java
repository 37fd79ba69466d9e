package ad.tracking;

public final class LossNotifier implements Runnable {
   public final int price;
   public final AdWrapper owner;

   public LossNotifier(AdWrapper ad, int adPrice) {
      this.owner = ad;
      this.price = adPrice;
   }

   @Override
   public final void run() {
      // Loss is reported with reason 0 and this ad's own price; throws if the ad is null.
      this.owner.ad.sendLossNotification(0, this.price, null);
   }
}
