/*
 * Fills event parameters with the base fields plus a header built from the context and the shared
 * extra-header map, with the device id added, stored under "header"; it adds no process name and
 * makes no DownloadUtils call.
 */
package app.event;

import android.content.Context;

import com.bytedance.b.iz.qp;
import com.bytedance.sdk.component.utils.v;

import appinfo.AppInfoProvider;

import eventdata.EventParams;
import eventdata.HeaderBuilder;

import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public final class CustomJavaEventParams extends BaseEventParams {

    public CustomJavaEventParams(Context context, EventContext eventContext, EventConfig eventConfig) {
        super(qp.CUSTOM_JAVA, context, eventContext, eventConfig);
    }

    @Override
    public final EventParams fillParams(EventParams eventParams) {
        super.fillParams(eventParams);
        HeaderBuilder headerBuilder = HeaderBuilder.create(context);
        headerBuilder.addParams(AppInfoProvider.extraHeaders.get());
        String deviceId = AppInfoProvider.getInstance().getDeviceId();
        JSONObject header = headerBuilder.header;
        try {
            header.put("device_id", deviceId);
        } catch (JSONException e) {
            v.b(e);
        }
        // The header JSONObject reference is read before setExtra runs, and that same reference is
        // what gets stored under "header".
        headerBuilder.setExtra(eventContext.qp());
        eventParams.put("header", header);
        return eventParams;
    }
}
