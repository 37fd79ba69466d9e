/*
 * Shares the current page's URL to QQ through the view model, then cancels the share sheet and the
 * dialog beneath it and reports the click to analytics.
 */
package com.solveto.qyoubrowser.module.home_page.website_tab.website_list.open_web

import android.app.Dialog
import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class ShareQqClickListener(
    private val fragment: OpenWebFragment,
    private val dialog: Dialog?,
    private val parentDialog: Dialog?
) :
    View.OnClickListener {
    override fun onClick(view: View) {

        fragment.viewModel.shareToApp(
            fragment.requireActivity(),
            fragment.viewModel.searchHistory.url!!, "com.tencent.mobileqq"
        )
        dialog?.cancel()
        parentDialog?.cancel()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)

    }
}
