/*
 * Handles the disagree click. It logs the click and dismisses the dialog if there is one. It then
 * runs the callback when one was given, or else finishes the activity, and finally reports the
 * click to the tracking helper.
 */
package com.welsalia.common.module.policy

import android.app.Dialog
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.welsalia.common.common.ClickEventLogger
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class DisagreeClickListener(
    private val dialog: Dialog?,
    private val callback: (() -> Unit)?,
    private val activity: FragmentActivity,
) : View.OnClickListener {

    override fun onClick(view: View) {
        ClickEventLogger.logClick(view, "不同意隐私政策")
        dialog?.dismiss()
        if (callback != null) {
            callback()
        } else {
            // 未传入回调时直接关闭页面
            activity.finish()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
