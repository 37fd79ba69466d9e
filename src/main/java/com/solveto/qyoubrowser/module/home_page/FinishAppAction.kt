package com.solveto.qyoubrowser.module.home_page

import com.solveto.qyoubrowser.databinding.DialogMoreLayoutBinding
import com.rainy.dialog.CommonBindDialog

class FinishAppAction(private val bindDialog: CommonBindDialog<DialogMoreLayoutBinding>) : Function0<Unit> {
    override fun invoke() {
        bindDialog.requireActivity().finishAffinity()
    }
}
