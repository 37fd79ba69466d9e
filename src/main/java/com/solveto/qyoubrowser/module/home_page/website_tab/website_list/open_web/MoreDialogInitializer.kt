/*
 * Binds the more-menu dialog layout: it fills the binding with the view model's user LiveData and
 * the current private-mode value, then gives each menu item its own click listener. Every listener
 * gets the fragment and the Dialog passed in at bind time, which may be null; only the last item
 * also gets the CommonBindDialog held by this initializer.
 */
package com.solveto.qyoubrowser.module.home_page.website_tab.website_list.open_web

import android.app.Dialog
import ui.click.ClickHandler
import com.welsalia.common.module.main.PrivateModeToggleListener
import com.welsalia.common.module.main.DialogDismissListener
import com.welsalia.common.module.main.DialogFragmentActionListener
import com.welsalia.common.module.policy.PolicyDialogClickListener
import com.solveto.qyoubrowser.MyApplication
import com.solveto.qyoubrowser.data.adapter.MultiActionClickListener
import com.solveto.qyoubrowser.databinding.DialogMoreLayoutBinding
import com.solveto.qyoubrowser.module.addurl.ExitOrReloadClickListener
import com.solveto.qyoubrowser.module.home_page.collect_history_tab.SaveCollectOrExitClickListener
import com.rainy.dialog.CommonBindDialog
import ui.click.ShareMenuClickListener

class MoreDialogInitializer(
    private val fragment: OpenWebFragment,
    private val bindDialog: CommonBindDialog<DialogMoreLayoutBinding>
) : Function2<DialogMoreLayoutBinding, Dialog?, Unit> {

    /**
     * binding.run makes the binding the receiver, so the names inside are its variables and views.
     */
    override fun invoke(binding: DialogMoreLayoutBinding, dialog: Dialog?) {
        binding.run {
            oUser = fragment.viewModel.userLiveData
            // The value is read once at bind time, so the layout does not follow later
            // private-mode changes unless it is bound again.
            isWUHeng = MyApplication.privateMode.value
            backCancle.setOnClickListener(DialogDismissListener(dialog, 1))
            dialogTv1.setOnClickListener(MultiActionClickListener(fragment, dialog, 3))
            dialogTv2.setOnClickListener(DialogFragmentActionListener(fragment, dialog, 4))
            dialogLl3.setOnClickListener(PrivateModeToggleListener(fragment, dialog))
            dialogTv4.setOnClickListener(ClickHandler(2, fragment, dialog))
            dialogTv5.setOnClickListener(PolicyDialogClickListener(fragment, dialog))
            dialogTv6.setOnClickListener(ExitOrReloadClickListener(fragment, dialog, 1))
            dialogTv7.setOnClickListener(ShareMenuClickListener(1, fragment, dialog))
            dialogTv8.setOnClickListener(SaveCollectOrExitClickListener(fragment, dialog, bindDialog))
        }
    }
}
