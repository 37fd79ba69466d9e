/*
 * Configures the "more" menu as a full-width sheet at the bottom of the screen with a 0.8 dim
 * behind it, and installs MoreDialogInitializer as its bindDialog step, giving it the fragment and
 * the dialog itself.
 */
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
            layoutId = R.layout.dialog_more_layout
            gravity = Gravity.BOTTOM
            widthScale = 1f
            // Unlike the share sheet, this dialog also sets 0.8f through dimAmount.
            dimAmount = 0.8f
            bindDialog = MoreDialogInitializer(fragment,dialog)
        }
    }
}
