/*
 * Sets up the share sheet as a full-width dialog at the bottom of the screen and installs
 * ShareDialogBinder, passing it this CommonBindDialog and the outer dialog so that the buttons can
 * reach both.
 */
package com.solveto.qyoubrowser.module.home_page.website_tab.website_list.open_web

import android.app.Dialog
import android.view.Gravity
import com.solveto.qyoubrowser.R
import com.solveto.qyoubrowser.databinding.DialogShareLayoutBinding
import com.rainy.dialog.CommonBindDialog

class ShareDialogConfigurer(private val fragment: OpenWebFragment, private val dialog: Dialog?) :
    (CommonBindDialog<DialogShareLayoutBinding>) -> Unit {
    override fun invoke(
        bindDialog: CommonBindDialog<DialogShareLayoutBinding>

    ) {

        bindDialog.layoutId =R.layout.dialog_share_layout
        bindDialog.widthScale = 1.0f
        bindDialog.gravity = Gravity.BOTTOM
        bindDialog.bindDialog = ShareDialogBinder(fragment, dialog, bindDialog)
    }
}
