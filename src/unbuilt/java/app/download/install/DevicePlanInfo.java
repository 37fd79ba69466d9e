/*
 * Carries device plan fields between JSON and Java: parse reads five keys from a string, and
 * fillJson writes the same keys into an existing object.
 */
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
     * Returns null for null or empty input; malformed JSON still yields an object with null fields
     * and errorCode -1, since the failure is caught.
     */
    public static DevicePlanInfo parse(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        DevicePlanInfo planInfo = new DevicePlanInfo();
        try {
            JSONObject jsonObject = new JSONObject(json);
            planInfo.devicePlans = jsonObject.optString("device_plans", null);
            planInfo.realDevicePlan = jsonObject.optString("real_device_plan", null);
            planInfo.errorMessage = jsonObject.optString("error_msg", null);
            planInfo.ahPlanType = jsonObject.optString("ah_plan_type", null);
            // The code is read as text and then parsed: "12" gives 12, an absent key gives -1, and
            // non-numeric text throws, which leaves -1.
            String errorCodeValue = jsonObject.optString("error_code");
            if (TextUtils.isEmpty(errorCodeValue)) {
                planInfo.errorCode = -1;
            } else {
                planInfo.errorCode = Integer.parseInt(errorCodeValue);
            }
        } catch (Throwable throwable) {
            v.b(throwable);
        }
        return planInfo;
    }

    public final void fillJson(JSONObject jsonObject) {
        try {
            // JSONObject.put with a null value removes the key, so unset strings are left out,
            // while errorCode is always written as a string such as "-1".
            jsonObject.put("ah_plan_type", ahPlanType);
            jsonObject.put("error_code", String.valueOf(errorCode));
            jsonObject.put("error_msg", errorMessage);
            jsonObject.put("real_device_plan", realDevicePlan);
            jsonObject.put("device_plans", devicePlans);
        } catch (Throwable throwable) {
        }
    }
}
