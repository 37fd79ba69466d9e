package ad.tracking;

/**
 * Reports a lost bid with the given price for the banner in the bid info.
 */
public final class BidLossNotifyTask implements Runnable {
    public final int price;
    public final BannerAds.BidInfo bid;

    public BidLossNotifyTask(BannerAds.BidInfo bid, int price) {
        this.bid = bid;
        this.price = price;
    }


    @Override
    public final void run() {
        bid.bannerAd.sendLossNotification(0, price, null);
    }
}
