package app.download;

import app.download.api.DownloadListener2;

/**
 * Tells every listener of the controller that the app was installed.
 */
public final class InstalledNotifier implements Runnable {
    public final DownloadController controller;

    @Override
    public final void run() {
        DownloadController downloadController = this.controller;
        // A copy is iterated so callbacks can change the listener map safely.
        for (DownloadListener2 onInstalled : ListUtils.toList(downloadController.listeners)) {
            onInstalled.onInstalled(downloadController.getInstallInfo());
        }
    }

    public InstalledNotifier(DownloadController downloadController) {
        this.controller = downloadController;
    }
}
