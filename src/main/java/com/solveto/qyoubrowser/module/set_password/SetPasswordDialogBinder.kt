/*
 * Configures a CommonBindDialog to show the hint layout with fixed confirm and cancel labels. It
 * then hands the title, message and callBack to a DialogHintBinder, which fills the views.
 */
package com.solveto.qyoubrowser.module.set_password

import android.text.Spanned
import com.solveto.qyoubrowser.R
import com.rainy.dialog.CommonBindDialog
import com.solveto.qyoubrowser.databinding.DialogHintLayout2Binding

class SetPasswordDialogBinder(
    private val title:String,
    private val content:Spanned,
    private val callBack:(Boolean)->Unit
): (CommonBindDialog<DialogHintLayout2Binding>)->Unit{
    private val dialogNotarize = "确定"
    private val dialogClose = "取消"
    /**
     * Configure the hint dialog and attach its view binder.
     *
     * @param dialog the dialog to be configured
     */
    override fun invoke(dialog: CommonBindDialog<DialogHintLayout2Binding>) {
        dialog.run {
            layoutId = R.layout.dialog_hint_layout_2
            dimAmount = 1f
            touchCancelable = false
            isCancelable = false
            widthScale = .8f

            // The labels come from the two fixed fields, so every dialog built here shows the same
            // button texts.
            bindDialog = DialogHintBinder(title=title,content=content,dialogNotarize=dialogNotarize, dialogClose=dialogClose,callBack=callBack)
        }
    }

}
