/*
 * Function object that sets up the more-menu dialog as a full-width bottom sheet over a strongly
 * dimmed background, then attaches a binder that gets both the activity and the dialog.
 */
package com.solveto.qyoubrowser.module.addurl

import com.solveto.qyoubrowser.databinding.DialogMoreLayoutBinding
import android.view.Gravity
import com.solveto.qyoubrowser.R
import com.rainy.dialog.CommonBindDialog

/**
 * 弹窗配置类
 */
class MoreMenuDialogConfigurer(private val activity: AddUrlActivity) : (CommonBindDialog<DialogMoreLayoutBinding>) -> Unit {
    override fun invoke(dialog: CommonBindDialog<DialogMoreLayoutBinding>) {
        dialog.layoutId = R.layout.dialog_more_layout
        dialog.gravity = Gravity.BOTTOM
        dialog.widthScale = 1.0f
        dialog.dimAmount = 0.8f
        dialog.bindDialog = MoreMenuBinder(activity, dialog)
    }
}
