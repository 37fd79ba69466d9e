/*
 * Runnable that sends the holder's ad a win notification with getCpm() cast to int, so 12.9
 * becomes 12.
 */
package ad.tracking;

public final class WinNotifyRunnable implements Runnable {
    public final AppInitializer holder;

    public WinNotifyRunnable(AppInitializer appInitializer) {
        this.holder = appInitializer;
    }

    @Override
    public final void run() {
        this.holder.ad.sendWinNotification((int) this.holder.getCpm());
    }
}
