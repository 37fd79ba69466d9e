package com.solveto.qyoubrowser.module.home_page.collect_history_tab.collect_history_list

import android.view.Gravity
import android.view.View
import com.solveto.qyoubrowser.R
import com.solveto.qyoubrowser.data.bean.SearchHistory
import com.rainy.dialog.DialogBuilder

class OpenDialogClickListener(
    private val popup: HistoryPopupView,
    private val fragment: CollectHistoryListFragment,
    private val history: SearchHistory,
    private val position: Int
) :
    View.OnClickListener {
    /**
     * The menu is closed before the rename sheet opens, so the two are not on screen together.
     */
    override fun onClick(v: View?) {
        popup.OooO0O0()
        DialogBuilder.bindDialog {
            layoutId = R.layout.dialog_history_rename
            // Full-width sheet at the bottom of the screen.
            setWidthScale(1.0f)
            setGravity(Gravity.BOTTOM)
            action = RenameDialogSetup(history, fragment, position)
        }.show(fragment)
    }
}
