package com.solveto.qyoubrowser.module.home_page

import com.solveto.qyoubrowser.databinding.DialogMoreLayoutBinding
import com.rainy.dialog.CommonBindDialog

class FinishAppAction(private val bindDialog: CommonBindDialog<DialogMoreLayoutBinding>) : Function0<Unit> {
    // Taken while the More sheet is shown: the sheet is closed by the time the exit is confirmed.
    private val activity = bindDialog.requireActivity()

    override fun invoke() {
        activity.finishAffinity()
    }
}
