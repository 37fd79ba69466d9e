package com.solveto.qyoubrowser.module.home_page.collect_history_tab

import android.app.Dialog

import com.solveto.qyoubrowser.databinding.DialogAddCollectLayoutBinding
import com.welsalia.common.module.main.DialogDismissListener

class AddCollectDialogBinder(private val fragment: CollectHistoryTabFragment) : Function2<DialogAddCollectLayoutBinding, Dialog?, Unit> {
    /**
     * The close button only dismisses the dialog. The confirm button saves through
     * SaveCollectOrExitClickListener, and that listener dismisses only after a successful save.
     */
    override fun invoke(binding: DialogAddCollectLayoutBinding, dialog: Dialog?) {
        binding.dialogClose.let {
            it.setOnClickListener(DialogDismissListener(dialog, 1))
        }
        binding.dialogNotarize.let {
            it.setOnClickListener(SaveCollectOrExitClickListener(binding, fragment,
                dialog))
        }
    }

}
