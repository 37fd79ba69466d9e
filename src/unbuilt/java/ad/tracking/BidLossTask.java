package ad.tracking;

/**
 * Reports a lost bid with the given loss reason for the held interstitial.
 */
public final class BidLossTask implements Runnable {
    public final InterstitialHolder interstitial;
    public final int lossReason;

    @Override
    public final void run() {
        // Dereferences interstitialAd without a null check, unlike the show and destroy tasks.
        interstitial.interstitialAd.sendLossNotification(0, lossReason, null);
    }

    public BidLossTask(InterstitialHolder interstitial, int lossReason) {
        this.interstitial = interstitial;
        this.lossReason = lossReason;
    }


}
