package callback;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class ClickListenerWrapper implements View.OnClickListener {
    public final InternalClickListener target;
    public final int position;

    public ClickListenerWrapper(InternalClickListener target, int position) {
        this.target = target;
        this.position = position;
    }


    @Override
    @SensorsDataInstrumented
    public final void onClick(View view) {
        // The target callback runs before the click is reported for tracking, so if the callback
        // throws, the tracking call is skipped.
        this.target._internalCallbackOnClick(position, view);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public interface InternalClickListener {
        void _internalCallbackOnClick(int position, View v);
    }
}
