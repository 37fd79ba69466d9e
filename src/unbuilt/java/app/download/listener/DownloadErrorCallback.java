/*
 * Error hook that receives a possibly null task and a unique code string.
 */
package app.download.listener;

import androidx.annotation.Nullable;

import com.ss.android.socialbase.downloader.l.qp;

public interface DownloadErrorCallback {

    void onError(@Nullable qp task, String uniqueCode);
}
