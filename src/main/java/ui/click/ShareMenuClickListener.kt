package ui.click

import android.app.Dialog
import android.view.View
import com.rainy.dialog.DialogBuilder
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.solveto.qyoubrowser.module.home_page.website_tab.website_list.open_web.OpenWebFragment
import com.solveto.qyoubrowser.module.home_page.website_tab.website_list.open_web.ShareDialogConfigurer

/** The web page's More-menu row 分享: opens the share sheet for the page and closes the menu. */
class ShareMenuClickListener(private val kind: Int, private val fragment: OpenWebFragment, private val dialog: Dialog?) : View.OnClickListener {
    override fun onClick(v: View) {
        // The menu dialog is passed to ShareDialogConfigurer before it is cancelled. The share
        // sheet is shown on the fragment, so closing the menu does not close it.
        DialogBuilder.create(ShareDialogConfigurer(fragment, dialog)).show(fragment)
        // cancel also fires the menu's cancel listener.
        dialog?.cancel()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
