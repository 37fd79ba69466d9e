/*
 * Passes a dialog button click to a callback as a Boolean, then cancels the dialog and records the
 * click for analytics.
 */
package com.solveto.qyoubrowser.data.adapter

import android.app.Dialog
import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class DialogButtonClickListener
/**
 * Usage：点击事件监听
 *
 * @param callBack  返回结果回调
 * @param dialog    dialog
 * @param type      点击类别  0：关闭 1：确定
 */(
    val callBack: (isNotarize: Boolean) -> Unit,
    val dialog: Dialog? = null,
    val type: Int = 0,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Type 0 reports false, and any other value, such as 1, reports true.
        when (type) {
            0 -> {
                callBack.invoke(false)
            }

            else -> {
                callBack.invoke(true)
            }
        }
        dialog?.cancel()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}
