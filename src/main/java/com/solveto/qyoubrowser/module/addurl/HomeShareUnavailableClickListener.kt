/*
 * Both kinds act the same way: a toast says the home page can't be shared, then the dialog is
 * cancelled and the click is reported to analytics. MoreMenuBinder passes kind 0.
 */
package com.solveto.qyoubrowser.module.addurl

import toast.ToastHelper
import android.app.Dialog
import android.view.View
import com.rainy.dialog.CommonBindDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class HomeShareUnavailableClickListener(val bindDialog: CommonBindDialog<*>, val dialog: Dialog?, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                ToastHelper.show("首页无法分享")
                dialog?.cancel()
            }

            else -> {
                ToastHelper.show("首页无法分享")
                dialog?.cancel()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
