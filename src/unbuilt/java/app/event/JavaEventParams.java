/*
 * Fills event parameters: after the base fields it sets fixed app_count and magic_tag values,
 * copies version entries from the shared extra-header map under crash-specific keys, then adds a
 * header carrying the device id and hands the params to DownloadUtils.reportCrashUniqueKey. The
 * extra-header map is read twice, once for the version copies and once for the header.
 */
package app.event;

import utils.DownloadUtils;

import android.content.Context;

import com.bytedance.b.iz.qp;
import com.bytedance.sdk.component.utils.v;

import java.util.Map;

import appinfo.AppInfoProvider;

import eventdata.EventParams;
import eventdata.HeaderBuilder;

import org.json.JSONException;
import org.json.JSONObject;

public final class JavaEventParams extends BaseEventParams {

    public JavaEventParams(Context context, EventContext eventContext, EventConfig eventConfig) {
        super(qp.JAVA, context, eventContext, eventConfig);
    }
    @Override
    public final EventParams fillParams(EventParams eventParams) {
        super.fillParams(eventParams);
        eventParams.put("app_count", 1);
        eventParams.put("magic_tag", "ss_app_log");

        Map<String, Object> extraParams = AppInfoProvider.extraHeaders.get();
        // Keys are renamed on copy: app_version becomes crash_version and version_name becomes
        // app_version, so the output's app_version holds the map's version name, not its
        // app_version.
        if (extraParams.containsKey("app_version")) {
            eventParams.put("crash_version", extraParams.get("app_version"));
        }
        if (extraParams.containsKey("version_name")) {
            eventParams.put("app_version", extraParams.get("version_name"));
        }
        if (extraParams.containsKey("version_code")) {
            // Version codes are stored as ints when their string form parses, for example "120"
            // becomes 120; otherwise, such as "1.2", the original value is stored unchanged under
            // the same key.
            try {
                eventParams.put("crash_version_code",
                        Integer.parseInt(extraParams.get("version_code").toString()));
            } catch (Exception e) {
                eventParams.put("crash_version_code", extraParams.get("version_code"));
            }
        }
        if (extraParams.containsKey("update_version_code")) {
            try {
                eventParams.put("crash_update_version_code",
                        Integer.parseInt(extraParams.get("update_version_code").toString()));
            } catch (Exception e) {
                eventParams.put("crash_update_version_code", extraParams.get("update_version_code"));
            }
        }

        HeaderBuilder headerBuilder = HeaderBuilder.create(context);
        headerBuilder.addParams(AppInfoProvider.extraHeaders.get());
        String deviceId = AppInfoProvider.getInstance().getDeviceId();
        JSONObject header = headerBuilder.header;
        try {
            header.put("device_id", deviceId);
        } catch (JSONException e) {
            v.b(e);
        }
        headerBuilder.setExtra(eventContext.qp());
        eventParams.put("header", header);
        DownloadUtils.reportCrashUniqueKey(eventParams, headerBuilder, type);
        return eventParams;
    }
}
