package click

import android.app.Dialog
import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/** A dialog's confirm button: runs onOk, then cancels the dialog; kind only tells the buttons apart. */
class DialogActionClickListener(private val kind: Int, private val onOk: () -> Unit, private val dialog: Dialog?) : View.OnClickListener {
    override fun onClick(v: View) {
        // onOk runs before cancel, so it can still read the dialog's views. If it throws, the
        // dialog stays open and the click is not tracked.
        onOk.invoke()
        dialog?.cancel()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
