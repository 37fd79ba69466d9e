/*
 * Handles the popup's rename button by closing the popup and opening a full-width dialog from
 * dialog_rename_layout at the bottom of the screen.
 */
package com.solveto.qyoubrowser.module.home_page.collect_history_tab.collect_history_list

import android.view.Gravity
import android.view.View
import com.solveto.qyoubrowser.R
import com.solveto.qyoubrowser.data.bean.SearchHistory
import com.solveto.qyoubrowser.databinding.DialogRenameLayoutBinding
import com.rainy.dialog.DialogBuilder

class OpenRenameDialogClickListener(
    private val popup: HistoryPopupView,
    private val fragment: CollectHistoryListFragment,
    private val history: SearchHistory,
    private val position: Int
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        popup.dismiss()
        DialogBuilder.create<DialogRenameLayoutBinding> {
            it.layoutId = R.layout.dialog_rename_layout
            it.widthScale = 1.0f
            it.gravity = Gravity.BOTTOM
            // RenameDialogSetup receives the record, fragment and list position, so renaming is
            // handled there rather than in this listener.
            it.bindDialog = RenameDialogSetup(history, fragment, position)
        }.show(fragment)
    }
}
