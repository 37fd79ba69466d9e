/*
 * Runnable that tells every status listener of a controller that installation happened. It passes
 * the result of getInstallInfo, which is called once for each listener.
 */
package app.download;

import app.download.api.DownloadStatusListener;

public final class InstalledNotifier implements Runnable {
    public final DownloadController controller;

    @Override
    public final void run() {
        for (DownloadStatusListener listener : ListUtils.toList(controller.listeners)) {
            listener.onInstalled(controller.getInstallInfo());
        }
    }

    public InstalledNotifier(DownloadController downloadController) {
        this.controller = downloadController;
    }
}
