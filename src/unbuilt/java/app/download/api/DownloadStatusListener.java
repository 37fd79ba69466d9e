/*
 * Receives download lifecycle callbacks: a start signal, progress while active or paused, and
 * failed, finished and installed events, each carrying a DownloadSnapshot.
 */
package app.download.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import downloadmodel.DownloadSnapshot;

public interface DownloadStatusListener {

    void onStart();

    void onDownloadActive(DownloadSnapshot task, int progress);

    void onDownloadFailed(DownloadSnapshot task);

    void onDownloadFinished(DownloadSnapshot task);

    void onDownloadPaused(DownloadSnapshot task, int progress);

    /**
     * downloadInfo is non-null by contract, but downloadState may be null, so implementations must
     * check it before use.
     */
    void onDownloadStart(@NonNull DownloadInfo downloadInfo, @Nullable DownloadState downloadState);

    void onInstalled(DownloadSnapshot task);
}
