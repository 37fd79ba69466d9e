/*
 * Fills an event parameter object: after the base class writes its fields, a header is built from
 * the context and the shared extra-header map, given the device id, and stored under "header" with
 * the process name, then the params, builder and type go to DownloadUtils.reportCrashUniqueKey.
 */
package app.event;

import utils.DownloadUtils;

import android.content.Context;

import com.bytedance.b.iz.qp;
import com.bytedance.sdk.component.utils.v;

import appinfo.AppInfoProvider;

import process.ProcessInfo;

import eventdata.EventParams;
import eventdata.HeaderBuilder;

import org.json.JSONException;
import org.json.JSONObject;

public final class AnrEventParams extends BaseEventParams {

    public AnrEventParams(Context context, EventContext eventContext, EventConfig eventConfig) {
        super(qp.ANR, context, eventContext, eventConfig);
    }

    @Override
    public final EventParams fillParams(EventParams eventParams) {
        super.fillParams(eventParams);
        HeaderBuilder headerBuilder = HeaderBuilder.create(context);
        headerBuilder.addParams(AppInfoProvider.extraHeaders.get());
        String deviceId = AppInfoProvider.getInstance().getDeviceId();
        JSONObject header = headerBuilder.header;
        // A JSONException from putting the device id is passed to v.b, and the remaining
        // parameters are still filled and returned.
        try {
            header.put("device_id", deviceId);
        } catch (JSONException e) {
            v.b(e);
        }
        headerBuilder.setExtra(eventContext.qp());
        eventParams.put("header", header);
        eventParams.put("process_name", ProcessInfo.getProcessName());
        DownloadUtils.reportCrashUniqueKey(eventParams, headerBuilder, type);
        return eventParams;
    }
}
