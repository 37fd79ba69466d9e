/*
 * Runnable that starts DownloadHandlerService through an explicit Intent carrying the stored
 * action; PackageChangeReceiver schedules it two seconds after a MEDIA_MOUNTED broadcast.
 */
package app.download.install;

import android.content.Context;
import android.content.Intent;

import com.bytedance.sdk.component.utils.v;
import com.ss.android.socialbase.appdownloader.DownloadHandlerService;

public final class DownloadServiceStarter implements Runnable {

    public final Context context;
    public final String action;

    public DownloadServiceStarter(final Context context, final String action) {
        this.context = context;
        this.action = action;
    }

    @Override
    public final void run() {
        try {
            final Intent intent = new Intent(context, DownloadHandlerService.class);
            intent.setAction(this.action);
            // Any Throwable from startService, for example when the system refuses a background
            // service start, goes to v.b instead of escaping the runnable.
            context.startService(intent);
        } catch (Throwable e) {
            v.b(e);
        }
    }
}
