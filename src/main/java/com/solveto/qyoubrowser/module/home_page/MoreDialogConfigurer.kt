/*
 * Sets up the More sheet as a full-width bottom dialog over an 80% dim and hands its view wiring
 * to MoreDialogBinder, which gets both the home activity and the dialog itself.
 */
package com.solveto.qyoubrowser.module.home_page

import android.view.Gravity
import com.solveto.qyoubrowser.R
import com.solveto.qyoubrowser.databinding.DialogMoreLayoutBinding
import com.rainy.dialog.CommonBindDialog

class MoreDialogConfigurer(private val activity: HomePageActivity) : (CommonBindDialog<DialogMoreLayoutBinding>) -> Unit {
    override fun invoke(dialog: CommonBindDialog<DialogMoreLayoutBinding>) {
        dialog.layoutId = R.layout.dialog_more_layout
        dialog.gravity = Gravity.BOTTOM
        dialog.widthScale = 1f
        dialog.dimAmount = 0.8f
        dialog.bindDialog = MoreDialogBinder(activity, dialog)
    }
}
