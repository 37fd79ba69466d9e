/*
 * Deletable wrapper that records the cancel_pause_reserve_wifi_delete event with its ad model,
 * then delegates the actual delete. The constructor takes a ReserveDelegate and stores it as the
 * Deletable delegate.
 */
package app.download;

import ad.AdModel;

import callback.Deletable;

import event.DownloadTracker;

public final class ReserveWifiDeleteHandler implements Deletable {
    public final Deletable delegate;
    public final AdModel reserveInfo;

    @Override
    public void delete() {
        // The event is recorded before delegating, so it is logged even if the delegate's delete
        // throws.
        DownloadTracker.trackEvent("cancel_pause_reserve_wifi_delete", null, this.reserveInfo);
        this.delegate.delete();
    }

    public ReserveWifiDeleteHandler(AdModel adModel, ReserveDelegate reserveDelegate) {
        this.reserveInfo = adModel;
        this.delegate = reserveDelegate;
    }
}
