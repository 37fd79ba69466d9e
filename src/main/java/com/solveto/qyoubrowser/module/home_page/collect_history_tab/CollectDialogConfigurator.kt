/*
 * Sets up the add-collect dialog before it is shown: a full-width sheet anchored to the bottom
 * with 0.8 dimming. Its views are wired by AddCollectDialogBinder, which keeps the same fragment
 * for the save path.
 */
package com.solveto.qyoubrowser.module.home_page.collect_history_tab

import android.view.Gravity

import com.solveto.qyoubrowser.R
import com.solveto.qyoubrowser.databinding.DialogAddCollectLayoutBinding
import com.rainy.dialog.CommonBindDialog

class CollectDialogConfigurator(private val fragment: CollectHistoryTabFragment) : Function1<CommonBindDialog<DialogAddCollectLayoutBinding>, Unit> {
    override fun invoke(baseDialog: CommonBindDialog<DialogAddCollectLayoutBinding>) {
        baseDialog.apply {
            layoutId = R.layout.dialog_add_collect_layout
            gravity = Gravity.BOTTOM
            widthScale = 1.0F
            dimAmount = 0.8F
            bindDialog = AddCollectDialogBinder(fragment)
        }
    }

}
