/*
 * Two mutable counters, retries and pauses, both starting at zero.
 */
package download.event;

public final class DownloadCounters {
    public int retryCount = 0;
    public int pauseCount = 0;
}
