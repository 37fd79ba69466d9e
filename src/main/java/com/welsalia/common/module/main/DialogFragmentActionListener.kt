package com.welsalia.common.module.main

import android.app.Dialog
import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.solveto.qyoubrowser.module.home_page.collect_history_tab.CollectHistoryTabFragment
import com.solveto.qyoubrowser.module.mine.MineFragment

/**
 * A menu or dialog button that opens a page and closes the dialog. By kind: 1 tells the dialog's
 * callback (target) "not confirmed"; 2 and 3 open the Mine page from the home screens; 4 opens the
 * history tab of the bookmarks page from the web page.
 */
class DialogFragmentActionListener(private val target: Any, private val dialog: Dialog?, private val kind: Int) : View.OnClickListener {
    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View) {
        when (kind) {
            // For kind 1, target must be a (Boolean) -> Unit. Any other type throws
            // ClassCastException here, before the dialog is cancelled.
            1 -> (target as (Boolean) -> Unit).invoke(false)
            2, 3 -> MineFragment.start(target)
            else -> CollectHistoryTabFragment.Launcher.start(1, target)
        }
        // cancel, unlike dismiss, also fires the dialog's cancel listener. It runs after the page
        // has been asked to open.
        dialog?.cancel()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
