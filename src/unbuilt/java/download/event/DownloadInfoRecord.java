/*
 * Flat record of one download's ids, names and a timestamp, converted to and from a JSONObject
 * whose keys carry an 'm' prefix, such as downloadId under 'mDownloadId'. toJson and fromJson use
 * the same eight keys, so a record written by one can be read back by the other.
 */
package download.event;

import com.bytedance.sdk.component.utils.v;

import util.JsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class DownloadInfoRecord {
    public String appName;
    public long downloadId;
    public long adId;
    public long extValue;
    public String logExtra;
    public String packageName;
    public String fileName;
    /**
     * Volatile and not set by the seven-argument constructor; it stays 0 until it is assigned or
     * read back by fromJson.
     */
    public volatile long timeStamp;

    public DownloadInfoRecord() {
    }

    public DownloadInfoRecord(long downloadId, long adId, long extValue, String packageName, String appName, String logExtra, String fileName) {
        this.downloadId = downloadId;
        this.adId = adId;
        this.extValue = extValue;
        this.packageName = packageName;
        this.appName = appName;
        this.logExtra = logExtra;
        this.fileName = fileName;
    }

    /**
     * A JSONException is passed to v.b, and the partly filled object is still returned.
     */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("mDownloadId", this.downloadId);
            json.put("mAdId", this.adId);
            json.put("mExtValue", this.extValue);
            json.put("mPackageName", this.packageName);
            json.put("mAppName", this.appName);
            json.put("mLogExtra", this.logExtra);
            json.put("mFileName", this.fileName);
            json.put("mTimeStamp", this.timeStamp);
        } catch (JSONException e) {
            v.b(e);
        }
        return json;
    }

    /**
     * Returns null for a null argument or when any read throws. String fields use optString, so a
     * field that toJson left out because it was null comes back as an empty string, not null.
     */
    public static DownloadInfoRecord fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        DownloadInfoRecord record = new DownloadInfoRecord();
        try {
            record.downloadId = JsonUtils.getLong("mDownloadId", json);
            record.adId = JsonUtils.getLong("mAdId", json);
            record.extValue = JsonUtils.getLong("mExtValue", json);
            record.packageName = json.optString("mPackageName");
            record.appName = json.optString("mAppName");
            record.logExtra = json.optString("mLogExtra");
            record.fileName = json.optString("mFileName");
            record.timeStamp = JsonUtils.getLong("mTimeStamp", json);
            return record;
        } catch (Exception e) {
            v.b(e);
            return null;
        }
    }
}
