/*
 * Handles a download's response headers once per owning DownloadTask. It reads the content length
 * from them and passes it, with the request's id, file name, save path and options, to the
 * request's outer onHeadersLoaded. The owner's shared headersHandled flag gates the work, so calls
 * after the first do nothing.
 */
package app.download;

import com.bytedance.sdk.component.utils.v;
import com.ss.android.socialbase.downloader.k.g;

import java.util.Iterator;
import java.util.Map;

import app.dispatch.ToolUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class HeadersCallback implements g {
    public final DownloadController.ProgressCallback callback;
    public final DownloadTask owner;

    @Override // com.ss.android.socialbase.downloader.k.g
    public final void b(Map<String, String> map) {
        long contentLength;
        // The first call sets the flag before parsing, so later header callbacks for the same
        // owner skip everything, including the forward.
        if (!owner.headersHandled.get()) {
            owner.headersHandled.set(true);
            long parsedLength = 0;
            if (map != null && map.size() != 0) {
                try {
                    Iterator<Map.Entry<String, String>> iterator = map.entrySet().iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            break;
                        } else {
                            Map.Entry<String, String> entry = iterator.next();
                            String key = entry.getKey();
                            String value = entry.getValue();
                            // The key match ignores case and the first match wins:
                            // "Content-Length" with "1048576" gives 1048576.
                            if ("content-length".equalsIgnoreCase(key)) {
                                // A non-numeric value throws, the exception is logged below, and
                                // the length stays 0.
                                parsedLength = Long.parseLong(value);
                                break;
                            } else {
                                continue;
                            }
                        }
                    }
                } catch (Exception e) {
                    v.b(e);
                }
            }
            contentLength = parsedLength;
            // A zero or negative length, from missing, empty or unparsable headers, skips the size
            // object.
            if (contentLength > 0L) {
                // Built but not sent anywhere
                JSONObject sizeInfo = new JSONObject();
                try {
                    sizeInfo.putOpt("apk_size", contentLength);
                    sizeInfo.putOpt("available_space", ToolUtils.getExternalStorageSize());
                } catch (JSONException e) {
                    v.b(e);
                }
            }
            // The constructor always stores a HeaderRequest, so this cast holds.
            DownloadTask.HeaderRequest request = (DownloadTask.HeaderRequest) this.callback;
            // This runs even when the length is 0, so receivers must handle an unknown size.
            request.outer.onHeadersLoaded(request.downloadId, contentLength, request.fileName, request.savePath, request.options);
        }
    }

    public HeadersCallback(DownloadTask owner, DownloadTask.HeaderRequest request) {
        this.owner = owner;
        this.callback = request;
    }
}
