package com.solveto.qyoubrowser.module.home_page.collect_history_tab

import android.view.Gravity

import com.solveto.qyoubrowser.R
import com.rainy.dialog.CommonBindDialog

class CollectDialogConfigurator(private val fragment: CollectHistoryTabFragment) : Function1<CommonBindDialog, Unit> {
    /**
     * Sets up the add-collect dialog with its layout and the binder that connects its buttons to
     * this fragment.
     */
    override fun invoke(baseDialog: CommonBindDialog) {
        baseDialog.apply {
            OooOo0O = R.layout.dialog_add_collect_layout
            OooOO0o(Gravity.BOTTOM)
            OooOOO0(1.0F)
            OooOO0O(0.8F)
            OooOo0 = AddCollectDialogBinder(fragment)
        }
    }

}
