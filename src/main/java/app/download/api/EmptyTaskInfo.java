/*
 * A placeholder TaskInfo whose answers never vary. Every getter that returns an object gives null,
 * getCount gives 0, and isResumable and isActive give false, while clear and setTag ignore their
 * input. Callers must null-check every string and JSON object they read from it.
 */
package app.download.api;

import org.json.JSONObject;

@Deprecated
public final class EmptyTaskInfo implements TaskInfo {

    /**
     * The builder argument is neither read nor stored, so both constructors yield the same empty
     * object, and a null builder is accepted.
     */
    public EmptyTaskInfo(Builder builder) {
    }
    public EmptyTaskInfo() {
    }

    @Override
    public final String getName() {
        return null;
    }

    @Override
    public final String getUrl() {
        return null;
    }

    @Override
    public final void clear() {

    }

    @Override
    public final void setTag(String tag) {

    }

    @Override
    public final boolean isResumable() {
        return false;
    }

    @Override
    public final String getPath() {
        return null;
    }

    @Override
    public final int getCount() {
        return 0;
    }

    @Override
    public final String getError() {
        return null;
    }

    @Override
    public final JSONObject getExtras() {
        return null;
    }

    @Override
    public final String getMimeType() {
        return null;
    }

    @Override
    public final String getPackageName() {
        return null;
    }

    @Override
    public final String getMd5() {
        return null;
    }

    @Override
    public final String getSource() {
        return null;
    }

    @Override
    public final JSONObject getConfig() {
        return null;
    }

    @Override
    public final boolean isActive() {
        return false;
    }

    @Override
    public final Object getPayload() {
        return null;
    }

    @Override
    public final String getKey() {
        return null;
    }

    /**
     * Has no fields or methods; it serves only as the parameter type of the first constructor.
     */
    public static final class Builder {
    }
}
