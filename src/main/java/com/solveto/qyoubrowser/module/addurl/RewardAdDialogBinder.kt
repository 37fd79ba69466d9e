/*
 * Binds the reward-ad dialog layout. The countdown text comes from the view model, and the
 * lifecycle owner is set alongside it. The confirm button runs onClickOK through
 * AdConfirmOrWechatShareClickListener with kind 0, which then hides the close icon.
 */
package com.solveto.qyoubrowser.module.addurl

import android.app.Dialog
import androidx.lifecycle.LifecycleOwner
import com.welsalia.common.module.main.DialogDismissListener
import com.solveto.qyoubrowser.databinding.DialogHomeAdLayoutBinding

class RewardAdDialogBinder(private val viewModel: AddUrlViewModel, private val lifecycleOwner: LifecycleOwner, private val onClickOK: (Dialog) -> Unit) : (DialogHomeAdLayoutBinding, Dialog?) -> Unit {
    override fun invoke(binding: DialogHomeAdLayoutBinding, dialog: Dialog?) {
        binding.countdown = viewModel.countdownText
        binding.lifecycleOwner = lifecycleOwner
        binding.dialogNotarize.setOnClickListener(AdConfirmOrWechatShareClickListener(onClickOK, dialog, binding, 0))
        binding.dialogCloseIc.setOnClickListener(DialogDismissListener(dialog, 1))
    }
}
