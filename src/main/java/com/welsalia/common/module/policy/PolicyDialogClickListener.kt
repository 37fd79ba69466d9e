/*
 * Handles a dialog button click in one of two modes fixed at construction. Type 0, from the
 * primary constructor, logs the agree click, dismisses the dialog and runs agreeCallback. Type 1,
 * from the secondary constructor, marks the given fragment's search history as collected, saves it
 * and cancels the dialog.
 */
package com.welsalia.common.module.policy

import android.app.Dialog
import android.view.View
import com.welsalia.common.common.ClickEventLogger
import com.solveto.qyoubrowser.module.home_page.website_tab.website_list.open_web.OpenWebFragment
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * 弹窗按钮点击监听器。
 *
 * 根据 type 区分"同意隐私政策"按钮（0）和将当前网页设为已收藏的按钮（1）。
 */
class PolicyDialogClickListener(
    private val dialog: Dialog?,
    private val agreeCallback: () -> Unit,
) : View.OnClickListener {

    /**
     * This body runs after the primary constructor and the property initializers below, so these
     * assignments are not overwritten.
     */
    constructor(fragment: OpenWebFragment, dialog: Dialog?) : this(dialog, agreeCallback = { }) {
        this.fragment = fragment
        this.type = 1
    }

    private var type: Int = 0
    private var fragment: OpenWebFragment? = null

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                ClickEventLogger.logClick(view, "同意隐私政策")
                dialog?.dismiss()
                agreeCallback.invoke()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            else -> {
                val webFragment = fragment!!
                webFragment.viewModel.searchHistory.collectStatus = true
                webFragment.viewModel.searchHistory.save()
                dialog?.cancel()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }
}
