/*
 * Wires the close control of the traceless bottom dialog to DialogDismissListener with kind 0;
 * TracelessDialogConfigurer installs this binder.
 */
package com.solveto.qyoubrowser.module.addurl

import com.welsalia.common.module.main.DialogDismissListener
import android.app.Dialog
import com.solveto.qyoubrowser.databinding.DialogTracelessLayoutBinding

object TracelessDialogBinder : (DialogTracelessLayoutBinding, Dialog?) -> Unit {
    override fun invoke(binding: DialogTracelessLayoutBinding, dialog: Dialog?) {
        binding.closeSet.setOnClickListener(DialogDismissListener(dialog, 0))
    }
}
