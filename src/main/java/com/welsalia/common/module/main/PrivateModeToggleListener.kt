package com.welsalia.common.module.main

import android.app.Dialog
import android.view.View
import androidx.fragment.app.Fragment
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.solveto.qyoubrowser.MyApplication
import toast.ToastHelper

/** The web page's More-menu row 无痕模式: turns private mode on or off, says so, and closes the menu. */
class PrivateModeToggleListener(private val fragment: Fragment, private val dialog: Dialog?) : View.OnClickListener {
    override fun onClick(v: View) {
        // A null privateMode counts as off, so the first click turns private mode on.
        if (MyApplication.privateMode.value == true) {
            MyApplication.privateMode.value = false
            ToastHelper.show("私密模式已关闭")
        } else {
            MyApplication.privateMode.value = true
            ToastHelper.show("私密模式已开启")
        }
        // cancel also runs the menu's cancel listener. The toast is already queued, so it stays
        // after the menu closes.
        dialog?.cancel()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
