package app.download.install;

import android.text.TextUtils;

import com.bytedance.sdk.component.utils.v;

import org.json.JSONObject;

public final class DevicePlanInfo {
    public String devicePlans;
    public String realDevicePlan;
    public String errorMessage;
    public String ahPlanType;
    public int errorCode = -1;

    /**
     * Returns null for null or empty input. Malformed JSON still returns an object whose fields
     * are partly filled, after the error has been logged.
     */
    public static DevicePlanInfo parse(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        DevicePlanInfo deviceplaninfo = new DevicePlanInfo();
        try {
            JSONObject jsonobject = new JSONObject(json);
            deviceplaninfo.devicePlans = jsonobject.optString("device_plans", null);
            deviceplaninfo.realDevicePlan = jsonobject.optString("real_device_plan", null);
            deviceplaninfo.errorMessage = jsonobject.optString("error_msg", null);
            deviceplaninfo.ahPlanType = jsonobject.optString("ah_plan_type", null);
            // error_code may be a JSON string or number; if it is missing or empty it becomes -1.
            String errorCodeValue = jsonobject.optString("error_code");
            if (TextUtils.isEmpty(errorCodeValue)) {
                deviceplaninfo.errorCode = -1;
            } else {
                // A non-numeric code throws here; the throwable is caught and logged, and
                // errorCode keeps its earlier value of -1.
                deviceplaninfo.errorCode = Integer.parseInt(errorCodeValue);
            }
        } catch (Throwable throwable) {
            v.b(throwable);
        }
        return deviceplaninfo;
    }

    public final void fillJson(JSONObject jsonobject) {
        try {
            jsonobject.put("ah_plan_type", ahPlanType);
            // errorCode is written as a string, which parse() reads back the same way.
            jsonobject.put("error_code", String.valueOf(errorCode));
            // A null field removes its key because JSONObject.put drops null values. Errors are
            // ignored, so the target object may end up only partly filled.
            jsonobject.put("error_msg", errorMessage);
            jsonobject.put("real_device_plan", realDevicePlan);
            jsonobject.put("device_plans", devicePlans);
        } catch (Throwable throwable) {
        }
    }
}
