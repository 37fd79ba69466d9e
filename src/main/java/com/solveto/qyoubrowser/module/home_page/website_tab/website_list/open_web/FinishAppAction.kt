package com.solveto.qyoubrowser.module.home_page.website_tab.website_list.open_web

import com.solveto.qyoubrowser.databinding.DialogMoreLayoutBinding
import com.rainy.dialog.CommonBindDialog

class FinishAppAction(private val bindDialog: CommonBindDialog<DialogMoreLayoutBinding>) :
    () -> Unit {
    // Taken while the menu is open: the menu closes before the exit is confirmed.
    private val activity = bindDialog.requireActivity()

    override fun invoke() {
        // finishAffinity closes every activity in this task, not just the current one.
        activity.finishAffinity()  // 退出整个App
    }
}
