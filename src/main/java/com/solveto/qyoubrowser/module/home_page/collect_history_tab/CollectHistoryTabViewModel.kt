/*
 * Holds the tab screen's state: the starting tab index taken from the "type" argument, an edit
 * flag and the selected tab.
 */
package com.solveto.qyoubrowser.module.home_page.collect_history_tab

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.solveto.qyoubrowser.module.base.MYBaseViewModel

class CollectHistoryTabViewModel(
    app: Application,
    bundle: Bundle?
) : MYBaseViewModel(app) {
    /**
     * This is null when no bundle is given, and 0 when the bundle has no "type" key.
     */
    val type: Int? = bundle?.getInt("type")
    var editable: MutableLiveData<Boolean> = MutableLiveData(false)
    val selectedTab: MutableLiveData<Int> = MutableLiveData(0)

}
