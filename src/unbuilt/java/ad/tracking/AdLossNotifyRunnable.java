/*
 * Runnable that sends the holder's ad a loss notification with the stored reason, passing 0 as the
 * first argument and null as the third.
 */
package ad.tracking;

public final class AdLossNotifyRunnable implements Runnable {
    public final AdContainer holder;
    public final int lossReason;

    public AdLossNotifyRunnable(AdContainer holder, int lossReason) {
        this.holder = holder;
        this.lossReason = lossReason;
    }

    @Override
    public final void run() {
        this.holder.ad.sendLossNotification(0, this.lossReason, null);
    }
}
