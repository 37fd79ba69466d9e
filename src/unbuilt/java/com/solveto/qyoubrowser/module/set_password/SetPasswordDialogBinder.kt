package com.solveto.qyoubrowser.module.set_password

import android.text.Spanned
import com.solveto.qyoubrowser.R
import com.rainy.dialog.CommonBindDialog

/**
 * Configures a CommonBindDialog for confirmation prompts. The callback receives the user's button
 * choice.
 */
class SetPasswordDialogBinder(
    private val title:String,
    private val content:Spanned,
    private val callBack:(Boolean)->Unit
): (CommonBindDialog)->Unit{
    private val dialogNotarize = "确定"
    private val dialogClose = "取消"
    /**
     * Configure the hint dialog and attach its view binder.
     *
     * @param dialog the dialog to be configured
     */
    override fun invoke(dialog: CommonBindDialog) {
        dialog.run {
            mLayoutResId = R.layout.dialog_hint_layout2
            // The dialog is fully dimmed and cannot be dismissed by back or outside taps, so it
            // only closes through its two buttons.
            mDimAmount = 1f
            mTouchCancelable = false
            mCancelable = false
            mWidthScale = .8f

            mOnBindViewListener = DialogHintBinder(title=title,content=content,dialogNotarize=dialogNotarize, dialogClose=dialogClose,callBack=callBack)
        }
    }

}
