/*
 * Sets up the reward-ad dialog before it is shown. It gets full width and height, no cancel on an
 * outside touch, and RewardAdDialogBinder to wire its views. The activity serves as the binder's
 * lifecycle owner.
 */
package com.solveto.qyoubrowser.module.addurl

import android.app.Dialog
import com.solveto.qyoubrowser.R
import com.solveto.qyoubrowser.databinding.DialogHomeAdLayoutBinding
import com.rainy.dialog.CommonBindDialog

class RewardAdDialogConfigurer(private val viewModel: AddUrlViewModel, private val activity: AddUrlActivity, private val onClickOK: (Dialog) -> Unit) : (CommonBindDialog<DialogHomeAdLayoutBinding>) -> Unit {
    override fun invoke(bindDialog: CommonBindDialog<DialogHomeAdLayoutBinding>) {
        bindDialog.layoutId = R.layout.dialog_home_ad_layout
        bindDialog.widthScale = 1.0f
        bindDialog.heightScale = 1.0f
        bindDialog.touchCancelable = false
        bindDialog.bindDialog = RewardAdDialogBinder(viewModel, activity, onClickOK)
    }
}
