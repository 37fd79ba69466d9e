/*
 * Runnable that sends the holder's ad a win notification with getCpm() cast to int, dropping any
 * fraction.
 */
package ad.tracking;

public final class AdWinNotifyRunnable implements Runnable {
    public final LiteAdHolder holder;

    public AdWinNotifyRunnable(LiteAdHolder adHolder) {
        this.holder = adHolder;
    }

    @Override
    public final void run() {
        this.holder.ad.sendWinNotification((int) this.holder.getCpm());
    }
}
