/*
 * A Runnable that calls report() on the wrapped error wrapper, so the report can be scheduled.
 */
package ad.tasks;

public final class ReportRunnable implements Runnable {
    public final AdErrorWrapper wrapper;

    public ReportRunnable(AdErrorWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public final void run() {
        wrapper.report();
    }
}
