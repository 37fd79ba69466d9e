/*
 * Fills the more-menu dialog of AddUrlActivity. It binds the user data and the private-mode flag,
 * then gives each menu row its own click listener. The listeners shown here all take the same
 * dialog and cancel it on every branch after acting. Rows that can't act on this screen get the
 * toast-only listeners, which take bindDialog instead of the activity.
 */
package com.solveto.qyoubrowser.module.addurl

import android.app.Dialog
import com.welsalia.common.module.main.DialogFragmentActionListener
import com.welsalia.common.module.main.DialogDismissListener
import com.solveto.qyoubrowser.MyApplication
import com.solveto.qyoubrowser.data.adapter.MultiActionClickListener
import com.solveto.qyoubrowser.databinding.DialogMoreLayoutBinding
import com.rainy.dialog.CommonBindDialog

class MoreMenuBinder(private val activity: AddUrlActivity, private val bindDialog: CommonBindDialog<DialogMoreLayoutBinding>) : (DialogMoreLayoutBinding, Dialog?) -> Unit {
    override fun invoke(binding: DialogMoreLayoutBinding, dialog: Dialog?) {
        binding.oUser = activity.viewModel.userLiveData
        // This is read once at bind time, so later changes to privateMode do not reach an open dialog.
        binding.isWUHeng = MyApplication.privateMode.value
        binding.backCancle.setOnClickListener(DialogDismissListener(dialog, 1))
        // Kind 0 selects the AddUrlActivity branch, so this listener casts activity to
        // AddUrlActivity.
        binding.dialogTv1.setOnClickListener(
            CollectTabOrDeclineClickListener(
                activity,
                dialog,
                0
            )
        )
        binding.dialogTv2.setOnClickListener(
            HistoryTabClickListener(
                activity, dialog, 0
            )
        )
        binding.dialogLl3.setOnClickListener(
            MultiActionClickListener(
                activity, dialog, 1
            )
        )
        binding.dialogTv4.setOnClickListener(
            DialogFragmentActionListener(
                activity, dialog, 2
            )
        )
        binding.dialogTv5.setOnClickListener(
            HomeCollectUnavailableClickListener(
                bindDialog, dialog, 0
            )
        )
        binding.dialogTv6.setOnClickListener(
            NoRefreshPageClickListener(
                bindDialog, dialog, 0
            )
        )
        binding.dialogTv7.setOnClickListener(
            HomeShareUnavailableClickListener(
                bindDialog, dialog, 0
            )
        )
        // Kind 0 takes the exit-confirmation branch, because the reload branch needs an
        // OpenWebFragment owner.
        binding.dialogTv8.setOnClickListener(
            ExitOrReloadClickListener(
                activity, dialog, 0
            )
        )
    }
}
