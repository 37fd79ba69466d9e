/*
 * Fills in the home page's more menu each time its dialog is bound. It sets the user from the
 * activity's view model and gives each row its own click listener. Every listener is handed the
 * dialog, and several also need the bind dialog or the activity, so the binder must be built with
 * both before it is passed as the bind callback. The third row is relabelled and its first child
 * hidden before its listener is set.
 */
package com.solveto.qyoubrowser.module.home_page

import android.app.Dialog
import android.view.View
import com.welsalia.common.module.main.DialogFragmentActionListener
import com.welsalia.common.module.main.DialogDismissListener
import com.solveto.qyoubrowser.data.adapter.MultiActionClickListener
import com.solveto.qyoubrowser.databinding.DialogMoreLayoutBinding
import com.solveto.qyoubrowser.module.addurl.HistoryTabClickListener
import com.solveto.qyoubrowser.module.addurl.CollectTabOrDeclineClickListener
import com.solveto.qyoubrowser.module.addurl.HomeCollectUnavailableClickListener
import com.solveto.qyoubrowser.module.addurl.HomeShareUnavailableClickListener
import com.solveto.qyoubrowser.module.addurl.NoRefreshPageClickListener
import com.rainy.dialog.CommonBindDialog

/**
 * Implements the two-argument function type directly, so an instance can be passed wherever a
 * binding-plus-dialog callback is expected; the dialog argument may be null and is forwarded to
 * every listener as is.
 */
class MoreDialogBinder(
    private val activity: HomePageActivity,
    private val bindDialog: CommonBindDialog<DialogMoreLayoutBinding>
) : (DialogMoreLayoutBinding, Dialog?) -> Unit {

    override fun invoke(dialogMoreLayoutBinding: DialogMoreLayoutBinding, dialog: Dialog?) {
        dialogMoreLayoutBinding.oUser = activity.viewModel.user
        dialogMoreLayoutBinding.backCancle.setOnClickListener(
            DialogDismissListener(
                dialog,
                2
            )
        )
        dialogMoreLayoutBinding.dialogTv1.setOnClickListener(
            CollectTabOrDeclineClickListener(
                owner = activity,
                dialog = dialog,
                kind = 1
            )
        )
        dialogMoreLayoutBinding.dialogTv2.setOnClickListener(
            HistoryTabClickListener(
                activity = activity,
                dialog = dialog,
                kind = 1
            )
        )
        // This row is a layout rather than a text view, so its whole area takes the click. Here it
        // opens the file manager (type 2), so it reads 下载管理 without the private-mode badge.
        dialogMoreLayoutBinding.dialogTv3.text = "下载管理"
        dialogMoreLayoutBinding.dialogLl3.getChildAt(0).visibility = View.GONE
        dialogMoreLayoutBinding.dialogLl3.setOnClickListener(
            MultiActionClickListener(
                bindDialog,
                dialog,
                2
            )
        )
        dialogMoreLayoutBinding.dialogTv4.setOnClickListener(
            DialogFragmentActionListener(
                activity,
                dialog,
                3
            )
        )
        dialogMoreLayoutBinding.dialogTv5.setOnClickListener(
            HomeCollectUnavailableClickListener(
                bindDialog,
                dialog,
                1
            )
        )
        dialogMoreLayoutBinding.dialogTv6.setOnClickListener(
            NoRefreshPageClickListener(
                bindDialog,
                dialog,
                1
            )
        )
        dialogMoreLayoutBinding.dialogTv7.setOnClickListener(
            HomeShareUnavailableClickListener(
                bindDialog = bindDialog,
                dialog = dialog,
                kind = 1
            )
        )
        // The exit row gets both the activity and the bind dialog along with the dialog, unlike
        // the rows above, which take only one of the two.
        dialogMoreLayoutBinding.dialogTv8.setOnClickListener(
            ExitConfirmClickListener(
                activity, dialog, bindDialog
            )
        )
    }
}
