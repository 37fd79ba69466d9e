/*
 * Wires the three share buttons once the share sheet's layout is bound. Each listener receives
 * both the share dialog passed in at bind time and the outer dialog held here; the copy listener
 * also gets the CommonBindDialog wrapper. The WeChat listener is reused from the addurl module.
 */
package com.solveto.qyoubrowser.module.home_page.website_tab.website_list.open_web

import android.app.Dialog
import com.solveto.qyoubrowser.databinding.DialogShareLayoutBinding
import com.solveto.qyoubrowser.module.addurl.AdConfirmOrWechatShareClickListener
import com.rainy.dialog.CommonBindDialog

class ShareDialogBinder(
    private val fragment: OpenWebFragment,
    private val dialog: Dialog?,
    private val bindDialog: CommonBindDialog<DialogShareLayoutBinding>
) :
    (DialogShareLayoutBinding, Dialog?) -> Unit {
    override fun invoke(binding: DialogShareLayoutBinding, shareDialog: Dialog?) {

        with(binding) {
            dialogShareQq.setOnClickListener(
                ShareQqClickListener(fragment, shareDialog, dialog)
            )

            dialogShareWechat.setOnClickListener(
                AdConfirmOrWechatShareClickListener(fragment, shareDialog, dialog, 1)
            )

            dialogShareCopy.setOnClickListener(
                CopyLinkClickListener(fragment, bindDialog, shareDialog, dialog)
            )
        }
    }
}
