/*
 * Opens CollectHistoryTabFragment with argument 1, where CollectTabOrDeclineClickListener passes
 * 0, from the activity that kind selects. Kind 0 needs an AddUrlActivity and any other kind a
 * HomePageActivity, so a mismatched activity fails the cast. The dialog is cancelled after the
 * launch and the click is reported to analytics.
 */
package com.solveto.qyoubrowser.module.addurl

import android.app.Dialog
import android.view.View
import com.welsalia.base.arch.BaseVMActivity
import com.solveto.qyoubrowser.module.home_page.HomePageActivity
import com.solveto.qyoubrowser.module.home_page.collect_history_tab.CollectHistoryTabFragment
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class HistoryTabClickListener(val activity: BaseVMActivity<*, *>, val dialog: Dialog?, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                CollectHistoryTabFragment.Launcher.start(
                    1,
                    activity as AddUrlActivity
                )
                dialog?.cancel()
            }

            else -> {
                CollectHistoryTabFragment.Launcher.start(
                    1,
                    activity as HomePageActivity
                )
                dialog?.cancel()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
