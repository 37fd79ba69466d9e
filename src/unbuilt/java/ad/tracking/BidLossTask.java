package ad.tracking;

/**
 * Reports a lost bid with the given price for the held interstitial.
 */
public final class BidLossTask implements Runnable {
    public final InterstitialHolder interstitial;
    public final int price;

    @Override
    public final void run() {
        // Dereferences interstitialAd without a null check, unlike the show and destroy tasks.
        interstitial.interstitialAd.sendLossNotification(0, price, null);
    }

    public BidLossTask(InterstitialHolder interstitial, int price) {
        this.interstitial = interstitial;
        this.price = price;
    }


}
