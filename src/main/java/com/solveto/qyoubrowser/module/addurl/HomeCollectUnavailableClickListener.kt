/*
 * Click listener that tells the user the home page cannot be bookmarked: it shows a toast, cancels
 * the optional dialog and reports the click to analytics tracking.
 */
package com.solveto.qyoubrowser.module.addurl

import android.app.Dialog
import android.view.View
import com.rainy.dialog.CommonBindDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import toast.ToastHelper

class HomeCollectUnavailableClickListener(
    val bindDialog: CommonBindDialog<*>,
    val dialog: Dialog?,
    val mode: Int
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        // Both branches are identical, so the value of mode does not change the outcome.
        when (mode) {
            0 -> {
                ToastHelper.show("首页无法收藏")
                dialog?.cancel()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }

            else -> {
                ToastHelper.show("首页无法收藏")
                dialog?.cancel()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
    }
}
