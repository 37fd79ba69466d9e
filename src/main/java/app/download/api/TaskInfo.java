/*
 * Contract describing a download task: its identity, file location and checks, JSON extras and
 * config, an opaque payload, and two mutators.
 */
package app.download.api;

import org.json.JSONObject;

public interface TaskInfo {
    String getName();

    String getUrl();

    void clear();

    void setTag(String tag);

    boolean isResumable();

    String getPath();

    int getCount();

    String getError();

    JSONObject getExtras();

    String getMimeType();

    String getPackageName();

    String getMd5();

    String getSource();

    JSONObject getConfig();

    boolean isActive();

    Object getPayload();

    String getKey();
}
