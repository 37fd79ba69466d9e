/*
 * Adapts a base ad slot to Runnable so that its runTask can be queued on an executor.
 */
package ad.tasks;

public final class FeedAdTask implements Runnable {
    public final AdContainer.BaseAdSlot target;

    public FeedAdTask(AdContainer.BaseAdSlot slot) {
        this.target = slot;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.target.runTask();
    }
}
