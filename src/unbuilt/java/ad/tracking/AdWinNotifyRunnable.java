package ad.tracking;

public final class AdWinNotifyRunnable implements Runnable {
    public final LiteAdHolder ad;

    public AdWinNotifyRunnable(LiteAdHolder adHolder) {
        this.ad = adHolder;
    }

    @Override
    public final void run() {
        // Cpm is truncated to int before notifying; throws if the holder's ad is null.
        this.ad.ad.sendWinNotification((int) this.ad.getCpm());
    }
}
