/*
 * Writes the position of each selected tab into the fragment's view model as selectedTab, then
 * reports the selection to Sensors analytics. Reselecting or unselecting a tab does nothing.
 */
package com.solveto.qyoubrowser.module.home_page.collect_history_tab

import com.google.android.material.tabs.TabLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class CollectTabSelectedListener(val fragment: CollectHistoryTabFragment) :
    TabLayout.OnTabSelectedListener {
    @SensorsDataInstrumented
    override fun onTabSelected(tab: TabLayout.Tab) {
        fragment.viewModel.selectedTab.value = tab.position
        SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
    }

    override fun onTabReselected(tab: TabLayout.Tab) {

    }

    override fun onTabUnselected(tab: TabLayout.Tab) {

    }

}
