/*
 * Chain step that turns a URL string into a boolean. It passes "GET", the URL, an empty parameter
 * map and a response callback holding a shared flag to httpClient.b, then returns that flag.
 */
package download.compliance.ui;

import java.util.HashMap;

import app.dispatch.ChainTask;

import app.download.AppGlobals;

public final class UrlCheckCallback implements ChainTask.Transformer {
    public final long primaryId;
    public final long secondaryId;
    public final ApkValidator validator = ApkValidator.Holder.INSTANCE;

    public UrlCheckCallback(long primaryId, long secondaryId) {
        this.primaryId = primaryId;
        this.secondaryId = secondaryId;
    }

    /**
     * Requests the given URL with GET and returns the flag that the response callback sets.
     */
    @Override
    public final Object transform(Object input) {
        String url = (String) input;
        // This is a one-element array, so the callback can write the flag that this method
        // returns.
        final boolean[] result = {false};

        HashMap<String, Object> params = new HashMap<>();
        AppGlobals.httpClient.b("GET", url, params, new UrlCheckResponseCallback(this, result));

        // The flag is read as soon as the call returns, so it is true only if the callback has set
        // it by then, and false otherwise.
        return result[0];
    }
}
