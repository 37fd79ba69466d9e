package ad.tracking;

/**
 * Reports a lost bid with the given loss reason for the banner in the bid info.
 */
public final class BidLossNotifyTask implements Runnable {
    public final int lossReason;
    public final BannerAds.BidInfo bid;

    public BidLossNotifyTask(BannerAds.BidInfo bid, int lossReason) {
        this.bid = bid;
        this.lossReason = lossReason;
    }


    @Override
    public final void run() {
        bid.bannerAd.sendLossNotification(0, lossReason, null);
    }
}
