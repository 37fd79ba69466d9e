/*
 * Wires the add-nav dialog for AddUrlActivity: the close button dismisses the dialog, and the
 * confirm button passes the binding, activity and dialog to SaveNavClickListener with type 0.
 */
package com.solveto.qyoubrowser.module.addurl

import com.welsalia.common.module.main.DialogDismissListener
import android.app.Dialog
import com.solveto.qyoubrowser.databinding.DialogAddNavLayoutBinding

class AddNavDialogBinder(private val activity: AddUrlActivity) :
    Function2<DialogAddNavLayoutBinding, Dialog?, Unit> {

    override fun invoke(binding: DialogAddNavLayoutBinding, dialog: Dialog?) {
        binding.dialogClose.setOnClickListener(DialogDismissListener(dialog, 0))
        binding.dialogNotarize.setOnClickListener(SaveNavClickListener(binding,activity,dialog, 0))
    }

}
