package com.solveto.qyoubrowser.module.addurl

import com.solveto.qyoubrowser.R
import com.solveto.qyoubrowser.databinding.DialogHomeAdLayoutBinding
import com.rainy.dialog.CommonBindDialog

/**
 * Configures the full-screen ad dialog; taps outside do not dismiss it, so the user must close it
 * explicitly.
 */
class BindDialogConfigLambda(private val viewModel: AddUrlViewModel, private val activity: AddUrlActivity, private val onClickOK: AddUrlActivity.ShowRewardAdAction) : (CommonBindDialog<DialogHomeAdLayoutBinding>) -> Unit {
    override fun invoke(bindDialog: CommonBindDialog<DialogHomeAdLayoutBinding>) {
        bindDialog.layoutId = R.layout.dialog_home_ad_layout
        bindDialog.setWidthRatio(1.0f)
        bindDialog.heightRatio = 1.0f
        bindDialog.animation = 1
        bindDialog.lockDialogByVideo(false)
        bindDialog.setCanceledOnTouchOutside(false)
        // The view is bound in onCreate, when the binding and dialog instance exist.
        val onCreate = BindDialogViewLambda(viewModel, activity, onClickOK)
        bindDialog.onCreate(onCreate)
    }
}
