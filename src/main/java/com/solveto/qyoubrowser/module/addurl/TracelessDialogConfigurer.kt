/*
 * Configures the traceless bottom dialog with full width, layout dialog_traceless_layout and
 * position 1. TracelessDialogBinder is the view binder, and it wires only the close control.
 */
package com.solveto.qyoubrowser.module.addurl

import com.solveto.qyoubrowser.databinding.DialogTracelessLayoutBinding
import com.solveto.qyoubrowser.R
import com.rainy.dialog.buttom.CommonBottomDialog

object TracelessDialogConfigurer : (CommonBottomDialog<DialogTracelessLayoutBinding>) -> Unit {
    override fun invoke(bottomDialog: CommonBottomDialog<DialogTracelessLayoutBinding>) {
        bottomDialog.widthScale = 1.0f
        bottomDialog.position = 1
        bottomDialog.layoutId = R.layout.dialog_traceless_layout
        bottomDialog.setDialogBind(TracelessDialogBinder)
    }
}
