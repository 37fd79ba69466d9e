package com.solveto.qyoubrowser.module.home_page.website_tab.website_list.open_web

import android.view.Gravity
import com.solveto.qyoubrowser.R
import com.solveto.qyoubrowser.databinding.DialogMoreLayoutBinding
import com.rainy.dialog.CommonBindDialog

class MoreDialogConfigurer(private val fragment: OpenWebFragment) :
    (CommonBindDialog<DialogMoreLayoutBinding>) -> Unit {
    override fun invoke(
        dialog: CommonBindDialog<DialogMoreLayoutBinding>
    ) {
        dialog.apply {
            OooOo0O = R.layout.dialog_more_layout
            OooOO0o(Gravity.BOTTOM)
            OooOOO0(1f)
            // Unlike the share sheet, this dialog also sets 0.8f through OooOO0O.
            OooOO0O(0.8f)
            OooOo0 = MoreDialogInitializer(fragment,dialog)
        }
    }
}
