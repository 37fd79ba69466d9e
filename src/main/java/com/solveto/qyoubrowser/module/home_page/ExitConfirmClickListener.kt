/*
 * Handles a click in the More sheet by opening an exit confirmation, whose confirm action finishes
 * the app's activities through FinishAppAction, and then cancels the given dialog and reports the
 * click to Sensors analytics.
 */
package com.solveto.qyoubrowser.module.home_page

import android.app.Dialog
import android.view.View
import com.solveto.qyoubrowser.data.adapter.showConfirmDialog
import com.solveto.qyoubrowser.databinding.DialogMoreLayoutBinding
import com.rainy.dialog.CommonBindDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class ExitConfirmClickListener(
    val activity: HomePageActivity,
    val dialog: Dialog?,
    val bindDialog: CommonBindDialog<DialogMoreLayoutBinding>,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // FinishAppAction takes the sheet's activity when constructed, so it is built here, before
        // the cancel below.
        showConfirmDialog(activity, "", "确认退出吗?", FinishAppAction(bindDialog))
        dialog?.cancel()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
