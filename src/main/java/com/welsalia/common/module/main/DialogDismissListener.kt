package com.welsalia.common.module.main

import android.app.Dialog
import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/** Closes its dialog; kind only tells the button apart for tracking. */
class DialogDismissListener(private val dialog: Dialog?, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // With a null dialog, only the click is tracked.
        dialog?.dismiss()
        // Tracking runs after the dismiss and is not skipped when the dialog is null.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
