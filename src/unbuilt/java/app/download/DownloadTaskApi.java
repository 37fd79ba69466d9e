/*
 * Interface for a download task: id and status queries, lookups returning a DownloadController,
 * the Wi-Fi-only setting, and start.
 */
package app.download;

import android.content.Context;

public interface DownloadTaskApi {
    long getId();

    DownloadController getTaskById(long id);

    DownloadController getTaskWithContext(Context context);

    boolean isRunning();

    boolean isStatusAt(int status);

    void setWifiOnly(boolean wifiOnly);

    void start();
}
