package com.solveto.qyoubrowser.module.home_page.website_tab.website_list.open_web

import com.solveto.qyoubrowser.databinding.DialogMoreLayoutBinding
import com.rainy.dialog.CommonBindDialog

class FinishAppAction(private val bindDialog: CommonBindDialog<DialogMoreLayoutBinding>) :
    () -> Unit {
    override fun invoke() {
        // finishAffinity closes every activity in this task, not just the current one.
        bindDialog.requireActivity().finishAffinity()  // 退出整个App
    }
}
