/*
 * Sends the container's ad a win notification with its price cast to int, so 12.9 becomes 12.
 */
package ad.tracking;

public final class WinNotifyTask implements Runnable {
    public final AdContainer holder;

    @Override
    public final void run() {
        this.holder.ad.sendWinNotification((int)this.holder.getCpm());
    }

    public WinNotifyTask(AdContainer container) {
        this.holder = container;
    }
}
