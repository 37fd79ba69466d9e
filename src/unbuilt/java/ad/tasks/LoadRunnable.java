package ad.tasks;

public final class LoadRunnable implements Runnable {
    public final AdErrorWrapper wrapper;

    public LoadRunnable(AdErrorWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public final void run() {
        wrapper.report();
    }
}
