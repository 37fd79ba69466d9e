/*
 * An attached popup menu for one history record, placed at the anchor view the fragment supplies
 * in its PopupInfo. When created, it wires its delete and rename buttons to listeners that carry
 * the fragment, record and list position they need.
 */
package com.solveto.qyoubrowser.module.home_page.collect_history_tab.collect_history_list

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.solveto.qyoubrowser.R
import com.solveto.qyoubrowser.data.bean.SearchHistory
import com.lxj.xpopup.core.AttachPopupView

class HistoryPopupView(
    private val fragment: CollectHistoryListFragment,
    private val history: SearchHistory,
    private val position: Int,
    activity: FragmentActivity
    ) : AttachPopupView(activity) {
    override fun getImplLayoutId(): Int {
        return R.layout.history_more_popup
    }

    override fun onCreate() {
        findViewById<TextView>(R.id.history_popup_btn_delete)!!.setOnClickListener(DeleteClickListener(this@HistoryPopupView, fragment, history))
        findViewById<TextView>(R.id.history_popup_btn_rename)!!.setOnClickListener(OpenRenameDialogClickListener(this@HistoryPopupView, fragment, history, position))
    }
}
