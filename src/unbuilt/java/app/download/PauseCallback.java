/*
 * Pause-check callback bound to one controller, download id, force flag, ad model and reason. It
 * first makes sure the controller has a downloader when the fix_handle_pause setting allows a
 * lookup by id, then marks it paused through the pause helper. If the downloader's own checks
 * pass, it calls lm, logs the Wi-Fi reserve cancel event and stops there. Otherwise it syncs the
 * stored state, stamps the pause time on the model it was given, and asks the controller to resume
 * the task with the stored reason.
 */
package app.download;

import ad.AdModel;

import com.ss.android.socialbase.downloader.cd.b;
import com.ss.android.socialbase.downloader.downloader.l;
import com.ss.android.socialbase.downloader.jc.f;

import event.DownloadTracker;

import pause.PauseCheckListener;

public final class PauseCallback implements PauseCheckListener {
    public final DownloadController controller;
    public final int downloadId;
    public final boolean force;
    public final AdModel adModel;
    public final int reason;

    @Override
    public final void onPauseCheck(AdModel model) {
        DownloadController downloadController = this.controller;
        // The downloader is fetched again only when missing and the setting is on; otherwise a
        // null downloader is passed to setPaused.
        if (downloadController.downloader == null && b.qp().b("fix_handle_pause")) {
            downloadController.downloader = l.iz(AppGlobals.getContext()).am(this.downloadId);
        }
        downloadController.pauseHelper.setPaused(downloadController.downloader, this.force);
        // This early return skips the state update, the pause timestamp and resumeTask.
        if (downloadController.downloader != null && f.iz(AppGlobals.getContext()) && downloadController.downloader.vr()) {
            downloadController.downloader.lm();
            DownloadTracker.trackEventWithAd(null, "pause_reserve_wifi_cancel_on_wifi", null, this.adModel);
            return;
        }
        DownloadStateHelper.Holder.INSTANCE.updateState(downloadController.info, downloadController.downloader);
        // The timestamp goes on the model passed to the callback, not on the ad model stored in
        // the constructor.
        model.lastPauseTime = System.currentTimeMillis();
        downloadController.resumeTask(this.downloadId, this.reason);
    }

    public PauseCallback(DownloadController downloadController, int downloadId, boolean force, AdModel adModel, int reason) {
        this.controller = downloadController;
        this.downloadId = downloadId;
        this.force = force;
        this.adModel = adModel;
        this.reason = reason;
    }
}
