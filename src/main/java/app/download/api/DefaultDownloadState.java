/*
 * A fixed, no-op DownloadState. reset, onRetry and onStatusChanged do nothing, and every query
 * returns a constant, so the state never changes. It always reports zero retries and status code
 * 0. It is never paused, finished or failed, and it is always enabled, supported, valid and
 * cancelable.
 */
package app.download.api;

@Deprecated
public final class DefaultDownloadState implements DownloadState {

    @Override
    public final void reset() {

    }

    @Override
    public final int getRetryCount() {
        return 0;
    }

    @Override
    public final void onRetry() {

    }

    @Override
    public final boolean isPaused() {
        return false;
    }

    @Override
    public final int getStatusCode() {
        return 0;
    }

    @Override
    public final void onStatusChanged() {

    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final boolean isSupported() {
        return true;
    }

    @Override
    public final boolean isFinished() {
        return false;
    }

    @Override
    public final boolean isValid() {
        return true;
    }

    @Override
    public final boolean isCancelable() {
        return true;
    }

    @Override
    public final boolean isFailed() {
        return false;
    }
}
