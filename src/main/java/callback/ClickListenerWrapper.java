/*
 * Wraps a platform click listener and forwards each click to an InternalClickListener along with
 * the stored sourceId, so one callback object can serve several views and tell them apart by that
 * id.
 */
package callback;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class ClickListenerWrapper implements View.OnClickListener {
    public final InternalClickListener target;
    public final int sourceId;

    public ClickListenerWrapper(InternalClickListener target, int sourceId) {
        this.target = target;
        this.sourceId = sourceId;
    }


    @Override
    @SensorsDataInstrumented
    public final void onClick(View view) {
        this.target._internalCallbackOnClick(sourceId, view);
        // The inner callback runs first; if it throws, this tracking call is skipped.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public interface InternalClickListener {
        void _internalCallbackOnClick(int sourceId, View v);
    }
}
