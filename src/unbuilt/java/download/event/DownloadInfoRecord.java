package download.event;

import com.bytedance.sdk.component.utils.v;

import util.JsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Persisted download record. The JSON keys keep their "m" prefixes, so stored data and readers
 * must use the same names.
 */
public final class DownloadInfoRecord {
    public String appName;
    public long downloadId;
    public long adId;
    public long extValue;
    public String logExtra;
    public String packageName;
    public String fileName;
    /**
     * volatile so a timestamp written on one thread is seen on others without locking.
     */
    public volatile long timeStamp;

    public DownloadInfoRecord() {
    }

    public DownloadInfoRecord(long j, long j2, long j3, String str, String str2, String str3, String str4) {
        this.downloadId = j;
        this.adId = j2;
        this.extValue = j3;
        this.packageName = str;
        this.appName = str2;
        this.logExtra = str3;
        this.fileName = str4;
    }

    public JSONObject toJson() {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("mDownloadId", this.downloadId);
            jSONObject.put("mAdId", this.adId);
            jSONObject.put("mExtValue", this.extValue);
            jSONObject.put("mPackageName", this.packageName);
            jSONObject.put("mAppName", this.appName);
            jSONObject.put("mLogExtra", this.logExtra);
            jSONObject.put("mFileName", this.fileName);
            jSONObject.put("mTimeStamp", this.timeStamp);
        } catch (JSONException e) {
            v.b(e);
        }
        return jSONObject;
    }

    /**
     * Returns null for null input or for any parse error, never a partial record.
     */
    public static DownloadInfoRecord fromJson(JSONObject jSONObject) {
        if (jSONObject == null) {
            return null;
        }
        DownloadInfoRecord downloadInfoRecord = new DownloadInfoRecord();
        try {
            downloadInfoRecord.downloadId = JsonUtils.getLong("mDownloadId", jSONObject);
            downloadInfoRecord.adId = JsonUtils.getLong("mAdId", jSONObject);
            downloadInfoRecord.extValue = JsonUtils.getLong("mExtValue", jSONObject);
            // optString yields an empty string, not null, for missing keys, so string fields are
            // never null after a load.
            downloadInfoRecord.packageName = jSONObject.optString("mPackageName");
            downloadInfoRecord.appName = jSONObject.optString("mAppName");
            downloadInfoRecord.logExtra = jSONObject.optString("mLogExtra");
            downloadInfoRecord.fileName = jSONObject.optString("mFileName");
            downloadInfoRecord.timeStamp = JsonUtils.getLong("mTimeStamp", jSONObject);
            return downloadInfoRecord;
        } catch (Exception e) {
            v.b(e);
            return null;
        }
    }
}
