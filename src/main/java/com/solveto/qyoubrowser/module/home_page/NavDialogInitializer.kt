/*
 * Wires the add-navigation dialog's two buttons when it binds. The close button gets a
 * DialogDismissListener for the dialog, and the confirm button gets a SaveNavClickListener holding
 * the binding, the activity and the dialog.
 */
package com.solveto.qyoubrowser.module.home_page

import android.app.Dialog
import com.welsalia.common.module.main.DialogDismissListener
import com.solveto.qyoubrowser.databinding.DialogAddNavLayoutBinding
import com.solveto.qyoubrowser.module.addurl.SaveNavClickListener

class NavDialogInitializer(private val activity: HomePageActivity) : Function2<DialogAddNavLayoutBinding, Dialog?, Unit> {
    override fun invoke(binding: DialogAddNavLayoutBinding, dialog: Dialog?) {
        binding.dialogClose.setOnClickListener(DialogDismissListener(dialog, 1))
        binding.dialogNotarize.setOnClickListener(SaveNavClickListener(binding, activity, dialog, 1))
    }
}
