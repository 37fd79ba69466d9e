package dialog;

import android.content.DialogInterface;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import confirm.ConfirmDialog;

public final class PositiveButtonListener implements DialogInterface.OnClickListener {
    public PositiveButtonListener(ConfirmDialog dialog) {
        super();
        this.params = dialog;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(DialogInterface dialog, int which) {
        // With no actionListener set, the click still closes the dialog and is still tracked.
        ConfirmDialog.DialogActionListener actionListener = params.actionListener;
        if (actionListener != null) {
            actionListener.onPositive(dialog);
        }
        // Tracking runs after the callback, on every click.
        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
    }
    public final ConfirmDialog params;
}
