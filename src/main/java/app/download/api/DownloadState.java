/*
 * Contract for a download's state: retry counting and its hook, pause and status queries, a reset,
 * and boolean lifecycle checks.
 */
package app.download.api;

public interface DownloadState {
    void reset();

    int getRetryCount();

    void onRetry();

    boolean isPaused();

    int getStatusCode();

    void onStatusChanged();

    boolean isEnabled();

    boolean isSupported();

    boolean isFinished();

    boolean isValid();

    boolean isCancelable();

    boolean isFailed();
}
