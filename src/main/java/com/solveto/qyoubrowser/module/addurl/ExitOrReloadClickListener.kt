/*
 * Kind 0 asks an AddUrlActivity owner to confirm exiting, with FinishAffinityAction to run on
 * confirm. Any other kind reloads the webview of an OpenWebFragment owner. Both branches cancel
 * the dialog afterward.
 */
package com.solveto.qyoubrowser.module.addurl

import android.app.Dialog
import android.view.View
import com.solveto.qyoubrowser.data.adapter.showConfirmDialog
import com.solveto.qyoubrowser.module.home_page.website_tab.website_list.open_web.OpenWebFragment
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class ExitOrReloadClickListener(val owner: Any, val dialog: Dialog?, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                // The title is empty, and the menu dialog is cancelled on the next line while the
                // confirm dialog stays open.
                showConfirmDialog(owner as AddUrlActivity, "", "确认退出吗?", FinishAffinityAction(owner))
                dialog?.cancel()
            }

            else -> {
                (owner as OpenWebFragment).binding.run {
                    webview.reload()
                }
                dialog?.cancel()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
