/*
 * Click handler whose owner type depends on kind. Kind 0 expects an AddUrlActivity and kind 1 a
 * HomePageActivity, and both open CollectHistoryTabFragment with argument 0. Any other kind treats
 * owner as a (Boolean) -> Unit and calls it with false. Every branch then cancels the dialog if
 * there is one and reports the click to analytics.
 */
package com.solveto.qyoubrowser.module.addurl

import android.app.Dialog
import android.view.View
import com.solveto.qyoubrowser.module.home_page.HomePageActivity
import com.solveto.qyoubrowser.module.home_page.collect_history_tab.CollectHistoryTabFragment
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class CollectTabOrDeclineClickListener(val owner: Any, val dialog: Dialog?, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                CollectHistoryTabFragment.Launcher.start(
                    0,
                    owner as AddUrlActivity
                )
                dialog?.cancel()
            }

            1 -> {
                CollectHistoryTabFragment.Launcher.start(
                    0,
                    owner as HomePageActivity
                )
                dialog?.cancel()
            }

            else -> {
                (owner as Function1<in Boolean, Unit>).invoke(false)
                dialog?.cancel()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
