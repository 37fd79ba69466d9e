/*
 * Handles clicks for two unrelated dialogs, picked by kind. Kind 0 serves the reward-ad dialog
 * from RewardAdDialogBinder: it hands the dialog to the target callback, then hides the close
 * icon. Any other kind treats target as an OpenWebFragment and extra as a Dialog, shares the
 * current page URL to another app, and cancels both dialogs.
 */
package com.solveto.qyoubrowser.module.addurl

import android.app.Dialog
import android.view.View
import com.solveto.qyoubrowser.databinding.DialogHomeAdLayoutBinding
import com.solveto.qyoubrowser.module.home_page.website_tab.website_list.open_web.OpenWebFragment
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import binding.BindingAdapters

class AdConfirmOrWechatShareClickListener(val target: Any, val dialog: Dialog?, val extra: Any?, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                (target as Function1<in Dialog?, Unit>).invoke(dialog)
                (extra as DialogHomeAdLayoutBinding).run {
                    // The icon is hidden only after the callback returns, so the callback still
                    // runs while the close icon is showing.
                    BindingAdapters.applyVisibility(dialogCloseIc, true, View.GONE)
                }
            }

            else -> {
                val viewModel = (target as OpenWebFragment).viewModel
                val activity = target.requireActivity()
                val content = target.viewModel.searchHistory.url!!
                viewModel.shareToApp(activity, content, "com.tencent.mm")
                dialog?.cancel()
                (extra as Dialog?)?.cancel()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
