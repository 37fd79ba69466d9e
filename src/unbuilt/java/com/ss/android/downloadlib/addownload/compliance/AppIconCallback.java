/*
 * Receives an icon for an AppInfoDialog and shows it in the dialog's icon view. When the bitmap is
 * null, it logs error 8 with the dialog's appId instead.
 */
package com.ss.android.downloadlib.addownload.compliance;

import android.graphics.Bitmap;

import stats.EventLogger;

public final class AppIconCallback implements AppIconLoader.IconCallback {
    public AppIconCallback(AppInfoDialog appInfoDialog) {
        dialog = appInfoDialog;
    }

    @Override
    public final void onBitmapLoaded(Bitmap bitmap) {
        if (bitmap != null) {
            dialog.iconView.setImageBitmap(bitmap);
            return;
        }
        EventLogger.sendError(8, dialog.appId);
    }

    public final AppInfoDialog dialog;
}
