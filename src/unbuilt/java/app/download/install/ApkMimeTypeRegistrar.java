/*
 * On run, passes a list of two type strings, the APK package-archive MIME type and
 * "mime_type_plg", to l.iz(qp.nt()).b; any exception goes to v.b, so run never throws an
 * Exception.
 */
package app.download.install;

import com.bytedance.sdk.component.utils.v;
import com.ss.android.socialbase.downloader.downloader.l;
import com.ss.android.socialbase.downloader.downloader.qp;

import java.util.ArrayList;

public final class ApkMimeTypeRegistrar implements Runnable {
    @Override
    public final void run() {
        try {
            ArrayList mimeTypes = new ArrayList();
            mimeTypes.add("application/vnd.android.package-archive");
            mimeTypes.add("mime_type_plg");
            l.iz(qp.nt()).b(mimeTypes);
        } catch (Exception e) {
            v.b(e);
        }
    }
}
